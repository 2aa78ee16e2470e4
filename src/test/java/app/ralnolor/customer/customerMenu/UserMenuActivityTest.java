/*
 * Robolectric tests that drive UserMenuActivity and the screens it starts: profile editing, phone
 * change through OTP, city change, switching to the seller side, the guide, and logout. The menu
 * is built through an ActivityController, so it can be paused and stopped while a child screen is
 * opened from the intent the menu started, then resumed to check that it shows the new data. The
 * checks read both the views and the fake server's User objects, which the backend changes in
 * place.
 */
package app.ralnolor.customer.customerMenu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.registration.RegistrationActivity;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.customerRegistration.CustomerCityChoose;
import app.ralnolor.customer.howtoUse.HowToUseRalnolor;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

public class UserMenuActivityTest extends AppTestBase {

    /**
     * The menu shows the profile; the editor needs a name, saves name and email, and sends a new
     * phone number through the OTP screen, after which it is the user's number; the menu shows
     * both when it comes back.
     */
    @Test
    public void theProfileIsShownAndEdited() {
        // registeredCustomer returns the user id as a string. The User object fetched here is read
        // again later to see the server's side of each change.
        BackendServer.User user = server.user(Integer.parseInt(registeredCustomer("9000000501")));
        ActivityController<UserMenuActivity> menuScreen = Robolectric.buildActivity(UserMenuActivity.class).setup();
        UserMenuActivity menu = menuScreen.get();
        // "Asha" is the name the registered customer starts with; the rest of the profile is
        // checked only after it has appeared.
        waitUntil(() -> menu.binding.txtName.getText().toString().equals("Asha"));
        assertEquals("9000000501", menu.binding.txtPhone.getText().toString());
        assertEquals("You are in Kochi", menu.binding.txtLoc.getText().toString());

        menu.binding.imgProf.performClick();
        // The started intent is captured, so the editor can be opened from it twice.
        Intent forEditor = waitForStarted(menu, EditProfileActivity.class);
        // The menu is paused and stopped as if hidden behind the editor, so resuming it later has
        // to bring its data up to date.
        menuScreen.pause().stop();
        EditProfileActivity editor = open(EditProfileActivity.class, forEditor);
        waitUntil(() -> editor.binding.phoneNo.getText().toString().equals("9000000501"));
        editor.binding.firstname.setText("");
        editor.binding.addContinue2.performClick();
        // An empty name sets a single-space error and leaves the editor open.
        assertEquals(" ", editor.binding.textInputLayout1.getError());
        assertFalse(editor.isFinishing());
        editor.binding.firstname.setText("Asha Menon");
        editor.binding.email.setText("asha@example.com");
        editor.binding.addContinue2.performClick();
        waitForToast("Profile Updated Successfully");
        assertTrue(editor.isFinishing());
        // After the success toast, the server's user holds the new name and email.
        assertEquals("Asha Menon", user.name);
        assertEquals("asha@example.com", user.email);

        EditProfileActivity phoneEditor = open(EditProfileActivity.class, forEditor);
        waitUntil(() -> phoneEditor.binding.phoneNo.getText().toString().equals("9000000501"));
        phoneEditor.binding.phoneNo.requestFocus();
        phoneEditor.binding.phoneNo.setText("9000000509");
        phoneEditor.binding.addContinue2.performClick();
        // A changed phone number isn't saved directly: the editor starts OtpActivity with FromEdit
        // set and the new number in the phone extra.
        Intent forOtp = waitForStarted(phoneEditor, OtpActivity.class);
        assertTrue(forOtp.getBooleanExtra("FromEdit", false));
        assertEquals("9000000509", forOtp.getStringExtra("phone"));
        OtpActivity otp = open(OtpActivity.class, forOtp);
        // The code for the pending number is kept apart from the login code in user.otp.
        otp.binding.editText.setText(user.pendingOtp);
        otp.binding.button.performClick();
        waitUntil(otp::isFinishing);
        // The mobile number changes only once the OTP screen finishes.
        assertEquals("9000000509", user.mobile);

        // When resumed, the menu must show the new number and the name edited earlier.
        menuScreen.start().resume();
        waitUntil(() -> menu.binding.txtPhone.getText().toString().equals("9000000509"));
        assertEquals("Asha Menon", menu.binding.txtName.getText().toString());
    }

