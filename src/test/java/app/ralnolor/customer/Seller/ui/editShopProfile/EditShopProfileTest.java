/*
 * Follows a shop-profile edit from the shop menu through to OTP verification. Name, shop type and
 * photo are saved as soon as continue is tapped. A changed phone number instead opens the OTP
 * screen, and the owner's number stays the old one until the code sent with that screen is
 * entered. The same owner record is read before and after verification to show the change lands
 * only at the end.
 */
package app.ralnolor.customer.Seller.ui.editShopProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.shopMenu.ShopMenuActivity;
import app.ralnolor.customer.otp.OtpActivity;
import backend.BackendServer;

public class EditShopProfileTest extends AppTestBase {

    /**
     * Name, type and photo are saved; a new phone number goes through the OTP screen and is then
     * the owner's number.
     */
    @Test
    public void theShopProfileIsEditedAndANewNumberVerified() throws Exception {
        String shopId = registeredSeller("8000001101", "Old Name");
        ShopMenuActivity menu = fromDashboard(R.id.menu, ShopMenuActivity.class);
        menu.findViewById(R.id.img_prof).performClick();
        EditShopProfile screen = open(EditShopProfile.class, waitForStarted(menu, EditShopProfile.class));
        // The fields are filled once the profile has loaded, so the test waits for a non-empty
        // name before checking anything.
        waitUntil(() -> screen.binding.firstname.length() > 0);
        assertEquals("Old Name", screen.binding.firstname.getText().toString());
        // The shop starts as type 1, the type registeredSeller gives it.
        assertEquals(Integer.valueOf(1), screen.shopType);

        screen.binding.firstname.setText("New Name");
        // The office card selects type 3, which the asserts below expect on the saved shop.
        screen.binding.cardviewOffice.performClick();
        screen.binding.userImage.performClick();
        pickPhoto(screen);
        screen.binding.phoneNo.requestFocus();
        screen.binding.phoneNo.setText("8000001199");
        // Continue saves the other fields and, because the number changed, hands over to OTP,
        // closing this screen.
        screen.binding.addContinue2.performClick();
        Intent otp = waitForStarted(screen, OtpActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals("8000001199", otp.getStringExtra("phone"));
        assertTrue(otp.getBooleanExtra("FromEdit", false));

        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));
        BackendServer.User owner = server.user(shop.ownerId);
        assertEquals("New Name", shop.name);
        assertEquals(3, shop.type);
        assertNotNull(shop.photo);
        // The owner's mobile is still the old one, as the new number has not been verified yet.
        assertEquals("8000001101", owner.mobile);

        OtpActivity verify = open(OtpActivity.class, otp);
        ((EditText) verify.findViewById(R.id.editText)).setText(otp.getStringExtra("otp"));
        verify.findViewById(R.id.button).performClick();
        waitForToast("Profile Updated Successfully");
        assertTrue(verify.isFinishing());
        // The owner object fetched before verification now shows the new number, so the backend
        // updated that record in place.
        assertEquals("8000001199", owner.mobile);
    }
}
