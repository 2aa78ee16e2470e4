/*
 * Stand-in for Android-Image-Cropper's CropImageActivity
 * (com.theartofdev.edmodo:android-image-cropper), which no registry serves here; written from the
 * app's calls. It has no crop window: the crop is the largest centred one of the asked ratio.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the image of the intent's data to the aspect ratio of its extras (the whole image when
 * none is given), writes it as a JPEG into the cache directory and finishes with RESULT_OK and
 * its Uri, or with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setResult(RESULT_OK, new Intent().setData(crop(getIntent().getData(),
                    getIntent().getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 0),
                    getIntent().getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 0))));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }

    private Uri crop(Uri source, int ratioX, int ratioY) throws IOException {
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in);
        }
        if (image == null) {
            throw new IOException("Not an image: " + source);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // keep the full height when the image is wider than the ratio, else the full width
            if ((long) width * ratioY > (long) height * ratioX) {
                width = (int) ((long) height * ratioX / ratioY);
            } else {
                height = (int) ((long) width * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
                (image.getHeight() - height) / 2, width, height);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
