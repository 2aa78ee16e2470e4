/*
 * Tests the weekly opening-hours editor. Each row opens a clock dialog with AM and PM choices and
 * a time picker, and the save on the screen checks the hours and sends them to the server. The
 * helpers find Monday in row 0 because the test stores only Monday's hours on the server. They
 * idle the main looper first so that the RecyclerView's holders are bound. The tests check that a
 * closing time not after the opening time is refused, that the screen saves a valid change, and
 * that a save tapped before the hours load is ignored.
 */
package app.ralnolor.customer.Timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.util.Applitterals.PreferenceKeys;
import app.ralnolor.customer.util.CTimePicker;

import java.util.Locale;

public class EditTimingActivityTest extends AppTestBase {

    /** Sets Monday's closing time on the clock dialog, tapping AM or PM first. */
    private static void closeMondayAt(EditTimingActivity screen, int hourOfDay, int minute, int amOrPm) {
        // AM or PM is tapped before the picker is set, and the hour is given in 24-hour form: 18
        // with PM and minute 30 shows "6:30 PM".
        Dialog clock = mondayClock(screen, R.id.txt_timeto);
        clock.findViewById(amOrPm).performClick();
        CTimePicker picker = clock.findViewById(R.id.timePicker);
        picker.setHour(hourOfDay);
        picker.setMinute(minute);
        clock.findViewById(R.id.saveeditedtime).performClick();
    }

    private static Dialog mondayClock(EditTimingActivity screen, int timeView) {
        // Idling lets the list bind its rows; without it the holder at position 0 can be null.
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.timeRV.findViewHolderForAdapterPosition(0).itemView.findViewById(timeView).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String mondayText(EditTimingActivity screen, int timeView) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) screen.binding.timeRV.findViewHolderForAdapterPosition(0).itemView.findViewById(timeView)).getText().toString();
    }

    /**
     * Opened from the dashboard with the shop's hours; a closing time not after the opening one is
     * refused, on a device whose AM and PM are not English too. A new clock starts at AM, and an
     * afternoon hour is PM.
     */
    @Test
    public void theOpeningHoursAreEdited() {
        // A Korean default locale has non-English AM and PM marks, yet the rows must still show
        // "AM" and "PM" as the assertions expect.
        Locale.setDefault(Locale.KOREAN);
        String shopId = registeredSeller("8000000801", "Hours Stall");
        // the registered shop is open all day (equal times), which this screen refuses: one day's hours instead
        post("updateTiming", "user_id", prefs().getString(PreferenceKeys.USER_ID, ""), "shop_id", shopId, "timings",
                "[{\"day\":\"Monday\",\"time\":[{\"time_from\":\"9:00 AM\",\"time_to\":\"5:00 PM\"}],\"on\":true}]");
        // The editor is reached through the dashboard's timing entry, so it opens with the shop's
        // saved hours.
        EditTimingActivity screen = fromDashboard(R.id.const_timing, EditTimingActivity.class);
        // The adapter is created only after the hours arrive, so it is the signal that loading has
        // finished.
        waitUntil(() -> screen.adapter != null);
        assertEquals("Monday", screen.adapter.getList().get(0).getWeek());
        assertEquals("5:00 PM", screen.adapter.getList().get(0).getTo_time());

        // A closing time of 9:00 AM equals Monday's opening time, so the save below is refused
        // with a toast.
        closeMondayAt(screen, 9, 0, R.id.amtv);
        assertEquals("9:00 AM", mondayText(screen, R.id.txt_timeto));
        screen.binding.saveeditedtime.performClick();
        assertEquals("You added an invalid time in the list. Please verify before proceed", ShadowToast.getTextOfLatestToast());

        closeMondayAt(screen, 18, 30, R.id.pmtv);
        assertEquals("6:30 PM", mondayText(screen, R.id.txt_timeto));
        // A freshly opened clock starts at AM, so saving it with no change leaves the opening time
        // at 9:00 AM.
        mondayClock(screen, R.id.txt_timefrm).findViewById(R.id.saveeditedtime).performClick();
        assertEquals("9:00 AM", mondayText(screen, R.id.txt_timefrm));
        // Hour 13 is set without tapping PM; the row still shows "1:00 PM", because an afternoon
        // hour is read as PM.
        Dialog clock = mondayClock(screen, R.id.txt_timefrm);
        ((CTimePicker) clock.findViewById(R.id.timePicker)).setHour(13);
        ((CTimePicker) clock.findViewById(R.id.timePicker)).setMinute(0);
        clock.findViewById(R.id.saveeditedtime).performClick();
        assertEquals("1:00 PM", mondayText(screen, R.id.txt_timefrm));
        // With 1:00 PM before 6:30 PM the save is accepted, the screen closes, and the server
        // keeps Monday's new closing time.
        screen.binding.saveeditedtime.performClick();
        waitForToast("Shop Timings Updated Successfully");
        assertTrue(screen.isFinishing());
        JsonObject monday = server.shop(Integer.parseInt(shopId)).timings.get(0).getAsJsonObject();
        assertEquals("Monday", monday.get("day").getAsString());
        assertEquals("6:30 PM", monday.getAsJsonArray("time").get(0).getAsJsonObject().get("time_to").getAsString());
    }

    /** In edit mode a save tapped before the saved hours have arrived does nothing. */
    @Test
    public void saveBeforeTheHoursArriveIsIgnored() {
        registeredSeller("8000000802", "Early Stall");
        EditTimingActivity screen;
        // The open and the early tap happen while this thread holds the server object's lock; the
        // test relies on the saved hours not having reached the screen at that point.
        synchronized (server) {
            screen = open(EditTimingActivity.class, new Intent(context(), EditTimingActivity.class).putExtra("FromEdit", true));
            screen.binding.saveeditedtime.performClick();
        }
        // Once the hours arrive the screen is still open, which shows the early save neither sent
        // anything nor finished the screen.
        waitUntil(() -> screen.adapter != null);
        assertFalse(screen.isFinishing());
    }
}
