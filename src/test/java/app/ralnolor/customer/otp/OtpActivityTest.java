/*
 * Robolectric tests of OtpActivity after a login made on screen: wrong codes are refused with a
 * toast, and after a resend only the new code is accepted. Each test reads the current code from
 * the fake server's user record, and advances the main looper to reach the resend countdown and
 * the toasts.
 */
package app.ralnolor.customer.otp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.Seller.ui.registration.RegistrationActivity;

/** The OTP screen: only the code of the last login or resend lets the user on. */
public class OtpActivityTest extends AppTestBase {

    @Test
    public void wrongCodeIsRefused() {
        OtpActivity otp = logInOnScreen("6000000006", false);
        String code = server.userByMobile("6000000006").otp;
        // Two wrong tries: the code's first three characters, then a guess that surely differs,
        // "1111" when the real code is "0000".
        otp.binding.editText.setText(code.substring(0, 3));
        otp.binding.button.performClick();
        otp.binding.editText.setText(code.equals("0000") ? "1111" : "0000");
        otp.binding.button.performClick();
        shadowOf(getMainLooper()).idle();
        // Each refused try shows its own toast, two in all.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please Enter Valid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void resendGivesANewCode() {
        OtpActivity otp = logInOnScreen("6000000007", false);
        String oldCode = server.userByMobile("6000000007").otp;
        // Resend is disabled right after the login.
        assertFalse(otp.binding.resend.isEnabled());
        String newCode;
        do { // a fresh random code may repeat the old one
            // Moving the looper 61 seconds ahead enables resend; the loop goes on until the
            // server's code differs from the old one.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertTrue(otp.binding.resend.isEnabled());
            otp.binding.resend.performClick();
            // Resend turns disabled again once the click has been handled.
            waitUntil(() -> !otp.binding.resend.isEnabled());
            newCode = server.userByMobile("6000000007").otp;
        } while (newCode.equals(oldCode));
        // The code from before the resend is now refused.
        otp.binding.editText.setText(oldCode);
        otp.binding.button.performClick();
        waitForToast("Please Enter Valid OTP");
        assertNull(shadowOf(otp).getNextStartedActivity());

        otp.binding.editText.setText(newCode);
        otp.binding.button.performClick();
        waitForStarted(otp, RegistrationActivity.class);
    }
}
