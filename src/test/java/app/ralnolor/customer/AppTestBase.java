package app.ralnolor.customer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import backend.BackendServer;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Shared by the screen tests: starts the backend stand-in once at the app's base URL, and drives
 * screens as a user does, waiting on the main looper for the server's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;
    /** The device's language, put back after a test that sets another. */
    private static final Locale DEVICE_LOCALE = Locale.getDefault();

    @Before
    public void startServer() {
        server = BackendServer.start(context().getString(R.string.base_url));
        // Play services reads the manifest's version once a run and keeps it. A screen's location
        // check reads it on its own thread, which can run after its test has ended and the app is
        // gone, keep a 0 and throw into a later test; the first read is made here instead.
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context());
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(DEVICE_LOCALE);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferenceHelper prefs() {
        return new SharedPreferenceHelper(context());
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Waits for the next screen the activity starts and returns its intent. */
    protected static Intent waitForStarted(Activity activity, Class<? extends Activity> expected) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent.getComponent().getClassName() + " instead of " + expected.getName());
        }
        return intent;
    }

    /** Opens the screen with the intent, as the system would. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(context(), screen));
    }

    /** Waits until a toast with exactly this text has been shown. */
    protected static void waitForToast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** Opens the seller's dashboard, taps the view once the profile shows, and opens the screen it starts. */
    protected static <T extends Activity> T fromDashboard(int viewId, Class<T> screen) {
        ShopperProfile profile = open(ShopperProfile.class);
        waitUntil(() -> ((TextView) profile.findViewById(R.id.username)).length() > 0);
        profile.findViewById(viewId).performClick();
        return open(screen, waitForStarted(profile, screen));
    }

    /**
     * Answers the photo chooser the screen shows: "Choose from Gallery", a small PNG from the
     * gallery, then the crop stand-in's result.
     */
    protected static void pickPhoto(Activity screen) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File photo = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Both were also listed as started screens: take them off, so that a wait sees the screen's next start.
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).getNextStartedActivity();
    }

    protected static void loginAs(String userId, String shopId, int userType) {
        prefs().putString(PreferenceKeys.USER_ID, userId);
        if (shopId != null) prefs().putString(PreferenceKeys.SHOP_ID, shopId);
        prefs().putInt(PreferenceKeys.User_Type, userType);
        prefs().putBoolean(PreferenceKeys.LOGGEDIN, true);
    }

    /**
     * Posts a form to the backend stand-in, as the app does, and returns the reply's Data; fields
     * come as name, value pairs.
     */
    protected static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return send(path, form.build());
    }

    /** Posts a multipart body of text parts (name, value pairs) to the stand-in. */
    protected static JsonObject postMultipart(String path, String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) body.addFormDataPart(fields[i], fields[i + 1]);
        return send(path, body.build());
    }

    private static JsonObject send(String path, RequestBody body) {
        Request request = new Request.Builder().url(server.baseUrl + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (reply.get("ErrorCode").getAsInt() != 0) fail(path + ": " + reply);
            return reply.get("Data").isJsonObject() ? reply.getAsJsonObject("Data") : reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs a new user in through the stand-in and verifies the OTP; returns the user id. */
    protected static String newUser(String mobile, int userType) {
        String userId = post("login", "mobile_number", mobile, "device_type", "1", "device_id", "",
                "user_type", String.valueOf(userType)).get("user_id").getAsString();
        post("VerifyOtp", "customer_id", userId, "otp", server.userByMobile(mobile).otp, "from_update", "0");
        return userId;
    }

    /**
     * A seller whose shop went through every registration step (a shop, business category 1 with
     * product categories 101 and 102, an address, open all day every day, a person in charge); its
     * ids are stored as the logged-in user. Returns the shop id.
     */
    protected static String registeredSeller(String mobile, String shopName) {
        String userId = newUser(mobile, 0);
        String shopId = post("createShop", "shop_type", "1", "shop_name", shopName, "longitude", "76.27",
                "latitude", "9.93", "shop_city", "Kochi", "user_id", userId).get("shop_id").getAsString();
        String day = "{\"day\":\"%s\",\"time\":[{\"time_from\":\"12:00 AM\",\"time_to\":\"12:00 AM\"}],\"on\":true}";
        StringBuilder timings = new StringBuilder("[");
        for (String d : new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}) {
            timings.append(timings.length() > 1 ? "," : "").append(String.format(day, d));
        }
        post("updateShopDetail", "user_id", userId, "shop_id", shopId, "business_cat_id", "1",
                "product_service_cat[]", "101", "product_service_cat[]", "102", "floorno", "1",
                "building_name", "Market Building", "road_name", "MG Road", "area", "Ernakulam",
                "landmark", "Near the park", "city", "Kochi", "timings", timings + "]");
        postMultipart("shopRegister", "user_id", userId, "shop_id", shopId, "store_handler_name", "Ravi",
                "contact", mobile);
        loginAs(userId, shopId, 0);
        return shopId;
    }

    /** A customer who chose a city and a name; stored as the logged-in user. Returns the id. */
    protected static String registeredCustomer(String mobile) {
        String userId = newUser(mobile, 1);
        post("user/saveLocation", "user_id", userId, "latitude", "9.93", "longitude", "76.27", "user_city", "Kochi");
        post("user/saveName", "user_id", userId, "name", "Asha");
        loginAs(userId, null, 1);
        return userId;
    }

    /** Logs in on CommonLogin as a user does (role, phone, continue); returns the OTP screen it opens. */
    protected static OtpActivity logInOnScreen(String mobile, boolean customer) {
        CommonLogin login = open(CommonLogin.class);
        (customer ? login.binding.customerradiobtn : login.binding.businessradiobtn).performClick();
        login.binding.editPhone.setText(mobile);
        login.binding.continueBtn.performClick();
        return open(OtpActivity.class, waitForStarted(login, OtpActivity.class));
    }

    /**
     * A seller who stopped after registration step 1 (a shop) or 2 (its category, address and
     * hours); the ids are stored, without LOGGEDIN. Returns the shop id.
     */
    protected static String sellerAtStep(String mobile, int step) {
        String userId = newUser(mobile, 0);
        String shopId = post("createShop", "shop_type", "1", "shop_name", "Fresh Mart", "longitude", "76.27",
                "latitude", "9.93", "shop_city", "Kochi", "user_id", userId).get("shop_id").getAsString();
        if (step == 2) {
            post("updateShopDetail", "user_id", userId, "shop_id", shopId, "business_cat_id", "1",
                    "product_service_cat[]", "101", "floorno", "1", "building_name", "Market Building",
                    "road_name", "MG Road", "area", "Ernakulam", "landmark", "Near the park", "city", "Kochi",
                    "timings", "[{\"day\":\"Monday\",\"time\":[{\"time_from\":\"9:00 AM\",\"time_to\":\"5:00 PM\"}],\"on\":true}]");
        }
        prefs().putString(PreferenceKeys.USER_ID, userId);
        prefs().putString(PreferenceKeys.SHOP_ID, shopId);
        return shopId;
    }

    /**
     * Opens the screen that the caller started for a result, lets the user work on it, and hands
     * its result back to the caller.
     */
    protected static <T extends Activity> T answer(Activity caller, Class<T> screen, Consumer<T> user) {
        waitForStarted(caller, screen);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        T opened = open(screen, started.intent);
        user.accept(opened);
        shadowOf(caller).receiveResult(started.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        return opened;
    }

    /** Waits until a view under root shows this text (a chip, a list row), then taps it. */
    protected static void tap(View root, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = withText(root, text)) != null);
        found[0].performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = withText(((ViewGroup) view).getChildAt(i), text);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Lets the screen's Geocoder find one place in this city, types into the search field and taps
     * the first suggestion, as a user picks a place.
     */
    protected static void pickPlace(Activity screen, AutoCompleteTextView search, String typed, String city,
                                    double lat, double lng) {
        Address place = new Address(Locale.ENGLISH);
        place.setAddressLine(0, city + ", Kerala, India");
        place.setLocality(city);
        place.setLatitude(lat);
        place.setLongitude(lng);
        shadowOf((Geocoder) ReflectionHelpers.getField(screen, "geocoder")).setFromLocation(List.of(place));
        search.setText(typed);
        // the drop-down lays out its rows, then its first suggestion is tapped
        shadowOf(Looper.getMainLooper()).idle();
        ((ListPopupWindow) ReflectionHelpers.getField(search, "mPopup")).performItemClick(0);
    }
}
