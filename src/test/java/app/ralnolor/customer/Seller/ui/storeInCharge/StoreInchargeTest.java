/*
 * Tests the shop-contact step of seller registration. That step takes the person in charge, a
 * phone number, and a shop photo picked from the gallery and passed through the cropper, then
 * posts them when Continue is tapped. The success test starts from a seller who has finished step
 * 2 and expects the server to record step 3, log the seller in and open the dashboard. The other
 * tests cover field validation and a registration the server refuses.
 */
package app.ralnolor.customer.Seller.ui.storeInCharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

public class StoreInchargeTest extends AppTestBase {

    /**
     * The person in charge, the phone and a photo chosen from the gallery and cropped register the
     * shop: the seller is logged in and the dashboard opens.
     */
    @Test
    public void registersTheShopAndOpensTheDashboard() throws IOException {
        // sellerAtStep returns the shop id of a seller who has completed 2 steps; a successful
        // registration raises the count to 3.
        String shopId = sellerAtStep("7000000021", 2);
        StoreIncharge screen = open(StoreIncharge.class);
        screen.binding.shopHandler.setText("Ravi Kumar");
        screen.binding.shopHandlerPhone.setText("9876543210");
        // A real 300 by 200 PNG is written to the cache directory, so the file Uri handed back as
        // the gallery result points at a decodable image.
        File photo = new File(screen.getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Storage permission is granted in advance so that tapping the image opens the source
        // chooser instead of a permission request.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.binding.userImage.performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The chooser is an AlertDialog list, and its "Choose from Gallery" row is clicked by its
        // text.
        shadowOf(options).clickFirstItemContainingText("Choose from Gallery");
        IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivity().getAction());
        // The file Uri is delivered as the result of the gallery pick, matched to that pick by its
        // own intent.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop screen is handled by AppTestBase's answer helper with an empty callback, so the
        // flow can go on past cropping.
        answer(screen, CropImageActivity.class, cropper -> { });

        screen.binding.addContinue.performClick();
        waitForStarted(screen, ShopperProfile.class);
        assertEquals("Registration success. Now you can share your store details to your customers",
                ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));
        assertEquals("Ravi Kumar", shop.contactName);
        assertEquals("9876543210", shop.contactNumber);
        // The server stores the uploaded photo under its own base URL; the message shows the
        // actual value if the assertion fails.
        assertTrue(shop.photo, shop.photo.startsWith(server.baseUrl));
        assertEquals(3, server.user(shop.ownerId).completedSteps);
    }

    /** Empty fields are marked, and without a photo the shop image is asked for; nothing is sent. */
    @Test
    public void asksForTheFieldsAndThePhoto() {
        String shopId = sellerAtStep("7000000022", 2);
        StoreIncharge screen = open(StoreIncharge.class);
        screen.binding.addContinue.performClick();
        // Each empty field gets an error of a single space, which marks the field without showing
        // any text.
        assertEquals(" ", screen.binding.textInputLayout1.getError());
        assertEquals(" ", screen.binding.tf1.getError());

        screen.binding.shopHandler.setText("Ravi Kumar");
        screen.binding.shopHandlerPhone.setText("9876543210");
        screen.binding.addContinue.performClick();
        // With both fields filled but no photo, the toast is the only feedback and the screen
        // stays open.
        assertEquals("Please select your shop image", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A null contactName on the server shows the failed attempts sent nothing.
        assertNull(server.shop(Integer.parseInt(shopId)).contactName);
    }

    /** A seller without a shop on the server: the refused registration logs no one in and stays. */
    @Test
    public void aRefusedRegistrationStays() throws IOException {
        // This user has 0 completed steps and no shop; only USER_ID is stored, so the server
        // answers with "Shop not found".
        prefs().putString(PreferenceKeys.USER_ID, newUser("7000000023", 0));
        StoreIncharge screen = open(StoreIncharge.class);
        screen.binding.shopHandler.setText("Ravi Kumar");
        screen.binding.shopHandlerPhone.setText("9876543210");
        screen.binding.userImage.performClick();
        // pickPhoto runs the gallery and crop answers for the chooser opened by the tap above.
        pickPhoto(screen);
        screen.binding.addContinue.performClick();
        waitForToast("Shop not found");
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        assertFalse(screen.isFinishing());
    }
}
