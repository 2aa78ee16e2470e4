package app.ralnolor.customer.offersList;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

import java.util.Locale;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;

public class OffersListActivityTest extends AppTestBase {

    /**
     * Seller mode: the first 20 offers, then the rest once the list is scrolled to its end;
     * scrolling on while that page loads asks for no other page. The dates show on a French device.
     */
    @Test
    public void theNextPageArrivesOnceAtTheEndOfTheList() {
        Locale.setDefault(Locale.FRENCH);
        String shopId = registeredSeller("8000000301", "Offer Stall");
        for (int i = 1; i <= 25; i++) {
            postMultipart("addOffer", "user_id", prefs().getString(PreferenceKeys.USER_ID, ""), "shop_id", shopId,
                    "offer_name", "Offer " + i, "offer_type", "2", "discounted_value", "5",
                    "start_date", "2030-01-01", "end_date", "2030-01-31");
        }
        OffersListActivity screen = open(OffersListActivity.class);
        waitUntil(() -> screen.offersAdapter.getItemCount() == 20);

        // no idling between the scrolls, so the page asked for first has not been delivered
        for (int i = 0; i < 3; i++) screen.binding.recyclerView.scrollBy(0, 100000);
        assertEquals(Integer.valueOf(2), screen.CURRENTPAGE);
        waitUntil(() -> screen.offersAdapter.getItemCount() == 25);
        assertEquals("Offer 25", screen.offersAdapter.getList().get(24).offerName);
        screen.binding.recyclerView.measure(0, 0);
        assertEquals("01 janvier - 31 janvier 2030", ((TextView) screen.binding.recyclerView
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offerDate)).getText().toString());
    }
}
