package app.ralnolor.customer.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field in which the 4-digit login code is typed (activity_otp's editText); its length and
 * input type come from the layout.
 */
public class OtpEntryEditText extends AppCompatEditText {

    public OtpEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
