/*
 * Robolectric tests of CommonLogin and the step after it: a new seller's login through OTP, a tap
 * made before the push token has been delivered, and the checks on the phone number. Results are
 * checked in the preferences, in the Firebase messaging preferences and in the fake server's user
 * records.
 */
package app.ralnolor.customer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.Seller.ui.registration.RegistrationActivity;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

/** Logging in on CommonLogin: a new seller's way to the shop registration, and the phone's checks. */
public class CommonLoginTest extends AppTestBase {

    @Test
    public void newSellerReachesShopRegistration() {
        OtpActivity otp = logInOnScreen("6000000002", false);
        BackendServer.User user = server.userByMobile("6000000002");
        otp.binding.editText.setText(user.otp);
        // The server's issued code opens the path to shop registration.
        otp.binding.button.performClick();
        waitForStarted(otp, RegistrationActivity.class);
        assertEquals(String.valueOf(user.id), prefs().getString(PreferenceKeys.USER_ID, ""));
        // The default of 1 makes a 0 proof that type 0 was stored.
        assertEquals(0, prefs().getInt(PreferenceKeys.User_Type, 1));
        assertEquals(0, user.userType);
        // The logged-in flag stays false while shop registration is still to do.
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
    }

    /** A tap before the push token has come waits for it, and the login carries it. */
    @Test
    public void continueBeforeTheTokenArrivesSendsTheToken() {
        // resumed, with the token fetch started at create still unanswered
        CommonLogin login = Robolectric.buildActivity(CommonLogin.class).create().start().resume().get();
        login.binding.editPhone.setText("6000000004");
        login.binding.continueBtn.performClick();
        waitForStarted(login, OtpActivity.class);
        // The token is read from the firebase_messaging preferences, then compared with what the
        // server stored as the user's device id.
        String token = context().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE).getString("token", null);
        assertNotNull(token);
        assertEquals(token, server.userByMobile("6000000004").deviceId);
    }

    @Test
    public void phoneMustBeTenDigits() {
        CommonLogin login = open(CommonLogin.class);
        login.binding.continueBtn.performClick();
        // An empty phone gets a single-space error and the mandatory note in the hint.
        assertEquals(" ", login.binding.textInputLayout.getError());
        assertTrue(login.binding.textInputLayout.getHint().toString().endsWith("(This field is mandatory)"));

        // Nine digits bring a toast instead of the field error, start nothing and create no server
        // user.
        login.binding.editPhone.setText("600000003");
        login.binding.continueBtn.performClick();
        waitForToast("Please enter a valid mobile number");
        assertNull(login.binding.textInputLayout.getError());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(server.userByMobile("600000003"));
    }
}
