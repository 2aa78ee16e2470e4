/*
 * Fills the profile form from the server, lets the user take or pick a photo that is then cropped,
 * and sends the name, email, any changed number and the photo's file path in one update. The photo
 * passes through three activity results: the camera (request 0) or the picker (request 1) hands a
 * Uri to the cropper, and the cropper's result sets cropUri. The number is sent only when the user
 * has edited it to a new value; otherwise mobile stays empty. The screen finishes after the reply,
 * whether or not OTP confirmation follows.
 */
package app.ralnolor.customer.customerMenu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.api.Model.UpdateShopProfileResponse;
import app.ralnolor.customer.api.Model.UserProfileResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityEditProfileBinding;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Customer profile editor, the twin of EditShopProfile: name, email, mobile number and a cropped
 * photo. A changed number is confirmed through OtpActivity.
 */
public class EditProfileActivity extends AppCompatActivity {
    ActivityEditProfileBinding binding;
    MainViewModel viewModel;
    /**
     * device_token comes from the FCID preference and is only passed on to OtpActivity.
     */
    String userID = "", device_token = "";

    /**
     * mCapturedImageURI is the output URI of the camera capture, cropUri the cropped photo.
     */
    Uri mCapturedImageURI, cropUri;
    /**
     * Empty unless the focused field holds a number different from previousPhone; sent exactly as
     * typed.
     */
    String mobile = "";
    /**
     * The number as loaded, read back from the field after setText, which the watcher compares
     * edits against.
     */
    String previousPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        device_token = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.FCID, "");

        binding.appbar.appbarText.setText("Edit Profile");
        binding.appbar.appbarBackbutton.setOnClickListener(v -> onBackPressed());
        // The fields are filled when the profile reply arrives, not at this point.
        getProfile();
        binding.userImage.setOnClickListener(v -> showChooseDialog());
        binding.imageCamera.setOnClickListener(v -> showChooseDialog());
        binding.phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a user-edited number that differs from the stored one is sent
                if (binding.phoneNo.hasFocus()) {
                    // Cleared first, so typing back to the loaded number cancels the change. For
                    // example, with 555 loaded, typing 556 sets mobile, and going back to 555
                    // empties it again.
                    mobile = "";
                    if (!s.toString().equals(previousPhone)) {
                        mobile = s.toString();
                    }
                }
            }
        });
        binding.addContinue2.setOnClickListener(v -> {
            // Only the first-name field is checked before the update is sent.
            if (Util.isNotEmpty(binding.firstname, binding.textInputLayout1)) {
                updateProfile();
            }
        });
    }

    private void getProfile() {
        viewModel.getUserProfile(userID).observe(this, new Observer<UserProfileResponse>() {
            @Override
            public void onChanged(UserProfileResponse userProfileResponse) {
                Glide.with(EditProfileActivity.this).load(userProfileResponse.userPhoto).placeholder(getResources().getDrawable(R.drawable.gallery_ic)).into(binding.userImage);
                binding.firstname.setText(userProfileResponse.name);
                binding.email.setText(userProfileResponse.email);
                binding.phoneNo.setText(userProfileResponse.mobile);
                previousPhone = binding.phoneNo.getText().toString();
            }
        });
    }

    private void updateProfile() {
        // An empty path means no new photo; photoPath also returns it when copying fails.
        String imagePath = "";
        if (cropUri != null) {
            imagePath = photoPath();
        }
        // mobile is empty here when the number was not changed.
        viewModel.updateUserProfile(userID, imagePath, binding.firstname.getText().toString(),
                binding.email.getText().toString(), mobile).observe(this, new Observer<UpdateShopProfileResponse>() {
            @Override
            public void onChanged(UpdateShopProfileResponse updateShopProfileResponse) {
                // An OTP in the reply means the new number still has to be confirmed, so the
                // number and the device token are passed on to OtpActivity.
                if (updateShopProfileResponse != null && updateShopProfileResponse.otp != null) {
                    startActivity(new Intent(EditProfileActivity.this, OtpActivity.class).putExtra("otp", updateShopProfileResponse.otp).putExtra("phone", mobile).putExtra("device_token", device_token).putExtra("FromEdit", true));
                } else {
                    Toast.makeText(EditProfileActivity.this, "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                }
                // The screen finishes in both branches, so going back from OtpActivity does not
                // return to this form.
                finish();
            }
        });
    }

    /**
     * Copies the cropped photo into the cache dir, for the upload that needs a file path.
     */
    private String photoPath() {
        File file = new File(getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both streams, including when a read or write fails.
        try (InputStream in = getContentResolver().openInputStream(cropUri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("tag", "photoPath: " + e.getMessage());
            return "";
        }
        return file.getAbsolutePath();
    }

    private void showChooseDialog() {
        // The click handler matches the chosen label by its text, so these strings must match the
        // checks below.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Camera and storage are requested together; onRequestPermissionsResult opens
                    // the camera only if both are granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera);
                } else {
                    takePhoto();
                }
            } else if (options[item].equals("Choose from Gallery")) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE);
                } else {
                    // Request code 1 marks a picker result in onActivityResult.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                }
            } else {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Opens the camera, which writes the photo to a new file in the external cache dir.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = new File(getExternalCacheDir().getPath(), "Image" + System.currentTimeMillis() + ".jpeg");
        // The authority must match a FileProvider declared for the app. The Uri is kept in a field
        // because onActivityResult reads it from there for request 0, not from the result intent.
        mCapturedImageURI = FileProvider.getUriForFile(this, "app.ralnolor.customer.provider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
        startActivityForResult(takePictureIntent, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera) {
            // Both grants are needed, in the order requested; a denial does nothing here, unlike
            // the storage branch.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            }
        }
        if (requestCode == Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
            } else {
                Toast.makeText(this, "Please grant permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled step, the crop included, leaves cropUri as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            // The camera has written its photo to the stored Uri, which becomes the crop input.
            CropImage.activity(mCapturedImageURI).start(this);
        } else if (requestCode == 1 && data != null) {
            CropImage.activity(data.getData()).start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult resultCrop = CropImage.getActivityResult(data);
            if (resultCrop != null && resultCrop.getUri() != null) {
                // Only a completed crop sets cropUri; updateProfile then copies it to a file.
                cropUri = resultCrop.getUri();
                Glide.with(this).load(cropUri).into(binding.userImage);
            }
        }
    }
}
