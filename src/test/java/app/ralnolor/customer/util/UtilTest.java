package app.ralnolor.customer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;

/** The image and field helpers that screens share. */
public class UtilTest extends AppTestBase {

    /** The path returned for a bitmap saved to the cache holds that image. */
    @Test
    public void aCachedBitmapIsAtTheReturnedPath() throws IOException {
        String path = Util.saveBitmaptoCache(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), context());
        File saved = new File(path);
        assertTrue(saved.isFile());
        assertTrue(saved.length() > 0);
    }

    /** A phone number checked again while still short keeps its label once it is corrected. */
    @Test
    public void aPhoneFieldCheckedTwiceGetsItsLabelBack() {
        ContextThemeWrapper themed = new ContextThemeWrapper(context(), R.style.AppTheme);
        TextInputLayout layout = new TextInputLayout(themed);
        TextInputEditText phone = new TextInputEditText(themed);
        layout.addView(phone);
        layout.setHint("Mobile");

        assertFalse(Util.isValidPhone(phone, layout));
        phone.setText("98765");
        assertEquals("Mobile number must be 10 digits", layout.getHint().toString());
        assertFalse(Util.isValidPhone(phone, layout));
        phone.setText("9876543210");
        assertEquals("Mobile", layout.getHint().toString());
        assertNull(layout.getError());
    }
}
