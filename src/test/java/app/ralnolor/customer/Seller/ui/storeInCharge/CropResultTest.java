package app.ralnolor.customer.Seller.ui.storeInCharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropResultTest {

    /**
     * A picked photo goes to the cropper under request code 203, and the crop's result, back in
     * onActivityResult, becomes the shop image that registration uploads.
     */
    @Test
    public void theCroppedPhotoBecomesTheShopImage() throws Exception {
        StoreIncharge screen = Robolectric.buildActivity(StoreIncharge.class).setup().get();
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the gallery's answer to the pick that the screen starts under request code 1
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        assertNull(screen.tempUri);
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(),
                shadowOf(cropper).getResultIntent());
        assertNotNull(screen.tempUri);
    }
}
