/*
 * Drives the seller's add-product screen against the in-process backend and checks both sides of
 * each outcome: what the screen showed (field errors, toasts, whether it finishes) and what the
 * backend's shop record then holds. Each test registers a seller, sets the view binding's fields
 * directly and taps the add button. A new product needs a picked photo besides its name and
 * prices. An edit arrives through an Intent carrying the FromEdit flag and the product, and
 * changes the existing row. A save the backend refuses shows the backend's own message and leaves
 * the screen open.
 */
package app.ralnolor.customer.Seller.ui.addProduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.api.Model.SellerProduct;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

public class AddProductActivityTest extends AppTestBase {

    /**
     * Writes name, actual price and discount price but never the photo, so a test that needs an
     * accepted add must pick one separately before tapping add.
     */
    private static void fill(AddProductActivity screen, String name, String price, String discount) {
        screen.binding.product.setText(name);
        screen.binding.actualPrice.setText(price);
        screen.binding.discountPrice.setText(discount);
    }

    @Test
    public void aProductIsAddedFromTheDashboard() throws Exception {
        // The shop id comes back as a string and is parsed to an int wherever the backend's shop
        // record is looked up.
        String shopId = registeredSeller("8000000101", "Veg Stall");
        ShopperProfile profile = open(ShopperProfile.class);
        // The add tile is clicked only once it is visible, because the dashboard shows it only
        // after its data has loaded.
        waitUntil(() -> profile.findViewById(R.id.img_add_keyprod).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.img_add_keyprod).performClick();
        // Opening the screen with the Intent the dashboard actually started carries over whatever
        // extras the dashboard put on it.
        AddProductActivity screen = open(AddProductActivity.class, waitForStarted(profile, AddProductActivity.class));

        screen.binding.offerPhoto.performClick();
        pickPhoto(screen);
        assertNotNull(screen.tempUri);
        // Prices typed with thousands separators are stored without them: "1,200" is saved as
        // "1200" and "1,000" as "1000", as the asserts below check.
        fill(screen, "Tomatoes", "1,200", "1,000");
        screen.binding.addContinue.performClick();
        waitForToast("Product Added Successfully");
        // A successful add closes the screen.
        assertTrue(screen.isFinishing());

        // Exactly one product shows that a single tap sent a single add request.
        List<BackendServer.Product> products = server.shop(Integer.parseInt(shopId)).products;
        assertEquals(1, products.size());
        assertEquals("Tomatoes", products.get(0).name);
        assertEquals("1200", products.get(0).actualPrice);
        assertEquals("1000", products.get(0).discountPrice);
        // The picked photo reached the backend along with the text fields.
        assertNotNull(products.get(0).photo);
    }

    @Test
    public void anIncompleteProductIsRefused() {
        String shopId = registeredSeller("8000000102", "Refusing Stall");
        AddProductActivity screen = open(AddProductActivity.class);
        // An empty form is caught before anything is sent, and each of the three required fields
        // gets its own error.
        screen.binding.addContinue.performClick();
        assertNotNull(screen.binding.textInputLayout1.getError());
        assertNotNull(screen.binding.tf1.getError());
        assertNotNull(screen.binding.tff3.getError());

        // A discount of 150 on a price of 100 is refused. The toast can be read at once because
        // the check runs synchronously on the click.
        fill(screen, "Beans", "100", "150");
        screen.binding.addContinue.performClick();
        assertEquals("You added Invalid Price", ShadowToast.getTextOfLatestToast());
        // a discount equal to the price passes; the image is still missing
        fill(screen, "Beans", "100", "100");
        screen.binding.addContinue.performClick();
        assertEquals("Please select Product Image", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached the backend.
        assertTrue(server.shop(Integer.parseInt(shopId)).products.isEmpty());
    }

    @Test
    public void aProductIsEditedFromItsRow() {
        String shopId = registeredSeller("8000000103", "Edit Stall");
        // The product is seeded straight through the backend's addProduct endpoint with the stored
        // user id, so the dashboard has a row to edit without using the add screen.
        postMultipart("addProduct", "user_id", prefs().getString(PreferenceKeys.USER_ID, ""), "shop_id", shopId,
                "product_name", "Onions", "actual_price", "40", "discount_price", "35");
        ShopperProfile profile = open(ShopperProfile.class);
        waitUntil(() -> profile.findViewById(R.id.recy_keyproduct).getVisibility() == View.VISIBLE);
        // The edit control sits inside a product row, which exists only after the list is bound,
        // so the test waits a second time.
        waitUntil(() -> profile.findViewById(R.id.edit_option) != null);
        profile.findViewById(R.id.edit_option).performClick();
        Intent edit = waitForStarted(profile, AddProductActivity.class);
        // The edit Intent carries FromEdit set to true and the whole SellerProduct as a
        // serializable extra.
        assertTrue(edit.getBooleanExtra("FromEdit", false));
        assertEquals("Onions", ((SellerProduct) edit.getSerializableExtra("Product")).productName);

        AddProductActivity screen = open(AddProductActivity.class, edit);
        // The form is prefilled from the product extra, not fetched again.
        assertEquals("40", screen.binding.actualPrice.getText().toString());
        screen.binding.discountPrice.setText("30");
        screen.binding.addContinue.performClick();
        waitForToast("Product Updated Successfully");
        assertTrue(screen.isFinishing());
        BackendServer.Product product = server.shop(Integer.parseInt(shopId)).products.get(0);
        assertEquals("Onions", product.name);
        assertEquals("30", product.discountPrice);
        // The count stays at one, so the update changed the seeded product in place and did not
        // add a second one.
        assertEquals(1, server.shop(Integer.parseInt(shopId)).products.size());
    }

    /** A product the server refuses, edited or added, leaves the screen open with the server's message. */
    @Test
    public void aRefusedProductKeepsTheScreenOpen() throws Exception {
        registeredSeller("8000000104", "Refused Stall");
        SellerProduct product = new SellerProduct();
        // A product id of "0" matches no product on the backend, so the update is refused with
        // "Product not found".
        product.productId = "0";
        AddProductActivity edit = open(AddProductActivity.class, new Intent(context(), AddProductActivity.class)
                .putExtra("FromEdit", true).putExtra("Product", product));
        fill(edit, "Onions", "40", "30");
        edit.binding.addContinue.performClick();
        waitForToast("Product not found");
        assertFalse(edit.isFinishing());

        // The user is switched so that the add goes to a shop the backend has no record of. The
        // otherwise complete form, photo included, is then refused with "Shop not found".
        loginAs("0", "0", 0);
        AddProductActivity screen = open(AddProductActivity.class);
        screen.binding.offerPhoto.performClick();
        pickPhoto(screen);
        fill(screen, "Tomatoes", "120", "100");
        screen.binding.addContinue.performClick();
        waitForToast("Shop not found");
        assertFalse(screen.isFinishing());
        // Neither success toast was shown at any point in either refused case.
        assertFalse(ShadowToast.showedToast("Product Updated Successfully") || ShadowToast.showedToast("Product Added Successfully"));
    }
}