    /** Change city opens the city chooser, which saves the new city and returns to the menu. */
    @Test
    public void theCityIsChanged() {
        BackendServer.User user = server.user(Integer.parseInt(registeredCustomer("9000000502")));
        ActivityController<UserMenuActivity> menuScreen = Robolectric.buildActivity(UserMenuActivity.class).setup();
        UserMenuActivity menu = menuScreen.get();
        menu.binding.txtChange.performClick();
        Intent forCity = waitForStarted(menu, CustomerCityChoose.class);
        // The chooser is started with FromEdit set, which sets it apart from the registration
        // flow.
        assertTrue(forCity.getBooleanExtra("FromEdit", false));
        menuScreen.pause().stop();
        CustomerCityChoose cities = open(CustomerCityChoose.class, forCity);
        // "Thris" is typed and the "Thrissur" suggestion is picked at 10.52, 76.21.
        pickPlace(cities, cities.findViewById(R.id.textSearch), "Thris", "Thrissur", 10.52, 76.21);
        cities.findViewById(R.id.continueBtn2).performClick();
        waitUntil(cities::isFinishing);
        // No next screen is started; the chooser just finishes and goes back to the menu.
        assertNull(shadowOf(cities).getNextStartedActivity());
        assertEquals("Thrissur", user.userCity);
        // The server keeps the latitude as a string, here "10.52".
        assertEquals("10.52", user.lat);

        menuScreen.start().resume();
        waitUntil(() -> menu.binding.txtLoc.getText().toString().equals("You are in Thrissur"));
    }

    /**
     * Switching to the seller side opens the first seller step still to do: registration for a
     * customer who never sold, the dashboard for a registered seller.
     */
    @Test
    public void theSwitchOpensTheSellerStepToDo() {
        registeredCustomer("9000000503");
        UserMenuActivity menu = open(UserMenuActivity.class);
        waitUntil(() -> menu.binding.txtName.getText().toString().equals("Asha"));
        menu.binding.switchUser.setChecked(true);
        // A customer with no shop is sent to shop registration, and the menu finishes.
        waitForStarted(menu, RegistrationActivity.class);
        assertTrue(menu.isFinishing());

        String shopId = registeredSeller("9000000504", "Nineswitch Shop");
        // The session switches to a second user who owns a registered shop.
        loginAs(newUser("9000000504", 1), shopId, 1);
        UserMenuActivity sellerMenu = open(UserMenuActivity.class);
        // The switch is flipped only after this user's profile has loaded.
        waitUntil(() -> sellerMenu.binding.txtPhone.getText().toString().equals("9000000504"));
        sellerMenu.binding.switchUser.setChecked(true);
        waitForStarted(sellerMenu, ShopperProfile.class);
    }

    /** How-to opens the guide, whose customer card plays its video; logout asks, then ends the session. */
    @Test
    public void howToUseAndLogout() {
        BackendServer.User user = server.user(Integer.parseInt(registeredCustomer("9000000505")));
        UserMenuActivity menu = open(UserMenuActivity.class);
        menu.binding.txtHowto.performClick();
        HowToUseRalnolor guide = open(HowToUseRalnolor.class, waitForStarted(menu, HowToUseRalnolor.class));
        // The click sits inside the condition, so it is repeated until a started activity is
        // recorded; one early click could start nothing.
        waitUntil(() -> {
            guide.findViewById(R.id.cardCustomer).performClick();
            return shadowOf(guide).peekNextStartedActivity() != null;
        });
        // The started intent's data must be the customer video string from the server's guide
        // data.
        assertEquals(server.data.getAsJsonObject("guide").get("video_customer").getAsString(),
                shadowOf(guide).getNextStartedActivity().getData().toString());

        menu.binding.txtLogout.performClick();
        // Answering No must start nothing and leave the session as it was.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_no).performClick();
        // Running the main looper makes sure a pending start would have been recorded.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(menu).getNextStartedActivity());
        menu.binding.txtLogout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog_yes).performClick();
        waitForStarted(menu, CommonLogin.class);
        assertTrue(menu.isFinishing());
        // Logout clears the stored user id, clears the logged-in flag and sets the server user's
        // deviceId to null.
        assertEquals("", prefs().getString(PreferenceKeys.USER_ID, ""));
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        assertNull(user.deviceId);
    }
}
