package app.ralnolor.customer.Seller.ui.productCategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.api.Model.GetProductServiceCatResponse;
import backend.BackendServer;

public class SubCategoriesTest extends AppTestBase {

    /**
     * The shop's product categories saved from the dashboard, then saved again on the same screen
     * with one taken off: the second save sends each id once, so the one taken off is gone.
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

    /** A seller whose shop the server doesn't know: the refused save keeps the screen open. */
    @Test
    public void aRefusedSaveKeepsTheScreenOpen() {
        loginAs(newUser("8000000702", 0), null, 0);
        SubCategories screen = open(SubCategories.class, new Intent(context(), SubCategories.class)
                .putExtra("FromEdit", true).putExtra("BusinessCategoryID", "1").putExtra("BusinessCategoryName", "Grocery"));
        tap(screen.getWindow().getDecorView(), "Dairy");
        screen.findViewById(R.id.btn__Cat).performClick();
        waitForToast("Shop not found");
        assertFalse(screen.isFinishing());
        assertFalse(ShadowToast.showedToast("Product Categories Updated Successfully"));
    }

    /** Opened with no earlier choice (the list extra null), the chips tapped go back to the caller. */
    @Test
    public void aNullEarlierChoiceReturnsTheTappedOnes() {
        registeredSeller("8000000703", "Choice Stall");
        SubCategories screen = open(SubCategories.class, new Intent(context(), SubCategories.class)
                .putExtra("BusinessCategoryID", "2").putExtra("ProductCatList", (Serializable) null));
        tap(screen.getWindow().getDecorView(), "Sweets");
        screen.findViewById(R.id.btn__Cat).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<?> chosen = (List<?>) shadowOf(screen).getResultIntent().getSerializableExtra("ProductCatList");
        assertEquals("Sweets", ((GetProductServiceCatResponse) chosen.get(0)).prodServiceCat);
    }
}
