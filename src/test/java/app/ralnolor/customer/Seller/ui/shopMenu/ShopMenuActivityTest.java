/*
 * Robolectric tests for the seller's shop menu, run against the in-process test backend. Each test
 * registers a seller, opens the menu from the dashboard and acts on its views. It then checks
 * which activity starts next, the shared preferences, or the user and shop records kept by the
 * server. openMenu waits for the shop name to appear because the screen fills its fields after a
 * load, so every test reads populated views.
 */
package app.ralnolor.customer.Seller.ui.shopMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.howtoUse.HowToUseRalnolor;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.map.MapsActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

public class ShopMenuActivityTest extends AppTestBase {

    /**
     * Opens the menu through the dashboard's menu entry, then blocks until txtName is non-empty,
     * so later assertions on the shop fields do not race the load.
     */
    private static ShopMenuActivity openMenu() {
        ShopMenuActivity menu = fromDashboard(R.id.menu, ShopMenuActivity.class);
        waitUntil(() -> menu.binding.txtName.length() > 0);
        return menu;
    }

    /** The menu shows the shop; logout asks first, in a popup of readable width, then clears the preferences and opens the login. */
    @Test
    public void showsTheShopAndLogsOutOnConfirming() {
        String shopId = registeredSeller("8000001001", "Menu Stall");
        BackendServer.User owner = server.user(server.shop(Integer.parseInt(shopId)).ownerId);
        // A device id on the owner's server record lets the final assertNull show that confirming
        // logout clears it on the server.
        owner.deviceId = "token";
        // User_Type is set to 1 before opening; the assertion right after opening shows the menu
        // resets it to 0.
        prefs().putInt(PreferenceKeys.User_Type, 1);
        ShopMenuActivity menu = openMenu();
        assertEquals(0, prefs().getInt(PreferenceKeys.User_Type, 1));
        assertEquals("Menu Stall", menu.binding.txtName.getText().toString());
        assertEquals("8000001001", menu.binding.txtPhone.getText().toString());
        // The location line is the registered shop's city with "You are in " in front of it.
        assertEquals("You are in Kochi", menu.binding.txtLoc.getText().toString());

        menu.binding.txtLogout.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Idling the main looper lets the dialog lay out, so getWidth returns a real size. For a
        // 720-pixel-wide display the message view must be wider than 360 pixels.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ask.findViewById(R.id.textView54).getWidth() > menu.getResources().getDisplayMetrics().widthPixels / 2);
        // Answering "No" must only close the popup: SHOP_ID is still in the preferences
        // afterwards.
        ask.findViewById(R.id.btn_dialog_no).performClick();
        assertFalse(ask.isShowing());
        assertEquals(shopId, prefs().getString(PreferenceKeys.SHOP_ID, ""));

        menu.binding.txtLogout.performClick();
        // Answering "Yes" ends on the login screen, with USER_ID emptied, LOGGEDIN false and the
        // owner's server-side device id gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitForStarted(menu, CommonLogin.class);
        assertEquals("", prefs().getString(PreferenceKeys.USER_ID, ""));
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        assertNull(owner.deviceId);
    }

    @Test
    public void switchingOpensTheCustomerSide() {
        registeredSeller("8000001002", "Switch Stall");
        ShopMenuActivity menu = openMenu();
        // Checking the switch alone is enough to start the customer home and finish the menu; no
        // other tap is needed.
        menu.binding.switchUser.setChecked(true);
        waitForStarted(menu, ActivityHome.class);
        assertTrue(menu.isFinishing());
    }

    /** The place picked on the map becomes the shop's city. */
    @Test
    public void theShopCityIsChangedOnTheMap() {
        String shopId = registeredSeller("8000001003", "Moving Stall");
        ShopMenuActivity menu = openMenu();
        // With GPS already on, tapping change goes straight to the map without a permission
        // request (compare the last test, where GPS starts off).
        shadowOf((LocationManager) menu.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        menu.binding.txtChange.performClick();
        Intent intent = waitForStarted(menu, MapsActivity.class);
        // The map is told it was opened for an edit, so the place picked there is saved as the
        // shop's location.
        assertTrue(intent.getBooleanExtra("FromEdit", false));

        // The captured intent is used to build the map screen, so the map receives exactly the
        // extras the menu sent.
        MapsActivity map = open(MapsActivity.class, intent);
        pickPlace(map, map.findViewById(R.id.autoCompleteTextView), "Thrissur", "Thrissur", 10.52, 76.21);
        waitForToast("Shop location updated");
        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));
        assertEquals("Thrissur", shop.city);
        // The server keeps coordinates as strings, so 10.52 and 76.21 come back as "10.52" and
        // "76.21".
        assertEquals("10.52", shop.lat);
        assertEquals("76.21", shop.lng);
    }

    /** Both guide thumbnails load from the server, and a tap opens the video's link. */
    @Test
    public void howToUseShowsBothGuideVideos() {
        registeredSeller("8000001004", "Guide Stall");
        ShopMenuActivity menu = openMenu();
        menu.binding.txtHowto.performClick();
        // waitForStarted returns the intent the menu started, and that intent is used to open the
        // guide screen.
        HowToUseRalnolor guide = open(HowToUseRalnolor.class, waitForStarted(menu, HowToUseRalnolor.class));
        // Both thumbnails must have a drawable before tapping, because each one arrives from the
        // server on its own.
        waitUntil(() -> ((ImageView) guide.findViewById(R.id.merchantVideo)).getDrawable() != null
                && ((ImageView) guide.findViewById(R.id.customerVideo)).getDrawable() != null);

        guide.findViewById(R.id.cardMerchant).performClick();
        // getNextStartedActivity takes intents from the queue in order, so the second tap's link
        // is read by a second call.
        Intent video = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://example.com/videos/merchant-guide.mp4", video.getDataString());
        guide.findViewById(R.id.cardCustomer).performClick();
        assertEquals("https://example.com/videos/customer-guide.mp4", shadowOf(guide).getNextStartedActivity().getDataString());
    }

    /**
     * With location off and no permission, changing the place asks for the permission; once it
     * is granted the change goes on (here to the map, location having been turned on meanwhile).
     */
    @Test
    public void grantingThePermissionGoesOnToTheMap() {
        registeredSeller("8000001005", "Asking Stall");
        ShopMenuActivity menu = openMenu();
        LocationManager location = (LocationManager) menu.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        menu.binding.txtChange.performClick();
        // The permission request is read back from the shadow; it carries two permissions, and its
        // request code is reused below.
        String[] asked = shadowOf(menu).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        // the system's permission prompt
        shadowOf(menu).getNextStartedActivity();

        // GPS is switched on before the grant so that the resumed change takes the map path.
        // Granting it in the shadow application makes later permission checks pass.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(menu.getApplication()).grantPermissions(asked);
        // The result callback is called directly with the request's own code and two
        // PERMISSION_GRANTED entries, one for each permission asked.
        menu.onRequestPermissionsResult(shadowOf(menu).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForStarted(menu, MapsActivity.class);
    }
}
