package app.ralnolor.customer.customerRegistration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

/** A new customer's way from the login to the home screen: the city, then the name. */
public class CustomerRegistrationTest extends AppTestBase {

    /** Types the text into the city search, the Geocoder finding Kochi; returns the suggestion list. */
    private static ListView search(CustomerCityChoose cities, String text) {
        Address kochi = new Address(Locale.ENGLISH);
        kochi.setAddressLine(0, "Kochi, Kerala, India");
        kochi.setLocality("Kochi");
        kochi.setLatitude(9.93);
        kochi.setLongitude(76.27);
        shadowOf((Geocoder) ReflectionHelpers.getField(cities, "geocoder")).setFromLocation(Collections.singletonList(kochi));
        cities.binding.textSearch.setText(text);
        shadowOf(getMainLooper()).idle();
        return ((ListPopupWindow) ReflectionHelpers.getField(cities.binding.textSearch, "mPopup")).getListView();
    }

    @Test
    public void newCustomerRegistersAndReachesHome() {
        OtpActivity otp = logInOnScreen("6000000001", true);
        BackendServer.User user = server.userByMobile("6000000001");
        otp.binding.editText.setText(user.otp);
        otp.binding.button.performClick();
        CustomerCityChoose cities = open(CustomerCityChoose.class, waitForStarted(otp, CustomerCityChoose.class));

        ListView suggestions = search(cities, "Koch");
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        cities.binding.continueBtn2.performClick();
        CustomerNameEnter names = open(CustomerNameEnter.class, waitForStarted(cities, CustomerNameEnter.class));

        names.binding.name.setText("Meera");
        names.binding.loginCardview.performClick();
        waitForStarted(names, ActivityHome.class);
        assertEquals(String.valueOf(user.id), prefs().getString(PreferenceKeys.USER_ID, ""));
        assertEquals("Meera", prefs().getString(PreferenceKeys.USER_NAME, ""));
        assertTrue(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        assertEquals(2, user.customerCompletedSteps);
        assertEquals("Kochi", user.userCity);
        assertEquals("Meera", user.name);
    }

    @Test
    public void cityMustBeChosenFromTheSuggestions() {
        loginAs(newUser("6000000004", 1), null, 1);
        CustomerCityChoose cities = open(CustomerCityChoose.class);
        cities.binding.continueBtn2.performClick();
        waitForToast("Please choose your city");

        ListView suggestions = search(cities, "Koch");
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        cities.binding.textSearch.setText("Kochi West");
        ShadowToast.reset();
        cities.binding.continueBtn2.performClick();
        waitForToast("Please choose your city");
        assertNull(shadowOf(cities).getNextStartedActivity());
        assertEquals(0, server.userByMobile("6000000004").customerCompletedSteps);
    }

    @Test
    public void nameIsRequired() {
        loginAs(newUser("6000000005", 1), null, 1);
        CustomerNameEnter names = open(CustomerNameEnter.class);
        names.binding.loginCardview.performClick();
        assertEquals(" ", names.binding.textInputLayout1.getError());
        assertTrue(names.binding.textInputLayout1.getHint().toString().endsWith("(This field is mandatory)"));
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(names).getNextStartedActivity());
        assertNull(server.userByMobile("6000000005").name);
    }
}
