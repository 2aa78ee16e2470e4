/*
 * Robolectric tests of the seller's offer form, `AddOffersActivity`, opened from the
 * `ShopperProfile` dashboard, from an `OffersListActivity` row for edits, or directly. Fields are
 * filled through the binding, the photo through `pickPhoto`, and dates through the
 * `DatePickerDialog` that `pickDate` drives. The tests then check the offer stored on `server`, or
 * the toast, field errors and open screen that follow a refusal.
 */
package app.ralnolor.customer.Seller.ui.addOffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.api.Model.SellerOffer;
import app.ralnolor.customer.offersList.OffersListActivity;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import backend.BackendServer;

public class AddOffersActivityTest extends AppTestBase {

    /** Taps the date field and sets the date in the DateDialog's picker. */
    private static void pickDate(View field, LocalDate date) {
        field.performClick();
        // Idling lets the click's posted work run, so the date dialog has been shown before it is
        // read as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePicker` months count from 0, so March, with `getMonthValue()` 3, is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second idle lets the date callback run, so the field's text is updated before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFlatOfferIsAddedFromTheDashboard() throws Exception {
        String shopId = registeredSeller("8000000401", "Sale Stall");
        ShopperProfile profile = open(ShopperProfile.class);
        profile.findViewById(R.id.img_off_prod).performClick();
        AddOffersActivity screen = open(AddOffersActivity.class, waitForStarted(profile, AddOffersActivity.class));

        screen.binding.offerPhoto.performClick();
        pickPhoto(screen);
        screen.binding.offerName.setText("Festival");
        // The flat choice is stored as type "2". The edit test shows that type "1" selects
        // `percRadioBtn`.
        screen.binding.flatRadioBtn.performClick();
        screen.binding.discountPrice.setText("50");
        LocalDate today = LocalDate.now();
        pickDate(screen.binding.startDate, today);
        pickDate(screen.binding.endDate, today.plusDays(5));
        // The field shows the date as dd-MMM-yyyy in the default locale, the same pattern the edit
        // test expects back from the server.
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.getDefault())),
                screen.binding.startDate.getText().toString());
        screen.binding.addContinue.performClick();
        waitForToast("Offer Added Successfully");
        assertTrue(screen.isFinishing());

        BackendServer.Offer offer = server.shop(Integer.parseInt(shopId)).offers.get(0);
        assertEquals("Festival", offer.name);
        assertEquals("2", offer.type);
        assertEquals("50", offer.value);
        // The server parsed the sent dates back into the same `LocalDate` values that were picked.
        assertEquals(today, offer.start);
        assertEquals(today.plusDays(5), offer.end);
        assertNotNull(offer.photo);
    }

    @Test
    public void anInvalidOfferIsRefused() {
        String shopId = registeredSeller("8000000402", "Strict Stall");
        AddOffersActivity screen = open(AddOffersActivity.class);
        // An empty submit marks four input layouts with errors and sends nothing.
        screen.binding.addContinue.performClick();
        assertNotNull(screen.binding.textInputLayout1.getError());
        assertNotNull(screen.binding.tff3.getError());
        assertNotNull(screen.binding.tf4.getError());
        assertNotNull(screen.binding.tf2.getError());

        // A start date of yesterday is refused with a toast, and the field is left empty.
        pickDate(screen.binding.startDate, LocalDate.now().minusDays(1));
        assertEquals("Invalid Date", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.binding.startDate.getText().toString());

        screen.binding.offerName.setText("Late");
        screen.binding.discountPrice.setText("10");
        pickDate(screen.binding.startDate, LocalDate.now().plusDays(3));
        pickDate(screen.binding.endDate, LocalDate.now().plusDays(2));
        // An end date one day before the start is refused on submit.
        screen.binding.addContinue.performClick();
        assertEquals("Offer date added is invalid", ShadowToast.getTextOfLatestToast());
        // ending on the start day passes; the image is still missing
        pickDate(screen.binding.endDate, LocalDate.now().plusDays(3));
        // With the dates now valid, the next check that fails is the missing image.
        screen.binding.addContinue.performClick();
        assertEquals("Please select Offer Image", ShadowToast.getTextOfLatestToast());
        assertTrue(server.shop(Integer.parseInt(shopId)).offers.isEmpty());
    }

    /** The server's dd-MMM-yyyy dates are read back, so an edit keeps them. */
    @Test
    public void anOfferIsEditedFromItsRow() {
        String shopId = registeredSeller("8000000403", "Edit Sale Stall");
        // The offer is posted straight to the server with ISO dates and type "1", bypassing the
        // form.
        postMultipart("addOffer", "user_id", prefs().getString(PreferenceKeys.USER_ID, ""), "shop_id", shopId,
                "offer_name", "Spring", "offer_type", "1", "discounted_value", "15",
                "start_date", "2030-03-01", "end_date", "2030-03-10");
        OffersListActivity list = open(OffersListActivity.class);
        // The row's `edit_option` appears only after the list has loaded from the server.
        waitUntil(() -> list.findViewById(R.id.edit_option) != null);
        list.findViewById(R.id.edit_option).performClick();
        Intent edit = waitForStarted(list, AddOffersActivity.class);
        // The edit intent carries `FromEdit` set to true and the offer serialized under "Offer".
        // The form is then built from that same intent.
        assertTrue(edit.getBooleanExtra("FromEdit", false));
        assertEquals("Spring", ((SellerOffer) edit.getSerializableExtra("Offer")).offerName);

        AddOffersActivity screen = open(AddOffersActivity.class, edit);
        // The server returns the start date as dd-MMM-yyyy, and the form shows it unchanged.
        assertEquals("01-Mar-2030", screen.binding.startDate.getText().toString());
        assertTrue(screen.binding.percRadioBtn.isChecked());
        screen.binding.offerName.setText("Spring Sale");
        // Only the name is changed. The type and both dates must survive the update as they were
        // posted.
        screen.binding.addContinue.performClick();
        waitForToast("Offer Updated Successfully");
        BackendServer.Offer offer = server.shop(Integer.parseInt(shopId)).offers.get(0);
        assertEquals("Spring Sale", offer.name);
        assertEquals("1", offer.type);
        assertEquals(LocalDate.of(2030, 3, 1), offer.start);
        assertEquals(LocalDate.of(2030, 3, 10), offer.end);
    }

    /** An offer the server refuses (a shop it doesn't know) leaves the screen open with its message. */
    @Test
    public void aRefusedOfferKeepsTheScreenOpen() throws Exception {
        // The user and shop ids passed to `loginAs` are unknown to the server, so a complete,
        // valid form is still refused with "Shop not found".
        loginAs("0", "0", 0);
        AddOffersActivity screen = open(AddOffersActivity.class);
        screen.binding.offerPhoto.performClick();
        pickPhoto(screen);
        screen.binding.offerName.setText("Festival");
        screen.binding.flatRadioBtn.performClick();
        screen.binding.discountPrice.setText("50");
        pickDate(screen.binding.startDate, LocalDate.now());
        pickDate(screen.binding.endDate, LocalDate.now().plusDays(5));
        screen.binding.addContinue.performClick();
        waitForToast("Shop not found");
        assertFalse(screen.isFinishing());
        assertFalse(ShadowToast.showedToast("Offer Added Successfully"));
    }
}
