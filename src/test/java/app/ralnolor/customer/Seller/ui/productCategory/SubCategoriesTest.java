package app.ralnolor.customer.Seller.ui.productCategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Set;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;

public class SubCategoriesTest extends AppTestBase {

    private static void tap(SubCategories screen, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> chip = new ArrayList<>();
        screen.binding.subCategory.findViewsWithText(chip, name, View.FIND_VIEWS_WITH_TEXT);
        chip.get(0).performClick();
    }

    /** Opened from the dashboard with the shop's choices marked; at least one must stay chosen. */
    @Test
    public void theProductCategoriesAreChanged() {
        String shopId = registeredSeller("8000000701", "Fruit Stall");
        SubCategories screen = fromDashboard(R.id.img_edit_sub_cat, SubCategories.class);
        assertEquals("Grocery", screen.getIntent().getStringExtra("BusinessCategoryName"));
        waitUntil(() -> screen.adapter != null);
        assertEquals(4, screen.adapter.getItemCount());

        tap(screen, "Vegetables");
        tap(screen, "Fruits");
        screen.binding.btnCat.performClick();
        assertEquals("Please select at least one category", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of(101, 102), server.shop(Integer.parseInt(shopId)).productCatIds);

        tap(screen, "Fruits");
        tap(screen, "Dairy");
        screen.binding.btnCat.performClick();
        waitForToast("Product Categories Updated Successfully");
        assertTrue(screen.isFinishing());
        assertEquals(Set.of(102, 103), server.shop(Integer.parseInt(shopId)).productCatIds);
    }
}
