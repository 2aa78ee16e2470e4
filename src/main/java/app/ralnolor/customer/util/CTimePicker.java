package app.ralnolor.customer.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

/**
 * The clock of dialog_clock, whose screens show the chosen time in their own text views: the
 * picker's own time header and its switch to keyboard input can be hidden.
 */
public class CTimePicker extends TimePicker {

    public CTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the button that switches to typing the time. The platform's portrait and landscape
     * layouts give it the same id, so the orientation changes nothing.
     */
    public void hideKeyboardInputInTimePicker(int orientation) {
        hide("toggle_mode");
    }

    /** Hides the hours, minutes and AM/PM header above the clock. */
    public void hideTimeHeaderLayout() {
        hide("time_header");
    }

    /** Hides the platform's internal view of that id; does nothing when this picker has none. */
    private void hide(String name) {
        int id = Resources.getSystem().getIdentifier(name, "id", "android");
        View view = id == 0 ? null : findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
