/*
 * Robolectric tests of the seller's shop-details step, `PickupAndDrop`. The static helpers fill
 * each part through the UI the screen opens: the business category chooser, the product category
 * chips, the address form, and the hours dialog with its clock. The tests then press `button` and
 * check what the server stored, which toast appeared, and whether `StoreIncharge` was started.
 * Choosers are handled through `answer`, which is given the activity class the screen should start
 * and a block to run on it. The clock helpers read whatever dialog `ShadowDialog` reports as
 * latest, so each one must run right after the tap that shows its dialog.
 */
package app.ralnolor.customer.Seller.ui.PickupAndDrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.businessCategory.PickupAndDrop2;
import app.ralnolor.customer.Seller.ui.productCategory.SubCategories;
import app.ralnolor.customer.Seller.ui.sellerAddress.AddressActivity;
import app.ralnolor.customer.Seller.ui.storeInCharge.StoreIncharge;
import app.ralnolor.customer.Timing.EditTimingActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

public class PickupAndDropTest extends AppTestBase {

    /** Picks the business category among the stand-in's chips. */
    private static void pickCategory(PickupAndDrop screen, String name) {
        screen.binding.businessCategorylay.performClick();
        answer(screen, PickupAndDrop2.class, chooser -> {
            // `tap` finds the chip by its visible text in the chooser's view tree, so the name
            // must match the chip label exactly.
            tap(chooser.getWindow().getDecorView(), name);
            chooser.findViewById(R.id.main_cat_select).performClick();
        });
    }

    /** Toggles these product category chips and confirms them. */
    private static void pickProducts(PickupAndDrop screen, String... names) {
        screen.binding.lineofProducts.performClick();
        answer(screen, SubCategories.class, chooser -> {
            for (String name : names) tap(chooser.getWindow().getDecorView(), name);
            chooser.findViewById(R.id.btn__Cat).performClick();
        });
    }

    /** Fills the six address fields and continues. */
    private static void fillAddress(PickupAndDrop screen) {
        screen.binding.addresslay.performClick();
        answer(screen, AddressActivity.class, form -> {
            // `fields` and `values` are parallel arrays; the screen then joins them with ", " in
            // this order, as the address assertion in the first test expects.
            int[] fields = {R.id.floor_no, R.id.buiding_name, R.id.road_name, R.id.area, R.id.landmark, R.id.city};
            String[] values = {"2", "Sun Plaza", "MG Road", "Ernakulam", "Near the park", "Kochi"};
            for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(values[i]);
            form.findViewById(R.id.add_continue).performClick();
        });
    }

    /**
     * Turns the latest clock dialog to the time and saves it. It turns past the minute first, so
     * the clock reports the change whatever time it showed.
     */
    private static void setClock(int hourOfDay, int minute) {
        Dialog clock = ShadowDialog.getLatestDialog();
        TimePicker picker = clock.findViewById(R.id.timePicker);
        // For minute 0 the picker goes to 1 and then back to 0. For minute 30 it goes to 31 and
        // then 30.
        picker.setMinute((minute + 1) % 60);
        picker.setHour(hourOfDay);
        picker.setMinute(minute);
        // Hours below 12 tap the AM label and others tap PM, so 8 taps `amtv` and 21 taps `pmtv`.
        clock.findViewById(hourOfDay < 12 ? R.id.amtv : R.id.pmtv).performClick();
        clock.findViewById(R.id.saveeditedtime).performClick();
    }

