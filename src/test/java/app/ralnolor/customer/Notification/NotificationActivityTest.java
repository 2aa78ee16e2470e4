/*
 * Robolectric tests of customer notifications against the in-process `server`. Offers posted for a
 * shop become notifications for a registered customer. The tests drive `ActivityHome` and
 * `NotificationActivity` through their views, then check both the screen and the read flags the
 * server keeps. `ActivityHome` is kept through its controller, so it can be stopped while the
 * notification list is in front and resumed afterwards.
 */
package app.ralnolor.customer.Notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.ShopDetails.ShopDetailActivity;
import app.ralnolor.customer.customerHome.ActivityHome;
import backend.BackendServer;

public class NotificationActivityTest extends AppTestBase {

    /**
     * Two offers of a shop give the customer two notifications: the home badge counts them, the
     * list shows the newest first, and a tap marks it read on the server and opens its shop,
     * so the badge shows one when home comes back; back returns RESULT_OK.
     */
    @Test
    public void aTappedNotificationIsReadAndOpensItsShop() {
        // The offer post needs the owner's user id, which is read from the server's shop record
        // for the id that `registeredSeller` returned.
        String shopId = registeredSeller("9000000401", "Ninenote Florist");
        String owner = String.valueOf(server.shop(Integer.parseInt(shopId)).ownerId);
        int customer = Integer.parseInt(registeredCustomer("9000000402"));
        // "Roses" is posted before "Lilies", so the expectation below that "Lilies" sits at
        // position 0 is what shows the list puts the newest first.
        for (String offer : new String[]{"Roses", "Lilies"}) {
            postMultipart("addOffer", "user_id", owner, "shop_id", shopId, "offer_name", offer, "offer_type", "1",
                    "discounted_value", "5", "start_date", LocalDate.now().toString(), "end_date", LocalDate.now().toString());
        }
        ActivityController<ActivityHome> homeScreen = Robolectric.buildActivity(ActivityHome.class).setup();
        ActivityHome home = homeScreen.get();
        TextView badge = home.findViewById(R.id.notifCount);
        // The badge text is polled, not read once, because the count arrives from the server after
        // setup.
        waitUntil(() -> badge.getText().toString().equals("2"));

        home.findViewById(R.id.notification).performClick();
        // The notification screen is built from the intent that home actually started, so any
        // extras home put on it reach the screen.
        NotificationActivity notifications = open(NotificationActivity.class, waitForStarted(home, NotificationActivity.class));
        homeScreen.pause().stop();
        waitUntil(() -> notifications.binding.recyclerNotification.getAdapter() != null);
        assertEquals(2, notifications.binding.recyclerNotification.getAdapter().getItemCount());
        // Measuring lays out the list's children; without it `findViewHolderForAdapterPosition(0)`
        // can return null.
        notifications.binding.recyclerNotification.measure(0, 0);
        View newest = notifications.binding.recyclerNotification.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ninenote Florist", ((TextView) newest.findViewById(R.id.notifTitle)).getText().toString());
        assertEquals("New offer: Lilies", ((TextView) newest.findViewById(R.id.tvDescription)).getText().toString());
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
                ((TextView) newest.findViewById(R.id.tvDate)).getText().toString());

        newest.performClick();
        assertEquals(shopId, waitForStarted(notifications, ShopDetailActivity.class).getStringExtra("SHOP_ID"));
        // The server keeps notifications in the order they were made: index 0 is Roses and index 1
        // is the tapped Lilies, so only index 1 is read.
        List<BackendServer.Notification> held = server.user(customer).notifications;
        assertFalse(held.get(0).read);
        assertTrue(held.get(1).read);

        notifications.onBackPressed();
        assertTrue(notifications.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(notifications).getResultCode());
        // Only Lilies was marked read, so one of the two stays unread and the resumed home is
        // expected to show "1".
        homeScreen.start().resume();
        waitUntil(() -> badge.getText().toString().equals("1"));
    }

    /** A customer with no notifications sees the empty view. */
    @Test
    public void noNotificationsShowTheEmptyView() {
        // A freshly registered customer has had no offers posted to them.
        registeredCustomer("9000000403");
        NotificationActivity notifications = open(NotificationActivity.class);
        waitUntil(() -> notifications.binding.nodata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notifications.binding.recyclerNotification.getVisibility());
    }
}
