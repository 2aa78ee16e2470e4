package app.ralnolor.customer.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.Seller.ui.PickupAndDrop.PickupAndDrop;
import app.ralnolor.customer.Seller.ui.storeInCharge.StoreIncharge;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;

public class RegistrationResumeTest extends AppTestBase {

    /** Logs the seller in on a fresh device through the login and OTP screens. */
    private static OtpActivity logIn(String mobile) {
        prefs().clearPreferences();
        CommonLogin login = open(CommonLogin.class);
        login.binding.businessradiobtn.performClick();
        login.binding.editPhone.setText(mobile);
        login.binding.continueBtn.performClick();
        OtpActivity otp = open(OtpActivity.class, waitForStarted(login, OtpActivity.class));
        otp.binding.editText.setText(server.userByMobile(mobile).otp);
        otp.binding.button.performClick();
        return otp;
    }

    /**
     * A seller who stopped after the shop (step 1) is sent to its details, one who stopped after
     * the details (step 2) to the person in charge; the shop id is kept, not yet logged in.
     */
    @Test
    public void sendsAnUnfinishedSellerBackToTheNextStep() {
        String firstShop = sellerAtStep("7000000031", 1);
        waitForStarted(logIn("7000000031"), PickupAndDrop.class);
        assertEquals(firstShop, prefs().getString(PreferenceKeys.SHOP_ID, ""));
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));

        String secondShop = sellerAtStep("7000000032", 2);
        waitForStarted(logIn("7000000032"), StoreIncharge.class);
        assertEquals(secondShop, prefs().getString(PreferenceKeys.SHOP_ID, ""));
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
    }
}