    /** Sets the same hours for every day in the hours dialog and saves them. */
    private static void setAllDays(PickupAndDrop screen, int[] from, int[] to) {
        screen.binding.timelay.performClick();
        // The start clock is set first and the end clock second, each through `setClock`.
        // `savetime` on the hours dialog then applies the pair to all seven days.
        ShadowDialog.getLatestDialog().findViewById(R.id.start_time).performClick();
        setClock(from[0], from[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.end_time).performClick();
        setClock(to[0], to[1]);
        ShadowDialog.getLatestDialog().findViewById(R.id.savetime).performClick();
    }

    /**
     * Category, products, address and the same hours every day go to the stand-in in one update,
     * and the person-in-charge step opens. A second submit sends each day once.
     */
    @Test
    public void savesTheShopDetailsAndOpensTheLastStep() {
        // The seller is placed at step 1. After a successful submit, the test expects the owner's
        // `completedSteps` to read 2.
        String shopId = sellerAtStep("7000000011", 1);
        PickupAndDrop screen = open(PickupAndDrop.class);
        pickCategory(screen, "Restaurant");
        assertEquals("Restaurant", screen.binding.categories.getText().toString());
        pickProducts(screen, "Meals", "Sweets");
        assertEquals("Meals, Sweets", screen.binding.productlist.getText().toString());
        fillAddress(screen);
        assertEquals("2, Sun Plaza, MG Road, Ernakulam, Near the park, Kochi", screen.binding.address.getText().toString());
        setAllDays(screen, new int[]{8, 30}, new int[]{21, 0});

        screen.binding.button.performClick();
        waitForStarted(screen, StoreIncharge.class);
        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));
        // The chosen names reach the server as ids: Restaurant is business category 2, and Meals
        // and Sweets are product categories 201 and 203.
        assertEquals(Integer.valueOf(2), shop.businessCatId);
        assertEquals(Arrays.asList(201, 203), Arrays.asList(shop.productCatIds.toArray()));
        assertEquals(Arrays.asList("2", "Sun Plaza", "MG Road", "Ernakulam", "Near the park", "Kochi"), Arrays.asList(
                shop.floorNo, shop.buildingName, shop.roadName, shop.area, shop.landmark, shop.addressCity));
        // A single all-days setting yields seven day entries. Index 6 is Saturday, and each day
        // holds a `time` array whose first slot carries the hours.
        assertEquals(7, shop.timings.size());
        JsonObject saturday = shop.timings.get(6).getAsJsonObject();
        assertEquals("Saturday", saturday.get("day").getAsString());
        JsonObject hours = saturday.getAsJsonArray("time").get(0).getAsJsonObject();
        // Hours are stored as 12-hour text, so 8:30 becomes "8:30 AM" and 21:00 becomes "9:00 PM".
        assertEquals("8:30 AM", hours.get("time_from").getAsString());
        assertEquals("9:00 PM", hours.get("time_to").getAsString());
        assertEquals(2, server.user(shop.ownerId).completedSteps);

