/*
 * Tests where the launcher's splash screen sends each kind of user. launch resolves the app's
 * launcher activity through the package manager and checks that it is SplashActivity. It then
 * builds the splash with the given extras and advances the main looper by 2300 ms. Finally it
 * waits for the expected next screen and checks that the splash finishes. loginAs sets up the
 * session before launch: a seller with a shop id, or a customer without one.
 */
package app.ralnolor.customer.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.Notification.NotificationActivity;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.login.CommonLogin;

/** The start: the launcher's splash sends each kind of user to their first screen. */
public class SplashActivityTest extends AppTestBase {

    /** Launches the app's launcher activity with these extras, waits out the splash, and returns the next screen's intent. */
    private static Intent launch(Class<? extends Activity> expected, String... extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context().getPackageName());
        // The first launcher match is taken, and the assertion below proves it is the splash.
        ResolveInfo launcher = context().getPackageManager().queryIntentActivities(intent, 0).get(0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);
        intent.setClassName(context(), launcher.activityInfo.name);
        // Extras come in key and value pairs, so an odd number of strings would make extras[i + 1]
        // throw.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Moving the main looper clock forward 2300 ms passes the splash's delay without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        Intent next = waitForStarted(splash, expected);
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void newUserReachesLogin() {
        launch(CommonLogin.class);
    }

    @Test
    public void loggedInSellerReachesShopProfile() {
        // User "601" with shop "602" and type 0 is a seller; the customer below has type 1 and no
        // shop id.
        loginAs("601", "602", 0);
        launch(ShopperProfile.class);
    }

    @Test
    public void loggedInCustomerReachesHome() {
        loginAs("603", null, 1);
        launch(ActivityHome.class);
    }

    /** A push opens the notifications with its shop; Back from there opens the customer home. */
    @Test
    public void pushLaunchReachesNotificationsAndBackGoesHome() {
        loginAs("603", null, 1);
        // FROM=PUSH sends the launch to the notifications, and the SHOP_ID extra "604" is carried
        // over to that screen.
        Intent next = launch(NotificationActivity.class, "FROM", "PUSH", "SHOP_ID", "604");
        assertEquals("604", next.getStringExtra("SHOP_ID"));
        NotificationActivity notifications = open(NotificationActivity.class, next);
        // Pressing Back on a notifications screen opened from a push starts the customer home and
        // closes the notifications.
        notifications.onBackPressed();
        waitForStarted(notifications, ActivityHome.class);
        assertTrue(notifications.isFinishing());
    }
}
