/*
 * Robolectric tests that open ActivityHome against the fake backend held in the base class's
 * server field, after seeding it with sellers and customers through post calls. Each test reads
 * the live screen through its binding and the shop adapter's list, and waits on conditions because
 * loading finishes at some later point. Expected list sizes are worked out from server.shops
 * rather than fixed, since other shops may also be registered there. The helpers shown, row and
 * scrollToBottom read the adapter list, fetch a row's view holder, and trigger the next page the
 * way a user's scroll would.
 */
package app.ralnolor.customer.customerHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.Notification.NotificationActivity;
import app.ralnolor.customer.R;
import app.ralnolor.customer.ShopDetails.ShopDetailActivity;
import app.ralnolor.customer.api.Model.ShopItem;
import app.ralnolor.customer.customerMenu.UserMenuActivity;
import app.ralnolor.customer.databinding.LayoutShopItemBinding;

public class ActivityHomeTest extends AppTestBase {

    /**
     * The banners of the data file at the pager's width, twelve shops of one name paged past ten by scrolling to the
     * bottom, each row's details, a search by the keyboard and one by the icon, a search with no
     * match, and clearing the search after two unfiltered pages (each shop once).
     */
    @Test
    public void shopListPagesSearchesAndComesBackWhole() {
        // Twelve shops fill one page of ten and leave two for the next, both in the full list and
        // in the search below.
        String[] ids = new String[12];
        for (int i = 0; i < 12; i++) {
            // The phones run from 9000000100 to 9000000111 and the names use i + 1, so index 10 is
            // "Ninefold Mart 11", the name later expected at row 10.
            ids[i] = registeredSeller(String.format("90000001%02d", i), String.format("Ninefold Mart %02d", i + 1));
        }
        // Shop type 2 is set only on the shop at index 10, whose row is later expected to show the
        // self_emp icon. Row 11 keeps the default type and shows shop_img.
        postMultipart("updateShopProfile", "user_id", owner(ids[10]), "shop_id", ids[10], "shop_type", "2");
        // With an empty timings list, shop 11's row is later expected to show its closed status.
        post("updateTiming", "user_id", owner(ids[11]), "shop_id", ids[11], "timings", "[]");
        registeredCustomer("9000000199");
        ActivityHome home = open(ActivityHome.class);

        waitUntil(() -> home.binding.viewpager.getAdapter() != null);
        // The pager and the tab strip must both hold three banner pages.
        assertEquals(3, home.binding.viewpager.getAdapter().getCount());
        assertEquals(3, home.binding.tab.getTabCount());
        // Running the main looper lets layout happen; before that the pager's width would still be
        // 0.
        shadowOf(Looper.getMainLooper()).idle();
        int pagerWidth = home.binding.viewpager.getWidth();
        assertTrue(pagerWidth > 0);
        // The first banner's image must be exactly as wide as the pager.
        assertEquals(pagerWidth, home.binding.viewpager.getChildAt(0).findViewById(R.id.imageView9).getWidth());

        // the whole list: every registered shop of the run, ten a page
        int registered = (int) server.shops.values().stream().filter(s -> server.user(s.ownerId).completedSteps == 3).count();
        // Only shops whose owner has completedSteps == 3 are counted, as those are the ones the
        // list is expected to hold; the first page holds ten of them.
        waitUntil(() -> shown(home).size() == 10);
        scrollToBottom(home);
        // One scroll adds one page, so at most 20 are shown. With 14 qualifying shops, for
        // example, the expected size is min(20, 14) = 14.
        waitUntil(() -> shown(home).size() == Math.min(20, registered));

        // The query is lower case while the names are mixed case, so the search is expected to
        // ignore case.
        home.binding.edtSearch.setText("ninefold mart");
        home.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The name check is needed because the list may still hold ten unfiltered shops while the
        // search result has not yet arrived.
        waitUntil(() -> shown(home).size() == 10 && shown(home).get(0).shopName.equals("Ninefold Mart 01"));
        scrollToBottom(home);
        // The second search page adds the last two matches: 10 + 2 = 12.
        waitUntil(() -> shown(home).size() == 12);
        // Position 10 holds the eleventh match, the shop with the ids[10] id.
        LayoutShopItemBinding row = row(home, 10);
        assertEquals("Ninefold Mart 11", row.shopName.getText().toString());
        assertEquals("Vegetables, Fruits", row.productCatList.getText().toString());
        assertEquals("Kochi", row.shopCity.getText().toString());
        assertEquals(R.drawable.self_emp, shadowOf(row.shopTypeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row.closedStatus.getVisibility());
        row = row(home, 11);
        assertEquals(R.drawable.shop_img, shadowOf(row.shopTypeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row.closedStatus.getVisibility());
        row.getRoot().performClick();
        // Tapping the row starts ShopDetailActivity with that shop's id in the SHOP_ID extra.
        assertEquals(ids[11], waitForStarted(home, ShopDetailActivity.class).getStringExtra("SHOP_ID"));

        home.binding.edtSearch.setText("Ninefold Mart 07");
        home.binding.imgSearch.performClick();
        // Only "Ninefold Mart 07", the shop at index 6, matches the full name.
        waitUntil(() -> shown(home).size() == 1 && shown(home).get(0).shopId.equals(ids[6]));

        home.binding.edtSearch.setText("no such shop anywhere");
        home.binding.imgSearch.performClick();
        // With no match, the empty-state view replaces the list.
        waitUntil(() -> home.binding.content.noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.binding.content.recShops.getVisibility());

        // Clearing the text, with no search action, is expected to bring back the two unfiltered
        // pages on its own.
        home.binding.edtSearch.setText("");
        List<String> whole = new ArrayList<>();
        for (ShopItem shop : shown(home)) whole.add(shop.shopId);
        assertEquals(Math.min(20, registered), whole.size());
        // A set of the same ids must be just as large, so no shop appears twice.
        assertEquals(whole.size(), new HashSet<>(whole).size());
        assertEquals(View.VISIBLE, home.binding.content.recShops.getVisibility());
        assertEquals(View.GONE, home.binding.content.noData.getVisibility());
    }

    /** The banners turn while the screen lives and stop with it. */
    @Test
    public void bannersStopTurningWhenTheScreenCloses() throws InterruptedException {
        registeredCustomer("9000000197");
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        ActivityHome home = controller.get();
        // Page 1 as the current item shows that the banners have turned once by themselves.
        waitUntil(() -> home.binding.viewpager.getAdapter() != null && home.binding.viewpager.getCurrentItem() == 1);
        controller.pause().stop().destroy();
        // The test sleeps in real time, then runs whatever is due on the main looper. The pager
        // still being at page 1 shows there was no turn after destroy.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.binding.viewpager.getCurrentItem());
    }

    /** The menu and bell buttons open their screens. */
    @Test
    public void menuAndNotificationButtonsOpenTheirScreens() {
        registeredCustomer("9000000198");
        ActivityHome home = open(ActivityHome.class);
        // The menu button and then the bell must each start their screen.
        home.binding.menu.performClick();
        waitForStarted(home, UserMenuActivity.class);
        home.binding.notification.performClick();
        waitForStarted(home, NotificationActivity.class);
    }

    /**
     * Looks up the numeric shop id on the server and returns its owner's id as a string, for the
     * user_id field of the post calls. An id that isn't numeric throws NumberFormatException.
     */
    private static String owner(String shopId) {
        return String.valueOf(server.shop(Integer.parseInt(shopId)).ownerId);
    }

    /**
     * Returns the adapter's current list, so each check made inside waitUntil reads it afresh.
     */
    private static List<ShopItem> shown(ActivityHome home) {
        return home.shopListAdapter.getList();
    }

    private static LayoutShopItemBinding row(ActivityHome home, int position) {
        // Measuring with unspecified sizes makes RecyclerView lay out every item, so view holders
        // exist even for rows below the screen, such as positions 10 and 11.
        home.binding.content.recShops.measure(0, 0);
        return ((ShopListAdapter.ShopVH) home.binding.content.recShops.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Scrolls the page to its very bottom, as a user's fling ends there. */
    private static void scrollToBottom(ActivityHome home) {
        NestedScrollView nested = home.binding.content.nested;
        // The largest scroll is the child's bottom minus the view's height; for example, a bottom
        // of 3000 and a height of 800 scroll to 2200.
        nested.scrollTo(0, nested.getChildAt(0).getBottom() - nested.getHeight());
        // what the next frame does after a scroll (a hidden method)
        ReflectionHelpers.callInstanceMethod(nested.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