        // A repeat submit still leaves exactly seven entries, so the same week is not appended
        // twice.
        screen.binding.button.performClick();
        waitForStarted(screen, StoreIncharge.class);
        assertEquals(7, server.shop(Integer.parseInt(shopId)).timings.size());
    }

    /**
     * Hours set per day: the days edited on the per-day screen, first on its default week and
     * then reopened with the hours already set, reach the stand-in.
     */
    @Test
    public void savesHoursSetPerDay() {
        String shopId = sellerAtStep("7000000012", 1);
        PickupAndDrop screen = open(PickupAndDrop.class);
        pickCategory(screen, "Grocery");
        pickProducts(screen, "Dairy");
        fillAddress(screen);

        screen.binding.timelay.performClick();
        // `etpdays` leaves the hours dialog for the per-day `EditTimingActivity` instead of
        // setting every day at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.etpdays).performClick();
        answer(screen, EditTimingActivity.class, week -> {
            // On the default week, row 0's closing time is set to 13:00. It is expected to show as
            // "1:00 PM" when the screen is reopened.
            tapCell(week, 0, R.id.txt_timeto);
            setClock(13, 0);
            week.findViewById(R.id.saveeditedtime).performClick();
        });

        screen.binding.timelay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.etpdays).performClick();
        answer(screen, EditTimingActivity.class, week -> {
            // The reopened per-day screen starts from the hours already set, not from the default
            // week again.
            assertEquals("1:00 PM", cell(week, 0, R.id.txt_timeto));
            tapCell(week, 1, R.id.txt_timefrm);
            setClock(7, 15);
            assertEquals("7:15 AM", cell(week, 1, R.id.txt_timefrm));
            week.findViewById(R.id.saveeditedtime).performClick();
        });

        screen.binding.button.performClick();
        waitForStarted(screen, StoreIncharge.class);
        JsonArray timings = server.shop(Integer.parseInt(shopId)).timings;
        assertEquals("1:00 PM", slot(timings, 0).get("time_to").getAsString());
        assertEquals("7:15 AM", slot(timings, 1).get("time_from").getAsString());
        // Day 2 was never edited, so it keeps the per-day screen's default opening time of "9:00
        // AM".
        assertEquals("9:00 AM", slot(timings, 2).get("time_from").getAsString());
    }

    /**
     * The rows are filled after the screen opens, so this waits until the view holder for that
     * day's position exists before returning it.
     */
    private static RecyclerView.ViewHolder row(EditTimingActivity week, int day) {
        RecyclerView list = week.findViewById(R.id.timeRV);
        waitUntil(() -> list.findViewHolderForAdapterPosition(day) != null);
        return list.findViewHolderForAdapterPosition(day);
    }

    private static void tapCell(EditTimingActivity week, int day, int cell) {
        row(week, day).itemView.findViewById(cell).performClick();
    }

    private static String cell(EditTimingActivity week, int day, int cell) {
        return ((TextView) row(week, day).itemView.findViewById(cell)).getText().toString();
    }

    /**
     * This returns the first entry of a day's `time` array, the only slot these tests set.
     */
    private static JsonObject slot(JsonArray timings, int day) {
        return timings.get(day).getAsJsonObject().getAsJsonArray("time").get(0).getAsJsonObject();
    }

    /**
     * Each missing part is asked for in turn, and hours that end before they start are refused;
     * nothing is sent.
     */
    @Test
    public void asksForEachMissingPart() {
        String shopId = sellerAtStep("7000000013", 1);
        PickupAndDrop screen = open(PickupAndDrop.class);
        // Each press reports only the first missing part, in this order: category, products,
        // address, then hours.
        screen.binding.button.performClick();
        assertEquals("Please add business category", ShadowToast.getTextOfLatestToast());
        pickCategory(screen, "Grocery");
        screen.binding.button.performClick();
        assertEquals("Please add at lease one product category", ShadowToast.getTextOfLatestToast());
        pickProducts(screen, "Fruits");
        screen.binding.button.performClick();
        assertEquals("Please add address", ShadowToast.getTextOfLatestToast());
        fillAddress(screen);

        // An end of 8:00 before a start of 9:00 is refused inside the hours dialog. The test then
        // dismisses the dialog, so no hours are kept and the next submit asks for timings.
        setAllDays(screen, new int[]{9, 0}, new int[]{8, 0});
        assertEquals("Please select a valid time", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        screen.binding.button.performClick();
        assertEquals("Please add shop timings", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // `businessCatId` is still null, which shows that no update reached the server for this
        // shop.
        assertNull(server.shop(Integer.parseInt(shopId)).businessCatId);
    }

    /**
     * An afternoon hour picked on the clock is saved as PM without tapping the PM label; an AM
     * tapped after the hour holds when the minutes move on.
     */
    @Test
    public void anAfternoonHourIsPm() {
        sellerAtStep("7000000014", 1);
        PickupAndDrop screen = open(PickupAndDrop.class);
        screen.binding.timelay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.start_time).performClick();
        TimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.timePicker);
        // Setting 3 before 15 makes the final `setHour(15)` a real change that the clock reports.
        // No AM or PM label is tapped, and 15 alone is expected to give "3:00 PM".
        picker.setHour(3);
        picker.setHour(15);
        picker.setMinute(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.saveeditedtime).performClick();
        assertEquals("3:00 PM", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.start_time)).getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.end_time).performClick();
        picker = ShadowDialog.getLatestDialog().findViewById(R.id.timePicker);
        // With hour 20 then `amtv` then minute 30, the saved text is "8:30 AM". The later minute
        // change must not recompute the half of the day from the hour.
        picker.setHour(20);
        ShadowDialog.getLatestDialog().findViewById(R.id.amtv).performClick();
        picker.setMinute(30);
        ShadowDialog.getLatestDialog().findViewById(R.id.saveeditedtime).performClick();
        assertEquals("8:30 AM", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.end_time)).getText().toString());
    }

    /** Details the server refuses (a seller without a shop there) don't open the next step. */
    @Test
    public void refusedDetailsStay() {
        // The logged-in user id belongs to a user made by `newUser` with no shop on the server, so
        // the server answers "Shop not found".
        prefs().putString(PreferenceKeys.USER_ID, newUser("7000000015", 0));
        PickupAndDrop screen = open(PickupAndDrop.class);
        pickCategory(screen, "Grocery");
        pickProducts(screen, "Dairy");
        fillAddress(screen);
        setAllDays(screen, new int[]{9, 0}, new int[]{17, 0});
        screen.binding.button.performClick();
        waitForToast("Shop not found");
        assertFalse(screen.isFinishing());
    }
}
