package app.ralnolor.customer.Seller.ui.productCategory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import backend.BackendServer;

public class SubCategoriesTest extends AppTestBase {

    /**
     * The shop's product categories saved from the dashboard, then saved again on the same screen
     * with one taken off: the second save sends each id once (G.6), so the one taken off is gone.
     */
    @Test
    public void aSecondSaveSendsEachCategoryOnce() {
        String shopId = registeredSeller("7000000041", "Fresh Mart");
        SubCategories screen = open(SubCategories.class, new Intent(context(), SubCategories.class)
                .putExtra("FromEdit", true).putExtra("BusinessCategoryID", "1").putExtra("BusinessCategoryName", "Grocery"));
        View chips = screen.getWindow().getDecorView();
        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));

        tap(chips, "Dairy");
        screen.findViewById(R.id.btn__Cat).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Product Categories Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(101, 102, 103), new ArrayList<>(shop.productCatIds));

        tap(chips, "Fruits");
        screen.findViewById(R.id.btn__Cat).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(Arrays.asList(101, 103), new ArrayList<>(shop.productCatIds));
    }

    /** Opened from the dashboard with the shop's choices marked; taking them all off is refused. */
    @Test
    public void oneCategoryAtLeastStaysChosen() {
        String shopId = registeredSeller("8000000701", "Fruit Stall");
        SubCategories screen = fromDashboard(R.id.img_edit_sub_cat, SubCategories.class);
        assertEquals("Grocery", screen.getIntent().getStringExtra("BusinessCategoryName"));
        tap(screen.getWindow().getDecorView(), "Vegetables");
        tap(screen.getWindow().getDecorView(), "Fruits");
        screen.findViewById(R.id.btn__Cat).performClick();
        assertEquals("Please select at least one category", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(101, 102), new ArrayList<>(server.shop(Integer.parseInt(shopId)).productCatIds));
    }
}
