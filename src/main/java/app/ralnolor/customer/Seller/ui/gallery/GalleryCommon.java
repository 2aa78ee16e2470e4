/*
 * Runs the shop gallery over one list of GalleryTemp items that the adapter displays and toggles.
 * For a seller, saved images load from the view model into the list, and picks from the system
 * chooser add unselected local items after them. Delete drops the selected local items. Upload
 * sends every local item as a file path and reloads once all replies have arrived. Each reload
 * replaces the whole list, so local items last only until the next load.
 */
package app.ralnolor.customer.Seller.ui.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ralnolor.customer.Seller.model.GalleryTemp;
import app.ralnolor.customer.api.Model.ShopGalleryResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityGalleryCommonBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shop gallery. The seller (no extras) sees the shop's saved images, adds local ones from the
 * device, removes selected local ones and uploads the rest. A customer (FromCustomer=true with
 * Bundle "BUNDLE" holding the "Gallery" list) only sees the images handed in.
 */
public class GalleryCommon extends AppCompatActivity {
    ActivityGalleryCommonBinding binding;
    MainViewModel viewModel;
    String userID = "", shopID = "";
    /**
     * Saved images (is_selected null) followed by the local images not yet uploaded.
     */
    List<GalleryTemp> images = new ArrayList<>();
    GalleryAdapter adapter;
    /**
     * Upload replies still awaited; the gallery reloads when it reaches 0.
     */
    int pendingUploads = 0;
    private static final int PICK_IMAGES = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        // Both IDs fall back to empty strings when the preferences lack them, and are sent
        // unchanged with every gallery request.
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");

        binding.appbarText.setText("Gallery");
        binding.appbarBackbutton.setOnClickListener(v -> onBackPressed());
        adapter = new GalleryAdapter(images, this);
        binding.images.setLayoutManager(new GridLayoutManager(this, 3));
        binding.images.setAdapter(adapter);

        if (getIntent().getBooleanExtra("FromCustomer", false)) {
            binding.addMore.setVisibility(View.GONE);
            binding.delete.setVisibility(View.GONE);
            binding.imageView15.setVisibility(View.GONE);
            // The customer path needs the "BUNDLE" extra; the list inside it may be null, which
            // showSaved shows as an empty grid.
            showSaved((List<ShopGalleryResponse>) getIntent().getBundleExtra("BUNDLE").getSerializable("Gallery"));
            // Returning here leaves add, delete and upload without listeners and skips the network
            // load.
            return;
        }
        // EXTRA_ALLOW_MULTIPLE lets the chooser return several images, so onActivityResult handles
        // both the multi-pick and the single-pick reply.
        binding.addMore.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_IMAGES));
        binding.delete.setOnClickListener(v -> {
            // The loop walks backwards so removing index i does not shift items still to be
            // checked. For example, with selected items at 1 and 2, removing 2 first leaves item 1
            // where it was.
            for (int i = images.size() - 1; i >= 0; i--) {
                // Only local items can hold true, so saved images are never removed here.
                if (Boolean.TRUE.equals(images.get(i).getIs_selected())) {
                    images.remove(i);
                }
            }
            // The whole list is refreshed because any number of positions may have gone.
            adapter.notifyDataSetChanged();
        });
        binding.imageView15.setOnClickListener(v -> uploadImages());
        loadGallery();
    }

    private void loadGallery() {
        // Whatever LiveData getShopGallery returns is observed for this activity's lifecycle, and
        // every value it emits replaces the list.
        viewModel.getShopGallery(userID, shopID).observe(this, new Observer<List<ShopGalleryResponse>>() {
            @Override
            public void onChanged(List<ShopGalleryResponse> shopGalleryResponses) {
                showSaved(shopGalleryResponses);
            }
        });
    }

    /**
     * Shows the saved images alone; local images are dropped.
     */
    private void showSaved(List<ShopGalleryResponse> gallery) {
        images.clear();
        if (gallery != null) {
            for (ShopGalleryResponse image : gallery) {
                // A null flag marks a saved image: the adapter will not toggle it and uploadImages
                // skips it.
                images.add(new GalleryTemp(Uri.parse(image.galleryImgUrl), null));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends each local image in its own request, and reloads the gallery after the last reply.
     */
    private void uploadImages() {
        List<GalleryTemp> local = new ArrayList<>();
        for (GalleryTemp image : images) {
            // Any non-null flag marks a local image, so unselected local images are uploaded too;
            // selection matters only to delete.
            if (image.getIs_selected() != null) {
                local.add(image);
            }
        }
        if (local.isEmpty()) {
            Toast.makeText(this, "Please add images", Toast.LENGTH_SHORT).show();
            return;
        }
        // The count is set before any request starts, so no reply can bring it to zero early. For
        // example, three images give 3, and the third reply triggers the reload.
        pendingUploads = local.size();
        for (GalleryTemp image : local) {
            viewModel.uploadShopImages(userID, shopID, imagePath(image.getUrl())).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Every reply is counted, whatever its Boolean, so the reload follows the last
                    // reply even when some uploads report false.
                    pendingUploads--;
                    if (pendingUploads == 0) {
                        loadGallery();
                    }
                }
            });
        }
    }

    /**
     * The file behind a picked image: its MediaStore path, or else a copy in the cache dir.
     */
    private String imagePath(Uri uri) {
        try {
            String path = Util.getImagePath(uri, this);
            if (path != null) {
                return path;
            }
        } catch (IllegalArgumentException e) {
            // The provider has no MediaStore DATA column.
            Log.e("tag", "imagePath: " + e.getMessage());
        }
        // nanoTime gives each copy its own name when several images are copied in one upload loop.
        File file = new File(getCacheDir(), "gallery_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Each read copies up to 8192 bytes; -1 marks the end of the stream.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("tag", "imagePath: " + e.getMessage());
            // The empty path is still passed on to the upload request.
            return "";
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser gives a result other than RESULT_OK, or null data, and nothing is
        // added.
        if (requestCode == PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            // Several picks come as clip data, a single one as the data Uri.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    // New picks start unselected (false), which marks them as local, and go after
                    // the images already in the list.
                    images.add(new GalleryTemp(data.getClipData().getItemAt(i).getUri(), false));
                }
            } else if (data.getData() != null) {
                images.add(new GalleryTemp(data.getData(), false));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
