/*
 * Tests the customer-facing shop detail screen against backend data built by the tests. A seller
 * is registered, and offers and products are posted through the same addOffer and addProduct
 * multipart calls the app uses. A customer is registered, then the screen is opened by SHOP_ID
 * extra or by a shared link. The checks cover the shown texts, the read-only versions of the hours
 * and gallery screens, the dial, map, WhatsApp and chooser intents, and the 20-a-page loading of
 * the view-all lists. The row and text helpers give direct access to RecyclerView rows and
 * TextView text.
 */
package app.ralnolor.customer.ShopDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.gallery.GalleryCommon;
import app.ralnolor.customer.Timing.EditTimingActivity;
import app.ralnolor.customer.offersList.OffersListActivity;
import app.ralnolor.customer.productList.ProductListActivity;
import backend.BackendServer;

public class ShopDetailActivityTest extends AppTestBase {

    /**
     * A registered shop with a gallery image, an offer and a product: its details, categories,
     * lists (the offer's dates on a French device too), read-only hours and gallery, the contact and
     * address popups, the full-window photo and the WhatsApp chat.
     */
    @Test
    public void theShopAndWhatItsButtonsOpen() {
        // With a French default locale, month names in the offer dates must be French; the
        // expected string is built with the same locale.
        Locale.setDefault(Locale.FRENCH);
        String shopId = registeredSeller("9000000301", "Ninedetail Stores");
        // The owner's numeric id is turned into a string, because the catalogue posts send every
        // field as text.
        String owner = String.valueOf(server.shop(Integer.parseInt(shopId)).ownerId);
        addCatalogue(shopId, owner, 1);
        // One image is added straight to the server's shop record, so the gallery screen opened
        // later lists exactly one item.
        BackendServer.GalleryImage image = new BackendServer.GalleryImage();
        image.url = server.baseUrl + "files/banner_1.png";
        server.shop(Integer.parseInt(shopId)).gallery.add(image);
        // The screen is viewed by a logged-in customer, not by the seller who owns the shop.
        registeredCustomer("9000000302");
        ShopDetailActivity shop = open(ShopDetailActivity.class, new Intent(context(), ShopDetailActivity.class).putExtra("SHOP_ID", shopId));

        waitUntil(() -> shop.binding.shopName.getText().toString().equals("Ninedetail Stores"));
        assertEquals("Kochi", shop.binding.locationName.getText().toString());
        assertEquals("Grocery", shop.binding.mainCatName.getText().toString());
        assertEquals(R.drawable.shop_img, shadowOf(shop.binding.shopTypeIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Open", shop.binding.shopStatus.getText().toString());
        assertEquals(2, shop.binding.recProductCat.getAdapter().getItemCount());
        assertEquals(1, shop.binding.recOffers.getAdapter().getItemCount());
        assertEquals(1, shop.binding.recProducts.getAdapter().getItemCount());
        // The offer runs from today to nine days later. The start is shown as day and month, and
        // the end also carries the year; both are joined by " - ".
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM", Locale.FRENCH)) + " - "
                + LocalDate.now().plusDays(9).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.FRENCH)),
                text(row(shop.binding.recOffers, 0), R.id.offerDate));

        shop.binding.constTiming.performClick();
        EditTimingActivity hours = open(EditTimingActivity.class, waitForStarted(shop, EditTimingActivity.class));
        // Opened from the detail screen, the hours are read-only: the save button is hidden, and
        // below, the time view has no click listener.
        assertEquals(View.GONE, hours.findViewById(R.id.saveeditedtime).getVisibility());
        View sunday = row(hours.findViewById(R.id.timeRV), 0);
        assertEquals("Sunday", text(sunday, R.id.txt_day));
        assertEquals("12:00 AM", text(sunday, R.id.txt_timefrm));
        assertFalse(sunday.findViewById(R.id.txt_timefrm).hasOnClickListeners());

