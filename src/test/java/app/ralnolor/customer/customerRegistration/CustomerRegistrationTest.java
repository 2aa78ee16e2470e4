/*
 * Robolectric tests of a customer's sign-up path: OtpActivity, CustomerCityChoose,
 * CustomerNameEnter, then ActivityHome. Each screen is opened from the intent the one before it
 * started, and the result is checked in the preferences and in the fake server's User. The other
 * two tests start from a session set straight through loginAs and check that a missing city or
 * name stops the path.
 */
package app.ralnolor.customer.customerRegistration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

/** A new customer's way from the login to the home screen: the city, then the name. */
public class CustomerRegistrationTest extends AppTestBase {

    @Test
    public void newCustomerRegistersAndReachesHome() {
        OtpActivity otp = logInOnScreen("6000000001", true);
        BackendServer.User user = server.userByMobile("6000000001");
        // user.otp holds the code the server issued for this login.
        otp.binding.editText.setText(user.otp);
        otp.binding.button.performClick();
        CustomerCityChoose cities = open(CustomerCityChoose.class, waitForStarted(otp, CustomerCityChoose.class));

        // "Koch" is typed and the "Kochi" suggestion is picked.
        pickPlace(cities, cities.binding.textSearch, "Koch", "Kochi", 9.93, 76.27);
        cities.binding.continueBtn2.performClick();
        CustomerNameEnter names = open(CustomerNameEnter.class, waitForStarted(cities, CustomerNameEnter.class));

        names.binding.name.setText("Meera");
        names.binding.loginCardview.performClick();
        waitForStarted(names, ActivityHome.class);
        assertEquals(String.valueOf(user.id), prefs().getString(PreferenceKeys.USER_ID, ""));
        assertEquals("Meera", prefs().getString(PreferenceKeys.USER_NAME, ""));
        assertTrue(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        // Choosing a city and entering a name bring the customer's completed steps to 2.
        assertEquals(2, user.customerCompletedSteps);
        assertEquals("Kochi", user.userCity);
        assertEquals("Meera", user.name);
    }

    @Test
    public void cityMustBeChosenFromTheSuggestions() {
        // The session is set directly, so the chooser opens without going through the login
        // screens.
        loginAs(newUser("6000000004", 1), null, 1);
        CustomerCityChoose cities = open(CustomerCityChoose.class);
        cities.binding.continueBtn2.performClick();
        waitForToast("Please choose your city");

        pickPlace(cities, cities.binding.textSearch, "Koch", "Kochi", 9.93, 76.27);
        // Editing the text after picking a suggestion makes the city invalid again.
        cities.binding.textSearch.setText("Kochi West");
        // Resetting the toasts makes the next wait see a new toast, not the one from the first
        // attempt.
        ShadowToast.reset();
        cities.binding.continueBtn2.performClick();
        waitForToast("Please choose your city");
        assertNull(shadowOf(cities).getNextStartedActivity());
        // The completed steps stay at 0, so nothing reached the server.
        assertEquals(0, server.userByMobile("6000000004").customerCompletedSteps);
    }

    @Test
    public void nameIsRequired() {
        loginAs(newUser("6000000005", 1), null, 1);
        CustomerNameEnter names = open(CustomerNameEnter.class);
        names.binding.loginCardview.performClick();
        // An empty name gets a single-space error and a hint that ends with the mandatory note.
        assertEquals(" ", names.binding.textInputLayout1.getError());
        assertTrue(names.binding.textInputLayout1.getHint().toString().endsWith("(This field is mandatory)"));
        // Running the main looper makes sure a pending start would have been recorded.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(names).getNextStartedActivity());
        assertNull(server.userByMobile("6000000005").name);
    }
}
