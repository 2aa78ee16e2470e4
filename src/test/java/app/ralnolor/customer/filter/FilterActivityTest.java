/*
 * A Robolectric test of the shop filter as started from ActivityHome. The answer helper runs a
 * block on each screen that is started, nesting from the filter into the Places screen and the
 * category picker, and returns that screen. The fake server is seeded so that only two tailors
 * match and one of them lies at the place picked. After apply, the home list is checked for
 * membership, order and type; a second pass clears the filter and checks the result it sends back
 * and the reloaded list.
 */
package app.ralnolor.customer.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.businessCategory.PickupAndDrop2;
import app.ralnolor.customer.api.Model.ShopItem;
import app.ralnolor.customer.api.requestModels.FilterData;
import app.ralnolor.customer.customerHome.ActivityHome;
import app.ralnolor.customer.customerHome.ShopListAdapter;

public class FilterActivityTest extends AppTestBase {

    /**
     * From the home screen: a category needs a type first; the place comes from the Places
     * screen, the type from its card and the category from the picker; apply reloads the home
     * list with home-type tailors nearest the place first. Opened again, the filter shows its
     * choices, and clear then apply brings the unfiltered list back.
     */
    @Test
    public void theFilterNarrowsTheHomeListAndClearingItWidensIt() {
        String grocer = registeredSeller("9000000201", "Ninefilter Grocer");
        String farTailor = registeredSeller("9000000202", "Ninefilter Far Tailor");
        String nearTailor = registeredSeller("9000000203", "Ninefilter Near Tailor");
        // Both tailors get shop type 2, the type the home card later sends to the picker, and the
        // same business category.
        for (String tailor : new String[]{farTailor, nearTailor}) {
            String owner = String.valueOf(server.shop(Integer.parseInt(tailor)).ownerId);
            postMultipart("updateShopProfile", "user_id", owner, "shop_id", tailor, "shop_type", "2");
            post("updateBusinessCategory", "user_id", owner, "shop_id", tailor, "business_cat_id", "5");
        }
        // Only the near tailor is moved to the coordinates the Places answer gives, so it is
        // expected first in the list.
        post("updateShopCity", "user_id", String.valueOf(server.shop(Integer.parseInt(nearTailor)).ownerId),
                "shop_id", nearTailor, "shop_city", "Shillong", "latitude", "25.57", "longitude", "91.88");
        registeredCustomer("9000000204");
        ActivityHome home = open(ActivityHome.class);
        // The filter is opened only after the first load of the home list.
        waitUntil(() -> !shown(home).isEmpty());

        home.findViewById(R.id.filter).performClick();
        answer(home, FilterActivity.class, filter -> {
            assertEquals("Any", filter.binding.location.getText().toString());
            filter.binding.businessCat.performClick();
            // Asking for a category before a type is chosen shows a toast and starts nothing.
            waitForToast("Please select Business Type");
            assertNull(shadowOf(filter).peekNextStartedActivity());

            filter.binding.location.performClick();
            answer(filter, AutocompleteActivity.class, places -> {
                Address shillong = new Address(Locale.ENGLISH);
                shillong.setLocality("Shillong");
                shillong.setLatitude(25.57);
                shillong.setLongitude(91.88);
                // The Places screen's geocoder is reached by reflection, and its shadow is set to
                // return the one Shillong address.
                shadowOf((Geocoder) ReflectionHelpers.getField(places, "geocoder")).setFromLocation(List.of(shillong));
                // The form's fields are found by position under the content root: the first child
                // is the text box and the second is the button that is clicked.
                ViewGroup form = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
                ((EditText) form.getChildAt(0)).setText("Shillong");
                form.getChildAt(1).performClick();
                waitUntil(places::isFinishing);
            });
            assertEquals("Shillong", filter.binding.location.getText().toString());

            // The home card sets the type the picker receives as BusinessType 2.
            filter.binding.cardviewHome.performClick();
            filter.binding.businessCat.performClick();
            answer(filter, PickupAndDrop2.class, picker -> {
                assertTrue(picker.getIntent().getBooleanExtra("FromFilter", false));
                assertEquals(2, picker.getIntent().getIntExtra("BusinessType", 0));
                tap(picker.findViewById(R.id.recyclerView), "Tailoring");
                picker.findViewById(R.id.main_cat_select).performClick();
            });
            assertEquals("Tailoring", filter.binding.businessCat.getText().toString());
            filter.binding.applyBtn.performClick();
        });
        // Waiting for the far tailor makes sure the filtered reload has arrived before its order
        // is checked.
        waitUntil(() -> ids(home).contains(farTailor));
        assertEquals(nearTailor, ids(home).get(0));
        assertFalse(ids(home).contains(grocer));
        // Every shop shown has type 2, and the grocer has been filtered out.
        for (ShopItem shop : shown(home)) assertEquals(2, (int) shop.shopType);

        home.findViewById(R.id.filter).performClick();
        // The returned FilterActivity is kept so its result intent can be read after apply.
        FilterActivity again = answer(home, FilterActivity.class, filter -> {
            assertEquals("Shillong", filter.binding.location.getText().toString());
            assertEquals("Tailoring", filter.binding.businessCat.getText().toString());
            filter.binding.txtClear.performClick();
            assertEquals("Any", filter.binding.location.getText().toString());
            assertEquals("Any", filter.binding.businessCat.getText().toString());
            filter.binding.applyBtn.performClick();
        });
        // After clear and apply, the FilterData sent back carries null for the place, the type and
        // the category.
        FilterData cleared = (FilterData) shadowOf(again).getResultIntent().getSerializableExtra("FilterData");
        assertNull(cleared.lat);
        assertNull(cleared.shopType);
        assertNull(cleared.businessCatId);
        int registered = (int) server.shops.values().stream().filter(s -> server.user(s.ownerId).completedSteps == 3).count();
        // Only the first unfiltered page of ten comes back, or fewer if fewer shops qualify.
        waitUntil(() -> shown(home).size() == Math.min(10, registered));
    }

    private static List<ShopItem> shown(ActivityHome home) {
        RecyclerView list = home.findViewById(R.id.recShops);
        // Before the first load the list has no adapter, so an empty list is returned instead of
        // throwing.
        return list.getAdapter() == null ? new ArrayList<>() : ((ShopListAdapter) list.getAdapter()).getList();
    }

    private static List<String> ids(ActivityHome home) {
        List<String> ids = new ArrayList<>();
        for (ShopItem shop : shown(home)) ids.add(shop.shopId);
        return ids;
    }
}
