/*
 * Checks the screen that changes a shop's business category. Opened from the dashboard, it starts
 * on the shop's current category and saves the one tapped. A save the backend refuses leaves the
 * screen open and shows the backend's message.
 */
package app.ralnolor.customer.Seller.ui.businessCategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;

public class PickupAndDrop2Test extends AppTestBase {

    /** Opened from the dashboard on the shop's category; the one tapped is saved. */
    @Test
    public void theBusinessCategoryIsChanged() {
        String shopId = registeredSeller("8000000601", "Category Stall");
        PickupAndDrop2 screen = fromDashboard(R.id.img_edit_cat, PickupAndDrop2.class);
        // The dashboard passes the current category id as the string "1", and the screen resolves
        // it to the category named Grocery.
        assertEquals("1", screen.getIntent().getStringExtra("BusinessCatId"));
        // categoryModel is read only after the adapter exists, because the adapter is built once
        // the categories have loaded.
        waitUntil(() -> screen.adapter != null);
        assertEquals("Grocery", screen.categoryModel.categoryName);

        tap(screen.binding.recyclerView, "Restaurant");
        screen.binding.mainCatSelect.performClick();
        waitForToast("Business Category Updated");
        assertTrue(screen.isFinishing());
        // Tapping Restaurant stores id 2 on the shop, kept there as an Integer.
        assertEquals(Integer.valueOf(2), server.shop(Integer.parseInt(shopId)).businessCatId);
    }

    /** A seller whose shop the server doesn't know: the refused save keeps the screen open. */
    @Test
    public void aRefusedCategoryKeepsTheScreenOpen() {
        // The user is created fresh and logged in with null in place of a shop id, so the save
        // names no shop the backend knows.
        loginAs(newUser("8000000602", 0), null, 0);
        PickupAndDrop2 screen = open(PickupAndDrop2.class, new Intent(context(), PickupAndDrop2.class)
                .putExtra("FromEdit", true).putExtra("BusinessCatId", "1"));
        waitUntil(() -> screen.adapter != null);
        // Saving without a tap sends the preselected category, which the backend still refuses.
        screen.binding.mainCatSelect.performClick();
        waitForToast("Shop not found");
        assertFalse(screen.isFinishing());
        assertFalse(ShadowToast.showedToast("Business Category Updated"));
    }
}
