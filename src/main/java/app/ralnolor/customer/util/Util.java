/*
 * Static helpers for two jobs: moving Bitmaps between memory, byte arrays and files in app-private
 * or cache storage, and validating form fields. The image helpers are independent, except that
 * saveToInternalStorage returns a directory from which loadImageFromStorage can read the file back
 * under the name "profile". Each field validator checks the current text once and returns the
 * result, and it also attaches a TextWatcher that repeats the check on every edit. A failure sets
 * a one-space error and appends a message string to the field's hint or text. On valid input the
 * watcher puts back the hint that was captured when the validator was called. The phone validators
 * hand the pattern check to isValidPhoneNumber.
 */
package app.ralnolor.customer.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {


    /**
     * Encodes the bitmap as PNG into an in-memory buffer and returns the bytes; getImagefromBytes
     * reverses this.
     */
    public static byte[] getImageBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 0 and the pixels are kept
        // exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

    /**
     * Returns null if the bytes are not a decodable image; a null array throws at image.length.
     */
    public static Bitmap getImagefromBytes(byte[] image) {
        return BitmapFactory.decodeByteArray(image, 0, image.length);

    }

    /**
     * Resolves a content Uri to the file path stored in the MediaStore DATA column of its first
     * row, or returns null if the resolver gives no cursor.
     */
    public static String getImagePath(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri,

                proj, null, null, null);

        if (cursor == null)
            return null;

        int column_index =

                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The result of moveToFirst is not checked, so the query must return at least one row for
        // getString to succeed.
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();

        return s;
    }

    /**
     * Writes the bitmap to "profile.jpg" in the app-private "imageDir" directory, overwriting any
     * earlier file, and returns the directory path rather than the file path.
     */
    public static String saveToInternalStorage(Bitmap bitmapImage, Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

        // The fixed name means every call replaces the same file;
        // loadImageFromStorage(returnedPath, "profile") finds it again.
        File mypath = new File(directory, "profile.jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // The data is written in PNG format despite the .jpg name; BitmapFactory detects the
            // format from the content, so reading it back still works.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The close runs in finally so the stream is released even when opening or compressing
            // throws; errors are only printed, and the path is returned regardless.
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Builds the file name by appending ".jpg" to name inside directory path, and returns null
     * when the file does not exist.
     */
    public static Bitmap loadImageFromStorage(String path, String name) {

        try {
            File f = new File(path, name + ".jpg");
            return BitmapFactory.decodeStream(new FileInputStream(f));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Saves the bitmap as a full-quality JPEG in the app-private "Images" directory under a
     * time-stamped name and returns its absolute path wrapped in a Uri.
     */
    public static Uri saveImageToInternalStorage(Context context, Bitmap bitmap) {
        // The stamp has minute resolution, so two saves within the same minute write to the same
        // file and the second overwrites the first.
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String fileName = "snap_" + timeStamp + ".jpg";
        ContextWrapper cw = new ContextWrapper(context);
// path to the app's private "Images" directory
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        // fileName already carries the "snap_" prefix and ".jpg" suffix, so the resulting name has
        // the form snap_snap_<ddMMyyyy_HHmm>.jpg.jpg.
        File mypath = new File(directory, "snap_" + fileName + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
// Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // If compress or flush throws, the close call is skipped and the error is only
            // printed; the Uri is still returned.
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.parse(mypath.getAbsolutePath());
    }

    /**
     * Re-encodes the bitmap through JPEG at quality 75, then writes the decoded result as PNG to a
     * uniquely named temp file in the cache directory and returns that file's path.
     */
    public static String saveBitmaptoCache(Bitmap bitmap, Context context) throws IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
        byte[] byteArray = stream.toByteArray();
        // Decoding the JPEG bytes gives a bitmap that carries the quality loss from compression;
        // the PNG written below preserves that loss without adding more.
        Bitmap compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // createTempFile creates an empty file with a unique name, so the logged length is that of
        // the empty file, and the delete that follows frees the name for the stream to recreate.
        File file = File.createTempFile("temp", ".jpg", context.getCacheDir());
        Log.d("imgsize", String.valueOf(file.length()));
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            compressedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();

    }

    /**
     * Turns a locale's two-letter country code into a flag emoji by shifting each letter from 'A'
     * (0x41) into the regional indicator block starting at 0x1F1E6.
     */
    public static String localeToEmoji(Locale locale) {
        String countryCode = locale.getCountry();
        // For "IN", 'I' (0x49) maps to 0x1F1EE and 'N' (0x4E) maps to 0x1F1F3. The code needs at
        // least two uppercase A–Z characters, and a locale with an empty country throws here.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    public static boolean isNotEmpty(EditText editText) {
        return !TextUtils.isEmpty(editText.getText());
    }


    /**
     * Requires non-empty text. The check runs once now, and the watcher added below repeats it on
     * every edit.
     */
    public static boolean isNotEmpty(TextInputEditText editText, TextInputLayout textInputLayout) {

        CharSequence hint = textInputLayout.getHint();

        // A hint that already contains the mandatory marker means an earlier failing call left its
        // message there; returning false here stops a second watcher being added that would
        // capture the altered hint.
        if (hint != null && hint.toString().contains(editText.getContext().getResources().getString(R.string.mandatory))) {
            return false;
        }
        // The watcher keeps the hint captured above, so a valid edit restores the original hint
        // and every failed edit appends the message to it only once.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {
                    // A single-space error puts the layout into its error state without showing
                    // error text below the field, because the message is carried in the hint.
                    textInputLayout.setError(" ");
                    textInputLayout.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));

                } else {
                    textInputLayout.setError(null);
                    textInputLayout.setHint(hint);

                }
            }
        });
        // Runs after the watcher is attached, so the field is already being tracked when this
        // initial check fails.
        if (TextUtils.isEmpty(editText.getText())) {
            textInputLayout.setError(" ");
            textInputLayout.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
            return false;
        }
        return true;
    }

    /**
     * Same flow as the TextInputLayout version, except that the hint, error and message go on the
     * AutoCompleteTextView instead of a layout.
     */
    public static boolean isNotEmpty(EditText editText, AppCompatAutoCompleteTextView autoCompleteTextView) {

        CharSequence hint = autoCompleteTextView.getHint();

        if (hint != null && hint.toString().contains(editText.getContext().getResources().getString(R.string.mandatory))) {
            return false;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {
                    autoCompleteTextView.setError(" ");
                    autoCompleteTextView.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));

                } else {
                    autoCompleteTextView.setError(null);
                    autoCompleteTextView.setHint(hint);

                }
            }
        });
        if (TextUtils.isEmpty(editText.getText())) {
            autoCompleteTextView.setError(" ");
            autoCompleteTextView.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
            return false;
        }
        return true;
    }


    /**
     * Checks that editText1 matches editText exactly and puts any error on textInputLayout2.
     */
    public static boolean isEqual(EditText editText, EditText editText1, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2) {


        CharSequence hint = textInputLayout2.getHint();

        if (hint != null && hint.toString().contains(editText.getContext().getResources().getString(R.string.mandatory))) {
            return false;
        }

        // Only edits to editText1 trigger a new comparison, so a later change to editText alone
        // does not update the error until editText1 changes.
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!s.toString().equals(editText.getText().toString())) {
                    textInputLayout2.setError(" ");
                    textInputLayout2.setHint(hint + editText1.getContext().getResources().getString(R.string.you_entered_wrong_pass));
                } else {
                    textInputLayout2.setError(null);
                    textInputLayout2.setHint(hint);

                }


            }
        });

        // The comparison is exact and case-sensitive, so "abc" and "abc " do not match. Two empty
        // fields count as equal.
        if (!editText1.getText().toString().equals(editText.getText().toString())) {
            textInputLayout2.setError(" ");
            textInputLayout2.setHint(hint + editText1.getContext().getResources().getString(R.string.you_entered_wrong_pass));
            return false;
        }


        return true;


    }

    /**
     * Requires non-empty text of at least 6 characters, so "abc12" (5 characters) fails.
     */
    public static boolean isValidPassword(TextInputEditText editText, TextInputLayout textInputLayout1) {


        CharSequence hint = textInputLayout1.getHint();

        // The guard also checks for the characters resource, so a hint that already carries either
        // failure message makes the call return false without adding another watcher.
        if (hint != null && (hint.toString().contains(editText.getContext().getResources().getString(R.string.mandatory)) || hint.toString().contains(editText.getContext().getResources().getString(R.string.characters)))) {
            return false;
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    textInputLayout1.setError(" ");
                    textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
                } else if (s.toString().length() < 6) {
                    textInputLayout1.setError(" ");
                    textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.pass_must_be_greaterthan_five));
                } else {

                    textInputLayout1.setError(null);
                    textInputLayout1.setHint(hint);

                }


            }
        });

        if (TextUtils.isEmpty(editText.getText())) {
            textInputLayout1.setError(" ");
            textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
            return false;
        }


        // The length is counted in UTF-16 chars, including spaces.
        if (editText.getText().toString().length() < 6) {
            textInputLayout1.setError(" ");
            textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.pass_must_be_greaterthan_five));
            return false;
        }
        return true;
    }

    /**
     * At submit, empty input and input rejected by Patterns.PHONE fail. While typing, the watcher
     * also requires at least 10 characters, and a submit while it shows that message fails.
     */
    public static boolean isValidPhone(TextInputEditText editText, TextInputLayout textInputLayout1) {
        CharSequence hint = textInputLayout1.getHint();


        Log.e("Constraints", "isValidPhone: " + hint);

        // The watcher's short-number message also marks the field as failed, so a second run adds
        // no watcher that would take that message for the hint.
        if (hint != null && (hint.toString().contains(editText.getContext().getResources().getString(R.string.mandatory)) || hint.toString().contains(editText.getContext().getResources().getString(R.string.invalid)) || hint.toString().contains("10 digits"))) {
            return false;
        }


        // The watcher's checks run in order: empty, then under 10 characters, then the phone
        // pattern. So "12345" shows the fixed 10-digit message and never reaches the pattern
        // check.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    textInputLayout1.setError(" ");
                    textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
                } else if (s.toString().length() < 10) {
                    textInputLayout1.setError(" ");
                    textInputLayout1.setHint("Mobile number must be 10 digits");
                } else if (!isValidPhoneNumber(s.toString())) {
                    textInputLayout1.setError(" ");
                    textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.inavlid_phone));

                } else {
                    textInputLayout1.setError(null);
                    textInputLayout1.setHint(hint);
                }
            }
        });

        if (TextUtils.isEmpty(editText.getText())) {
            textInputLayout1.setError(" ");
            textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
            return false;
        }

        // The submit path checks emptiness and the pattern but not the 10-character minimum that
        // the watcher enforces.
        if (!isValidPhoneNumber(editText.getText().toString())) {
            textInputLayout1.setError(" ");
            textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.inavlid_phone));
            return false;

        }
        return true;
    }


    /**
     * Validates a phone field whose message is shown by writing into a separate text view. That
     * view's current text is captured as the hint to restore.
     */
    public static boolean isValidPhoneNo(EditText editText, AppCompatTextView textOutput) {
        CharSequence hint = textOutput.getText();
        String phnoNo = editText.getText().toString();


        Log.e("Constraints", "isValidPhone: " + hint);

        if (hint != null && (hint.toString().contains(editText.getContext().getResources().getString(R.string.mandatory)) || hint.toString().contains(editText.getContext().getResources().getString(R.string.invalid)) || hint.toString().contains("10 digits"))) {
            return false;
        }
        // Text that is exactly the "+91 " prefix fails at once, without showing a message or
        // adding a watcher.
        if (phnoNo.equals("+91 ")) {
            return false;
        }


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("Constraints", "isValidPhone: ");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length rule strips the "+91 " prefix after trimming, so "+91 98765" counts
                // as 5 characters and fails. The pattern check below still receives the full text,
                // including the prefix.
                if (TextUtils.isEmpty(s)) {
                    textOutput.setError(" ");
                    textOutput.setText(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
                } else if (s.toString().trim().replace("+91 ", "").length() < 10) {
                    textOutput.setError(" ");
                    textOutput.setText("Mobile number must be 10 digits");
                } else if (!isValidPhoneNumber(s.toString())) {
                    textOutput.setError(" ");
                    textOutput.setText(hint + editText.getContext().getResources().getString(R.string.inavlid_phone));
                } else {
                    textOutput.setError(null);
                    textOutput.setText(hint);
                }
            }
        });

        if (TextUtils.isEmpty(editText.getText())) {
            textOutput.setError(" ");
            textOutput.setText(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
            return false;
        }

        // As in isValidPhone, the submit path skips the 10-character rule.
        if (!isValidPhoneNumber(editText.getText().toString())) {
            textOutput.setError(" ");
            textOutput.setText(hint + editText.getContext().getResources().getString(R.string.inavlid_phone));
            return false;

        }
        return true;
    }


    /**
     * Requires non-empty text that matches Android's Patterns.EMAIL_ADDRESS. The check runs once
     * now and is repeated by the watcher on each edit.
     */
    public static boolean isValidEmail(TextInputEditText editText, TextInputLayout textInputLayout1) {
        CharSequence hint = textInputLayout1.getHint();
        if (hint != null && (hint.toString().contains(editText.getContext().getResources().getString(R.string.mandatory)) || hint.toString().contains(editText.getContext().getResources().getString(R.string.invalid)))) {
            return false;
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    textInputLayout1.setError(" ");
                    textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    textInputLayout1.setError(" ");
                    textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.inavlid_email));
                } else {
                    textInputLayout1.setError(null);
                    textInputLayout1.setHint(hint);
                }
            }
        });


        if (TextUtils.isEmpty(editText.getText())) {
            textInputLayout1.setError(" ");
            textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.this_field_mandatory));
            return false;
        }

        // matches() requires the whole text to fit the pattern, so surrounding spaces make the
        // address fail.
        if (!Patterns.EMAIL_ADDRESS.matcher(editText.getText()).matches()) {
            textInputLayout1.setError(" ");
            textInputLayout1.setHint(hint + editText.getContext().getResources().getString(R.string.inavlid_email));
            return false;
        }

        return true;
    }


    /**
     * Blank or whitespace-only input returns true; callers reject zero-length text themselves
     * before calling this.
     */
    public static boolean isValidPhoneNumber(String target) {
        if (target.trim().equals("")) {
            return true;
        } else {
            // Patterns.PHONE accepts digits with optional leading '+' and separators such as
            // spaces, dashes and parentheses, so a "+91 " prefix followed by digits can pass.
            return android.util.Patterns.PHONE.matcher(target).matches();
        }
    }

    /**
     * Accepts one or more ASCII letters and nothing else, so "ab cd", "abé" and "" all fail. The
     * pattern is compiled again on every call.
     */
    public static boolean isValidName(String name) {

        String regex_1 = "^[A-Za-z]+$";
        Pattern pattern = Pattern.compile(regex_1);
        Matcher matcher = pattern.matcher(name);

        return matcher.matches();

    }

}
