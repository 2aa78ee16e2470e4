/*
 * Checks the shop gallery screen. It shows the images already saved for the shop in a three-column
 * grid and refuses an upload when nothing new has been picked. Images picked through the system
 * content picker are added to the list, uploaded, and then shown as saved entries. localImage
 * creates real PNG files, so the picker result refers to files that exist and can be read and
 * sent.
 */
package app.ralnolor.customer.Seller.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import backend.BackendServer;

public class GalleryCommonTest extends AppTestBase {

    /**
     * Writes a 20 by 20 PNG into the cache directory and returns its file URI, which gives the
     * upload real bytes to send.
     */
    private static Uri localImage(Activity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The shop's saved images show, three tiles to a row; picked local ones are sent and then shown as saved. */
    @Test
    public void localImagesAreAddedToTheShopGallery() throws Exception {
        String shopId = registeredSeller("8000000901", "Gallery Stall");
        List<BackendServer.GalleryImage> gallery = server.shop(Integer.parseInt(shopId)).gallery;
        BackendServer.GalleryImage saved = new BackendServer.GalleryImage();
        // The saved entry points at a file the backend serves, so the screen can load it.
        saved.url = server.baseUrl + "files/banner_1.png";
        gallery.add(saved);
        GalleryCommon screen = fromDashboard(R.id.const_gallery, GalleryCommon.class);
        waitUntil(() -> screen.images.size() == 1);
        assertEquals(saved.url, screen.images.get(0).getUrl().toString());
        // Idling the main looper lets layout run, so the view widths read below have been
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // With three tiles to a row, each tile is about a third of the grid's width. For a grid
        // 900 pixels wide a tile is about 300, which is more than the quarter of 225, so four or
        // more to a row would fail this check.
        assertTrue(screen.binding.images.getChildAt(0).findViewById(R.id.galleryImage).getWidth() > screen.binding.images.getWidth() / 4);
        assertEquals("Upload", screen.binding.imageView15.getContentDescription());
        screen.binding.imageView15.performClick();
        // Upload with only saved images is refused with a toast.
        assertEquals("Please add images", ShadowToast.getTextOfLatestToast());

        screen.binding.addMore.performClick();
        // The picker request is taken from the shadow so it can be answered directly, without any
        // real picker UI.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Two files are returned in the multiple-selection ClipData form, which brings the list
        // from one image to three.
        ClipData picked = ClipData.newRawUri("images", localImage(screen, "one.png"));
        picked.addItem(new ClipData.Item(localImage(screen, "two.png")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(3, screen.images.size());

        screen.binding.imageView15.performClick();
        // The wait ends once the backend holds all three images, no upload is pending, and the
        // last picked image no longer carries a selection mark, which is how it shows as saved.
        waitUntil(() -> gallery.size() == 3 && screen.pendingUploads == 0 && screen.images.size() == 3
                && screen.images.get(2).getIs_selected() == null);
        // After the upload, the local entry's URI has been replaced by the URL the backend stored.
        assertEquals(gallery.get(2).url, screen.images.get(2).getUrl().toString());
        assertNull(screen.images.get(1).getIs_selected());
    }
}
