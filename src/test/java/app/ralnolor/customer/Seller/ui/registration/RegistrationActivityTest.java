package app.ralnolor.customer.Seller.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.PickupAndDrop.PickupAndDrop;
import app.ralnolor.customer.map.MapsActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

public class RegistrationActivityTest extends AppTestBase {

    /** Opens the screen for a seller who has just verified the OTP. */
    private RegistrationActivity openAs(String mobile) {
        prefs().putString(PreferenceKeys.USER_ID, newUser(mobile, 0));
        return open(RegistrationActivity.class);
    }

    /**
     * Taps the place field with GPS on and picks the suggestion for "Marine Drive" on the map
     * screen, whose result comes back to the registration.
     */
    private void pickPlace(RegistrationActivity screen) {
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        screen.binding.locationEditTxt.performClick();

        answer(screen, MapsActivity.class, maps ->
                pickPlace(maps, maps.findViewById(R.id.autoCompleteTextView), "Marine Drive", "Kochi", 9.98, 76.28));
    }

    /**
     * A name, a place picked on the map screen (GPS on) and the Home card create the shop: its id
     * is kept and the next registration step opens.
     */
    @Test
    public void createsTheShopAndOpensTheNextStep() {
        RegistrationActivity screen = openAs("7000000001");
        screen.binding.shopName.setText("Fresh Mart");
        pickPlace(screen);
        assertEquals("Kochi", screen.binding.locationEditTxt.getText().toString());

        screen.binding.cardviewHome.performClick();
        screen.binding.registrationBtn.performClick();

        waitForStarted(screen, PickupAndDrop.class);
        BackendServer.Shop shop = server.shop(Integer.parseInt(prefs().getString(PreferenceKeys.SHOP_ID, "")));
        assertEquals("Fresh Mart", shop.name);
        assertEquals(2, shop.type);
        assertEquals("Kochi", shop.city);
        assertEquals("9.98", shop.lat);
        assertEquals("76.28", shop.lng);
        assertEquals(1, server.userByMobile("7000000001").completedSteps);
    }

    /**
     * With GPS off, tapping the place field asks Play services to turn location on, which this
     * host doesn't have: the manifest names the Play services version, so the screen stays, and no
     * map opens.
     */
    @Test
    public void withLocationOffThePlaceFieldAsksPlayServices() {
        RegistrationActivity screen = openAs("7000000003");
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        screen.binding.locationEditTxt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /**
     * An empty name or place marks its field and sends nothing; with both filled, a missing type
     * is asked for.
     */
    @Test
    public void asksForTheNameThePlaceAndTheType() {
        RegistrationActivity screen = openAs("7000000002");
        screen.binding.registrationBtn.performClick();
        assertEquals(" ", screen.binding.textInputLayout.getError());
        assertTrue(screen.binding.locationInputLayout.getHint().toString().contains("mandatory"));

        screen.binding.shopName.setText("Fresh Mart");
        screen.binding.registrationBtn.performClick();
        assertEquals(" ", screen.binding.locationInputLayout.getError());
        assertNull(screen.binding.textInputLayout.getError());

        pickPlace(screen);
        screen.binding.registrationBtn.performClick();
        assertEquals("Please choose your shop type", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(server.shopByOwner(server.userByMobile("7000000002").id));
    }

    /**
     * With GPS off and no permission, the place field asks for it; once granted the search goes on
     * (here to the map, location having been turned on meanwhile).
     */
    @Test
    public void grantingThePermissionGoesOnToTheMap() {
        RegistrationActivity screen = openAs("7000000004");
        LocationManager location = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.binding.locationEditTxt.performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // the system's permission prompt
        shadowOf(screen).getNextStartedActivity();

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(screen.getApplication()).grantPermissions(asked);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForStarted(screen, MapsActivity.class);
    }
}
