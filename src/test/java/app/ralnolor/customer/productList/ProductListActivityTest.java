/*
 * Checks the product list's paging in seller mode: a registered seller with 25 products first sees
 * a page of 20, and scrolling to the end loads the other 5 as page 2, appended in order after the
 * first.
 */
package app.ralnolor.customer.productList;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;

public class ProductListActivityTest extends AppTestBase {

    /** Seller mode: the first 20 products, and the rest once the list is scrolled to its end. */
    @Test
    public void theNextPageArrivesAtTheEndOfTheList() {
        String shopId = registeredSeller("8000000201", "Big Stall");
        // Posted straight to the backend with the user id kept in preferences, so all 25 products
        // exist before the screen opens.
        for (int i = 1; i <= 25; i++) {
            postMultipart("addProduct", "user_id", prefs().getString(PreferenceKeys.USER_ID, ""), "shop_id", shopId,
                    "product_name", "Product " + i, "actual_price", "10", "discount_price", "9");
        }
        ProductListActivity screen = open(ProductListActivity.class);
        waitUntil(() -> screen.productAdapter.getItemCount() == 20);

        screen.binding.recyclerView.scrollBy(0, 100000);
        waitUntil(() -> screen.productAdapter.getItemCount() == 25);
        assertEquals("Product 25", screen.productAdapter.getList().get(24).productName);
        assertEquals(Integer.valueOf(2), screen.CURRENTPAGE);
    }
}