        shop.binding.constGallery.performClick();
        GalleryCommon gallery = open(GalleryCommon.class, waitForStarted(shop, GalleryCommon.class));
        // The gallery is read-only here too: add and delete are hidden, and it lists just the one
        // image added above.
        assertEquals(View.GONE, gallery.findViewById(R.id.add_more).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.delete).getVisibility());
        assertEquals(1, ((RecyclerView) gallery.findViewById(R.id.images)).getAdapter().getItemCount());

        shop.binding.consContact.performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("Ravi", text(contact.findViewById(R.id.name)));
        assertEquals("9000000301", text(contact.findViewById(R.id.phone)));
        // Tapping the phone number opens the dialer with a tel: Uri and does not place a call.
        contact.findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000301", dial.getData().toString());

        shop.binding.constAddress.performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        // The address is the shop's stored fields joined by ", ", ending with the city.
        assertEquals("1, Market Building, MG Road, Ernakulam, Near the park, Kochi", text(address.findViewById(R.id.address)));
        address.findViewById(R.id.locateMe).performClick();
        // Locate me opens a maps URL that carries the shop's latitude and longitude, followed by
        // its name in parentheses.
        assertEquals("http://maps.google.com/maps?q=loc:9.93,76.27 (Ninedetail Stores)",
                shadowOf(shop).getNextStartedActivity().getData().toString());

        shop.binding.profileImage.performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        // After idling, the full-window photo must be wider than half the display, as in the
        // logout popup check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(photo.findViewById(R.id.image).getWidth() > shop.getResources().getDisplayMetrics().widthPixels / 2);

        shop.binding.chat.performClick();
        Intent chat = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("api.whatsapp.com", chat.getData().getHost());
        // The chat link puts the country code 91 in front of the ten-digit number, so 9000000301
        // becomes 919000000301.
        assertEquals("919000000301", chat.getData().getQueryParameter("phone"));
    }

    /** Share sends a link to the shop; opening that link with no SHOP_ID extra shows the shop. */
    @Test
    public void theSharedLinkOpensTheShop() {
        String shopId = registeredSeller("9000000303", "Ninelink Bakery");
        registeredCustomer("9000000304");
        ShopDetailActivity shop = open(ShopDetailActivity.class, new Intent(context(), ShopDetailActivity.class).putExtra("SHOP_ID", shopId));
        waitUntil(() -> shop.binding.shopName.getText().toString().equals("Ninelink Bakery"));

        shop.binding.share.performClick();
        Intent chooser = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is the EXTRA_TEXT of the intent wrapped inside the chooser. The regex
        // takes the first link on the shared domain up to the next whitespace; the message shows
        // the whole text on failure.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Matcher link = Pattern.compile("https://shoply\\.example/\\S+").matcher(text);
        assertTrue(text, link.find());

        // The link arrives as ACTION_VIEW data with no SHOP_ID extra, so the screen must read the
        // shop id from the link itself.
        ShopDetailActivity linked = open(ShopDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link.group())).setClass(context(), ShopDetailActivity.class));
        waitUntil(() -> linked.binding.shopName.getText().toString().equals("Ninelink Bakery"));
        assertEquals(shopId, linked.shopID);
    }

    /** View all opens the customer's offer and product lists, which load a second page on scrolling. */
    @Test
    public void viewAllListsPageInCustomerMode() {
        String shopId = registeredSeller("9000000305", "Ninelist Traders");
        // 21 offers and 21 products are one more than a page holds, so each list needs a second
        // page.
        addCatalogue(shopId, String.valueOf(server.shop(Integer.parseInt(shopId)).ownerId), 21);
        registeredCustomer("9000000306");
        ShopDetailActivity shop = open(ShopDetailActivity.class, new Intent(context(), ShopDetailActivity.class).putExtra("SHOP_ID", shopId));
        waitUntil(() -> shop.binding.recOffers.getAdapter() != null);

        shop.binding.viewAllOffers.performClick();
        Intent forOffers = waitForStarted(shop, OffersListActivity.class);
        // Both lists are opened in customer mode with the shop id, as the assertions on each
        // intent show.
        assertTrue(forOffers.getBooleanExtra("FromCustomer", false));
        assertEquals(shopId, forOffers.getStringExtra("SHOP_ID"));
        pagesOnScrolling(open(OffersListActivity.class, forOffers).findViewById(R.id.recyclerView));

        shop.binding.viewAllProducts.performClick();
        Intent forProducts = waitForStarted(shop, ProductListActivity.class);
        assertTrue(forProducts.getBooleanExtra("FromCustomer", false));
        assertEquals(shopId, forProducts.getStringExtra("SHOP_ID"));
        pagesOnScrolling(open(ProductListActivity.class, forProducts).findViewById(R.id.recyclerView));
    }

    /** Twenty a page: the first page, then all 21 after a scroll to the end. */
    private static void pagesOnScrolling(RecyclerView list) {
        // The first page holds 20 rows. A scroll far past the end asks for the next page, which
        // adds the one remaining row, so 20 becomes 21.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
    }

    /** The seller adds this many offers and products. */
    private static void addCatalogue(String shopId, String owner, int count) {
        // Each loop iteration posts one offer and one product, so count 21 gives 21 of each.
        // Offers run from today to nine days later at a value of 10, and products are priced 100,
        // discounted to 90.
        for (int i = 1; i <= count; i++) {
            postMultipart("addOffer", "user_id", owner, "shop_id", shopId, "offer_name", "Offer " + i, "offer_type", "1",
                    "discounted_value", "10", "start_date", LocalDate.now().toString(), "end_date", LocalDate.now().plusDays(9).toString());
            postMultipart("addProduct", "user_id", owner, "shop_id", shopId, "product_name", "Product " + i,
                    "actual_price", "100", "discount_price", "90");
        }
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured before the lookup. findViewHolderForAdapterPosition returns null
        // for a position with no bound holder, and reading itemView would then throw.
        list.measure(0, 0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
