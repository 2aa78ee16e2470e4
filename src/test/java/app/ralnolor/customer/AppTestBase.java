package app.ralnolor.customer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import backend.BackendServer;

/**
 * Shared by the screen tests: starts the backend stand-in once at the app's base URL, and drives
 * screens as a user does, waiting on the main looper for the server's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(context().getString(R.string.base_url));
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferenceHelper prefs() {
        return new SharedPreferenceHelper(context());
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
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

    protected static void loginAs(String userId, String shopId, int userType) {
        prefs().putString(PreferenceKeys.USER_ID, userId);
        if (shopId != null) prefs().putString(PreferenceKeys.SHOP_ID, shopId);
        prefs().putInt(PreferenceKeys.User_Type, userType);
        prefs().putBoolean(PreferenceKeys.LOGGEDIN, true);
    }
}
