/*
 * Exercises the seller dashboard against the in-process backend. Tests seed a registered shop, and
 * sometimes a product and an offer, then check the shop's details, lists, contact dialog and share
 * text. Further tests cover logging out a user the backend does not know, the forced and optional
 * update prompts driven by Firebase Remote Config defaults, and editing the contact both when the
 * backend accepts it and when it refuses. openProfile waits until the screen's sellerContact is
 * set, because the contact dialog and the profile fields depend on it.
 */
package app.ralnolor.customer.Seller.ui.sellerDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.BuildConfig;
import app.ralnolor.customer.R;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.offersList.OffersListActivity;
import app.ralnolor.customer.productList.ProductListActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import app.ralnolor.customer.util.FirebasePushServices.ForceUpdateChecker;
import backend.BackendServer;

public class ShopperProfileTest extends AppTestBase {

    /** Opens the dashboard and waits for the profile to show. */
    private static ShopperProfile openProfile() {
        // The screen is opened, then the helper waits for the contact data before returning it.
        ShopperProfile screen = open(ShopperProfile.class);
        waitUntil(() -> screen.sellerContact != null);
        return screen;
    }

    @Test
    public void showsTheRegisteredShopAndItsLists() {
        String shopId = registeredSeller("8000000001", "Green Grocer");
        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));
        // Giving the shop a photo served by the backend lets the test watch the profile image
        // replace its placeholder.
        shop.photo = server.baseUrl + "files/guide_merchant.png";
        String userId = prefs().getString(PreferenceKeys.USER_ID, "");
        // One product and one offer are seeded through the backend's endpoints, so the lists have
        // known sizes.
        postMultipart("addProduct", "user_id", userId, "shop_id", shopId, "product_name", "Carrots",
                "actual_price", "60", "discount_price", "50");
        postMultipart("addOffer", "user_id", userId, "shop_id", shopId, "offer_name", "Fresh week",
                "offer_type", "1", "discounted_value", "10", "start_date", "2030-01-01", "end_date", "2030-01-07");

        ShopperProfile screen = openProfile();
        assertEquals("Green Grocer", screen.binding.username.getText().toString());
        assertEquals("Kochi", screen.binding.locationName.getText().toString());
        // The type icon is checked by the resource it was created from, since the drawable itself
        // cannot be compared.
        assertEquals(R.drawable.shop_img, shadowOf(screen.binding.shopTypeIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Open", screen.binding.shopStatus.getText().toString());
        // The switch being on agrees with the "Open" status text.
        assertTrue(screen.binding.switchOnOff.isChecked());
        assertEquals("Grocery", screen.binding.shopperContent.tagviewCat.getText().toString());
        // The shop's subcategories are joined with a comma and a space.
        assertEquals("Vegetables, Fruits", screen.binding.shopperContent.tagviewSubCat.getText().toString());
        // The wait ends once the image has been loaded from the backend in place of the gallery
        // placeholder.
        waitUntil(() -> shadowOf(screen.binding.profileCard.profileImage.getDrawable()).getCreatedFromResId() != R.drawable.gallery_ic);
        // one product and the add tile; one offer
        assertEquals(2, screen.binding.shopperContent.recyKeyproduct.getAdapter().getItemCount());
        // With a product present, the separate add tile is hidden and the adapter's own add tile
        // takes its place.
        assertEquals(View.GONE, screen.binding.shopperContent.imgAddKeyprod.getVisibility());
        assertEquals(1, screen.binding.shopperContent.recyOffProduct.getAdapter().getItemCount());

        screen.binding.shopperContent.viewAllProducts.performClick();
        // The seller-side lists are opened without the FromCustomer extra.
        assertFalse(waitForStarted(screen, ProductListActivity.class).hasExtra("FromCustomer"));
        screen.binding.shopperContent.viewAllOffers.performClick();
        assertFalse(waitForStarted(screen, OffersListActivity.class).hasExtra("FromCustomer"));

        screen.binding.profileCard.consContact.performClick();
        // The contact dialog shows the contact name and the mobile the seller registered with.
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("Ravi", ((TextView) contact.findViewById(R.id.name)).getText().toString());
        assertEquals("8000000001", ((TextView) contact.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void shareOffersTheShopLinkThroughTheChooser() {
        String shopId = registeredSeller("8000000002", "Corner Shop");
        ShopperProfile screen = openProfile();
        // The share link is built asynchronously, so sharing is tapped only once dynamicLinkUri
        // exists.
        waitUntil(() -> screen.dynamicLinkUri != null);
        screen.binding.share.performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND Intent, and the shared text is read from that Intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(screen.dynamicLinkUri.toString()));
        // "%3D" is the URL encoding of "=", so SHOP_ID=<id> sits encoded inside the link's query.
        assertTrue(text, screen.dynamicLinkUri.toString().contains("SHOP_ID%3D" + shopId));
        // The text names the contact's mobile and ends with the shop name.
        assertTrue(text, text.contains("on 8000000002 and") && text.endsWith("Corner Shop"));
    }

    @Test
    public void anUnknownUserIsLoggedOut() {
        // The logged-in ids match no user on the backend, so the dashboard's load is refused.
        loginAs("987654", "987655", 0);
        ShopperProfile screen = open(ShopperProfile.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("User Not Fount, You need to login again", ((TextView) dialog.findViewById(R.id.textView54)).getText().toString());
        // Only the confirm button is shown, which leaves logging in again as the only way out.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_dialog_no).getVisibility());

        dialog.findViewById(R.id.btn_dialog_yes).performClick();
        waitForStarted(screen, CommonLogin.class);
        // Confirming clears the stored user id and the logged-in flag before the login screen
        // opens.
        assertEquals("", prefs().getString(PreferenceKeys.USER_ID, ""));
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
    }

    @Test
    public void anOlderVersionIsAskedToUpdate() {
        registeredSeller("8000000003", "Update Shop");
        Map<String, Object> remote = new HashMap<>();
        // The required version is one above this build's VERSION_CODE, so the check treats this
        // build as outdated.
        remote.put(ForceUpdateChecker.KEY_REQUIRED_VERSION, BuildConfig.VERSION_CODE + 1);
        remote.put(ForceUpdateChecker.KEY_UPDATE_FORCED, true);
        remote.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://store.example/app");
        // The values are set as Remote Config defaults, so the update checker reads them without
        // any fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);

        ShopperProfile forced = openProfile();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A forced update hides the dismiss button.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store Intent is waited for because the click starts it later, not within the click
        // itself.
        waitUntil(() -> shadowOf(forced).peekNextStartedActivity() != null);
        Intent store = shadowOf(forced).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app", store.getDataString());

        // The same map is reused with only the forced flag changed, and a new dashboard is opened
        // to read it.
        remote.put(ForceUpdateChecker.KEY_UPDATE_FORCED, false);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        openProfile();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No, thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /** An empty phone is marked on its own field; the saved contact is the shop's on the stand-in. */
    @Test
    public void theContactIsEditedInItsDialog() {
        String shopId = registeredSeller("8000000004", "Contact Shop");
        ShopperProfile screen = openProfile();
        screen.binding.profileCard.consContact.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_add).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog replaces the contact dialog as the latest one, so both fields are looked
        // up on it.
        EditText name = edit.findViewById(R.id.shopNameinput), phone = edit.findViewById(R.id.shopphone_number_input);
        assertEquals("Ravi", name.getText().toString());

        name.setText("Meera");
        phone.setText("");
        edit.findViewById(R.id.save_add).performClick();
        // Only the emptied phone field is marked, and the dialog stays open.
        assertNotNull(((TextInputLayout) edit.findViewById(R.id.tf1)).getError());
        assertNull(((TextInputLayout) edit.findViewById(R.id.textInputLayout1)).getError());
        assertTrue(edit.isShowing());

        phone.setText("8000000044");
        edit.findViewById(R.id.save_add).performClick();
        waitForToast("Contact Updated Successfully");
        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));
        assertEquals("Meera", shop.contactName);
        assertEquals("8000000044", shop.contactNumber);
        // Opening the contact again shows the saved name, so the screen's own copy was updated
        // too.
        screen.binding.profileCard.consContact.performClick();
        assertEquals("Meera", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
    }

    /** A contact the server refuses (the shop gone from it) is not taken as saved. */
    @Test
    public void aRefusedContactKeepsTheOldOne() {
        String shopId = registeredSeller("8000000005", "Gone Shop");
        ShopperProfile screen = openProfile();
        // The removal holds the server's monitor, so it cannot interleave with other code that
        // synchronizes on server.
        synchronized (server) {
            // The shop is removed only after the profile has loaded, so the dialog still opens
            // with data but the save is refused.
            server.shops.remove(Integer.parseInt(shopId));
        }
        screen.binding.profileCard.consContact.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_add).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.shopNameinput)).setText("Meera");
        edit.findViewById(R.id.save_add).performClick();
        waitForToast("Shop not found");
        assertFalse(ShadowToast.showedToast("Contact Updated Successfully"));
        // After the refusal, the screen's contact still holds the name from before the edit.
        assertEquals("Ravi", screen.sellerContact.userName);
    }
}
