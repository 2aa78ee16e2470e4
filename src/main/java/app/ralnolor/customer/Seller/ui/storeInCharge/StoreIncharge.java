/*
 * Collects the name and phone of the person in charge of a shop, plus a square shop photo, and
 * registers them against the user and shop IDs held in shared preferences. Tapping the image opens
 * a camera/gallery chooser, which may request permissions first and then starts request 0 (camera)
 * or 1 (gallery). onActivityResult sends either image to a 1:1 cropper. The cropped result is
 * saved to the media store as tempUri and shown in a circle. Continue needs both fields filled and
 * tempUri set before registerShop calls the view model; a true result marks the user logged in and
 * replaces the task with the profile screen.
 */
package app.ralnolor.customer.Seller.ui.storeInCharge;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.Seller.ui.sellerDashboard.ShopperProfile;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityStoreInchargeBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class StoreIncharge extends AppCompatActivity implements View.OnClickListener {
    ActivityStoreInchargeBinding binding;
    MainViewModel viewModel;
    String userID="";
    String shopID="";
    /**
     * Content URI given to the camera as its output target, kept in a field because the camera's
     * result is read from here rather than from the returned intent.
     */
    Uri mCapturedImageURI;
    private String path_profileImg;
    int request=-1;
    Uri selectedImageUri;
    /**
     * Media-store URI of the cropped photo. It stays null until a crop is decoded and saved, and
     * registration is refused while it is null.
     */
    Uri tempUri;
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoreInchargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The factory hands the repository this activity as its context, so the view model is
        // built through ViewModelProvider with that factory rather than the default one.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(StoreIncharge.this))).get(MainViewModel.class);
        // Both IDs fall back to an empty string when the preference is absent, and that empty
        // value is passed on to shopRegister unchanged.
        userID=new SharedPreferenceHelper(StoreIncharge.this).getString(Applitterals.PreferenceKeys.USER_ID,"");
        shopID=new SharedPreferenceHelper(StoreIncharge.this).getString(Applitterals.PreferenceKeys.SHOP_ID,"");
        binding.userImage.setOnClickListener(this);
        binding.appbar.appbarBackbutton.setOnClickListener(this);
        binding.addContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves three views, so the clicked view is told apart by comparing ids.
        if(v.getId()==binding.appbar.appbarBackbutton.getId()){
            onBackPressed();
        }else if(v.getId()==binding.userImage.getId()){

            showChooseDialog();
        }else if(v.getId()==binding.addContinue.getId()){
            // Validation runs before the image check, so empty fields are flagged even when no
            // photo has been chosen yet.
            if (validate()) {
                if(tempUri!=null && tempUri.getPath() != null ) {
                    registerShop();
                }else {
                    Toast.makeText(this, "Please select your shop image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Branches match on the option text itself, so renaming a label in the array also needs the
     * matching equals check changed.
     */
    private void showChooseDialog() {
        final CharSequence[] options = { "Take Photo", "Choose from Gallery","Cancel" };
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (options[which].equals("Take Photo")) {
                    if (ContextCompat.checkSelfPermission(StoreIncharge.this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing the camera is not opened here;
                        // onRequestPermissionsResult opens it after the user grants both
                        // permissions.
                        ActivityCompat.requestPermissions(StoreIncharge.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera);

                    } else{
                            Intent intent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // A millisecond timestamp in the name gives each capture its own file
                            // in the app's external cache directory.
                            File photo = new File(
                                    StoreIncharge.this.getExternalCacheDir().getPath(),
                                    "Image" + System.currentTimeMillis() + ".jpeg");

                            // The authority string must match the FileProvider declared for the
                            // app, or getUriForFile throws instead of returning a URI.
                            mCapturedImageURI = FileProvider.getUriForFile(
                                    StoreIncharge.this,
                                    "app.ralnolor.customer" + ".provider",
                                    photo);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

                            // Request code 0 marks a camera capture for onActivityResult.
                            startActivityForResult(intent, 0);
                    }

                } else if (options[which].equals("Choose from Gallery")) {
                    if (ContextCompat.checkSelfPermission(StoreIncharge.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(StoreIncharge.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE);
                    } else {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        );
                        // Request code 1 marks a gallery pick for onActivityResult.
                        startActivityForResult(intent, 1);

                    }

                } else if (options[which].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera grants are checked at index 0 and 1 in the same order the two permissions were
        // requested, and on success the capture is started exactly as in the dialog.
        if (requestCode == Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {

                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                File photo = new File(
                        StoreIncharge.this.getExternalCacheDir().getPath(),
                        "Image" + System.currentTimeMillis() + ".jpeg");
                mCapturedImageURI = FileProvider.getUriForFile(
                        StoreIncharge.this,
                        "app.ralnolor.customer" + ".provider",
                        photo);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

                startActivityForResult(intent, 0);
            } else {
                Toast.makeText(StoreIncharge.this, "Please grand permission", Toast.LENGTH_LONG).show();

            } }
        // Storage-only request from the gallery option; a grant opens the picker with request code
        // 1.
        if (requestCode == Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                );
                startActivityForResult(intent, 1);
            } else {
                Toast.makeText(StoreIncharge.this, "Please grand permission", Toast.LENGTH_LONG).show();
            }

        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery screen returns a result other than RESULT_OK and is
        // ignored here, leaving any earlier photo in place.
        if  (resultCode==RESULT_OK){
        switch (requestCode) {
            // Picked from gallery
            case 1:
                if (data != null) {
                    // The gallery returns the picked image's content URI as the intent data.
                    selectedImageUri = data.getData();
                    CropImage.activity(selectedImageUri)
                            .setAspectRatio(1, 1)
                            .start(this);

                }

                break;
            // Taken with the camera
            case 0:
                Log.e("TAG", "onActivityResult: "+mCapturedImageURI );
                try {
                    // The photo was written to mCapturedImageURI through EXTRA_OUTPUT, so data is
                    // not read for this case.
                    CropImage.activity(mCapturedImageURI)
                            .setAspectRatio(1, 1)
                            .start(this);

                } catch (Exception e) {
                    Log.e("Constraints", "onActivityResult: " + e.getMessage());
                    e.printStackTrace();
                    Toast.makeText(this, "Failed capturing image. Try again!", Toast.LENGTH_SHORT).show();
                }
                break;

            // Both the camera and gallery paths end here once the cropper returns with its own
            // request code.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = null;
                if (resultCode== RESULT_OK) {
                    if (result != null) {
                        resultUri = result.getUri();
                    }
                    if (resultUri != null) {
                        try {
                            // The cropped file is decoded to a bitmap and saved again through
                            // getImageUri, so tempUri ends up pointing at a media-store entry. If
                            // decoding throws, tempUri keeps its previous value.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            tempUri = getImageUri(getApplicationContext(), bitmap);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // The circle crop affects only the on-screen preview; the saved image
                        // stays square.
                        Glide.with(this)
                                .load(tempUri)
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.userImage);
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Log.e("tag", "onActivityResult:CROP ERROR " + result.getError());
                }
                break;

        }

    } }
    /**
     * Inserts the bitmap into the media store titled "IMG_" plus the current milliseconds and
     * parses the returned string as a URI. On any exception it returns null, which leaves Continue
     * showing the select-image message.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + System.currentTimeMillis(), null);
            return Uri.parse(path);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }
    /**
     * Converts tempUri to a file path with Util.getImagePath and sends it with both field texts as
     * typed. The returned LiveData is observed with this activity as the lifecycle owner, so
     * updates stop once the activity is destroyed.
     */
    public void registerShop() {
        String imagePath = "";
        if (tempUri != null && tempUri.getPath() != null) {
            imagePath = Util.getImagePath(tempUri, StoreIncharge.this);
            Log.e("path" , ""+imagePath);
        }
        viewModel.shopRegister(userID, shopID, imagePath,binding.shopHandler.getText().toString() , binding.shopHandlerPhone.getText().toString()).observe(StoreIncharge.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                    // A failed registration stays on this screen; the repository shows its message.
                    if (!aBoolean) return;
                    Toast.makeText(StoreIncharge.this, "Registration success. Now you can share your store details to your customers", Toast.LENGTH_SHORT).show();
                    // The logged-in flag is stored before the profile screen starts.
                    new SharedPreferenceHelper(StoreIncharge.this).putBoolean(Applitterals.PreferenceKeys.LOGGEDIN, true);
                    startActivity(new Intent(StoreIncharge.this, ShopperProfile.class));
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // Back from the profile screen cannot return to registration.
                    finishAffinity();

            }
        });

    }
    /**
     * Both checks run before anything is returned, so each field's layout is checked on every tap.
     * The result is true only when the name and the phone are both non-empty.
     */
    private boolean validate() {
       boolean check_shopHandler = Util.isNotEmpty(binding.shopHandler, binding.textInputLayout1);
       boolean check_shopHandlerPhone = Util.isNotEmpty(binding.shopHandlerPhone, binding.tf1);
       if (!check_shopHandlerPhone)
           return false;
        return check_shopHandler;
    }
    public static final String INTENT_EXTRA_LIMIT = "limit";

    public static final int REQUEST_CODE = 2000;
}
