/*
 * Screen where a seller edits the shop profile: the stored name, phone, photo and shop type are
 * loaded from the view model into the form, and the edited values are sent back as one update. A
 * new photo comes from the camera or the gallery, goes through the cropper, and is then saved to
 * the media store; its URI is kept in tempUri until submit. The fields shopType, mobile and
 * previousPhone are shared by the load callback, the click and text listeners and the submit path.
 * If the update response carries an OTP, the screen hands over to OtpActivity with the new phone
 * number; otherwise it shows a toast and closes.
 */
package app.ralnolor.customer.Seller.ui.editShopProfile;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.api.Model.ShopProfileResponse;
import app.ralnolor.customer.api.Model.UpdateShopProfileResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityEditShopProfileBinding;
import app.ralnolor.customer.otp.OtpActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Holds the form state between the asynchronous profile load, the user's edits and the final
 * update request.
 */
public class EditShopProfile extends AppCompatActivity {
    ActivityEditShopProfileBinding binding;
    MainViewModel viewModel;

    /**
     * Read from shared preferences in onCreate; each defaults to an empty string when its key is
     * missing, and the request is still sent with that empty value.
     */
    String userID = "", shopID = "", device_token = "";
    /**
     * Zero means no type is chosen yet and blocks submit; the card listeners and the load callback
     * set 1 for shop, 2 for home and 3 for office.
     */
    Integer shopType = 0;

    /**
     * mCapturedImageURI is the output URI of the camera capture,
     * tempUri points to the cropped image saved to the media store.
     */
    Uri mCapturedImageURI, tempUri;
    /**
     * Gallery pick result; it is only passed on to the cropper and is not uploaded directly.
     */
    Uri selectedImageUri;
    /**
     * Phone number sent with the update; it stays empty unless the user typed a value that differs
     * from previousPhone.
     */
    String mobile = "";
    /**
     * The number as loaded from the server, used to tell whether the user really changed the
     * phone.
     */
    String previousPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditShopProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The factory supplies a repository built with this activity, so the view model can make
        // the profile requests.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");
        device_token = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.FCID, "");

        binding.appbar.appbarText.setText("Edit Profile");
        binding.appbar.appbarBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs before the listeners below are set, but its result arrives later through LiveData,
        // so the loaded type overwrites any default selection.
        getProfile();
        // Every card click repaints all three cards so that exactly one looks selected, then
        // stores that card's type code.
        binding.cardviewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, true);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 2;
            }
        });
        binding.cardviewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, true);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                shopType = 1;
            }
        });
        binding.cardviewOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, true);
                shopType = 3;
            }
        });
        // Tapping the photo opens the camera, gallery or cancel chooser.
        binding.userImage.setOnClickListener(v -> showChooseDialog());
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
                    mobile = "";
                    if (!s.toString().equals(previousPhone)) {
                        mobile = s.toString();
                    }
                }
            }
        });
        binding.addContinue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked first, so an empty name shows its error before the shop-type
                // toast.
                if (validate()) {
                    if (shopType != 0) {
                        updateProfile();
                    } else {
                        Toast.makeText(EditShopProfile.this, "Please choose your shop type", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Builds the update from the cropped image path (or an empty string), the name field, shopType
     * and mobile, then reacts to the one response it observes.
     */
    private void updateProfile() {
        Log.e("Constraints", "updateProfile: " + previousPhone);
        Log.e("Constraints", "updateProfile: " + mobile);
        String imagePath = "";
        // tempUri is only set after a crop has been saved, so with no new photo the request
        // carries an empty image path.
        if (tempUri != null && tempUri.getPath() != null) {
            imagePath = Util.getImagePath(tempUri, this);
            Log.e("path", "" + imagePath);
        }
        viewModel.updateShopProfile(userID, shopID, imagePath, binding.firstname.getText().toString(), shopType, mobile).observe(this, new Observer<UpdateShopProfileResponse>() {
            @Override
            public void onChanged(UpdateShopProfileResponse updateShopProfileResponse) {
                if (updateShopProfileResponse != null) {
                    // An OTP in the response means the new phone must be verified; OtpActivity
                    // gets the OTP, the new number, the device token and the FromEdit flag, and
                    // this screen is finished so back does not return to it.
                    if (updateShopProfileResponse.otp != null) {
                        startActivity(new Intent(EditShopProfile.this, OtpActivity.class).putExtra("otp", updateShopProfileResponse.otp).putExtra("phone", mobile).putExtra("device_token", device_token).putExtra("FromEdit", true));
                        finish();
                    } else {
                        // Without an OTP the update is treated as finished, and the screen closes.
                        Toast.makeText(EditShopProfile.this, "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(EditShopProfile.this, "Profile Updated Successfully", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Fills the form from the server profile and sets previousPhone and shopType to the loaded
     * values.
     */
    private void getProfile() {
        viewModel.getShopProfile(userID, shopID).observe(this, new Observer<ShopProfileResponse>() {
            @Override
            public void onChanged(ShopProfileResponse shopProfileResponse) {
                Glide.with(EditShopProfile.this).load(shopProfileResponse.shopPhoto).placeholder(getResources().getDrawable(R.drawable.gallery_ic)).into(binding.userImage);
                binding.firstname.setText(shopProfileResponse.shopName);
                binding.phoneNo.setText(shopProfileResponse.mobileNumber);
                // Read back from the field after setText, so previousPhone holds exactly the text
                // the watcher will compare against.
                previousPhone = binding.phoneNo.getText().toString();
                // Any type other than 1 or 2, including 0, selects the office card and sets
                // shopType to 3.
                if (shopProfileResponse.shopType == 1) {
                    updateUI(binding.cardviewShop, binding.image1, binding.shopTV, true);
                    updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                    updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                    shopType = 1;
                } else if (shopProfileResponse.shopType == 2) {
                    updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                    updateUI(binding.cardviewHome, binding.image2, binding.tvHome, true);
                    updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, false);
                    shopType = 2;
                } else {
                    updateUI(binding.cardviewShop, binding.image1, binding.shopTV, false);
                    updateUI(binding.cardviewHome, binding.image2, binding.tvHome, false);
                    updateUI(binding.cardviewOffice, binding.image3, binding.tvOffice, true);
                    shopType = 3;
                }
            }
        });
    }

    /**
     * Selected cards are orange with a white icon and text; unselected cards are white with an
     * orange icon and black text.
     */
    private void updateUI(CardView cardView, ImageView imageView, TextView textView, Boolean isSelected) {
        if (isSelected) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.orange));
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.white));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.white));
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.orange));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
        }
    }

    /**
     * Offers camera, gallery or cancel, and matches the tapped item by its label text.
     */
    private void showChooseDialog() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(EditShopProfile.this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    // Only the camera permission is checked, but camera and storage are requested
                    // together; onRequestPermissionsResult starts the capture when the user grants
                    // them.
                    if (ContextCompat.checkSelfPermission(EditShopProfile.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditShopProfile.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera);
                    } else {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A timestamped name in the external cache gives each capture a new file,
                        // and FileProvider turns it into a content URI the camera app may write
                        // to.
                        File photoFile = new File(getExternalCacheDir().getPath(), "Image" + System.currentTimeMillis() + ".jpeg");
                        mCapturedImageURI = FileProvider.getUriForFile(EditShopProfile.this, "app.ralnolor.customer.provider", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                        // Request code 0 routes the result to the camera branch of
                        // onActivityResult; the gallery uses 1.
                        startActivityForResult(takePictureIntent, 0);
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    if (ContextCompat.checkSelfPermission(EditShopProfile.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditShopProfile.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1);
                    }

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera) {
            // Result indexes follow the request array order: index 0 is camera and index 1 is
            // storage.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = new File(getExternalCacheDir().getPath(), "Image" + System.currentTimeMillis() + ".jpeg");
                mCapturedImageURI = FileProvider.getUriForFile(EditShopProfile.this, "app.ralnolor.customer.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityForResult(takePictureIntent, 0);
            }
        }
        // The storage grant resumes the gallery pick that was interrupted by the permission
        // request.
        if (requestCode == Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
            } else {
                Toast.makeText(this, "Please grand permission", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, so the earlier photo and
        // tempUri stay as they were.
        if (resultCode == RESULT_OK) {
            Uri resultUri = null;
            switch (requestCode) {
                case 0:
                    Log.e("TAG", "onActivityResult: " + mCapturedImageURI);
                    try {
                        // The captured file's URI is passed to the cropper, whose result comes
                        // back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(mCapturedImageURI).start(this);
                    } catch (Exception e) {
                        Log.e("Constraints", "onActivityResult: " + e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    if (data != null) {
                        // The gallery returns a content URI in the intent data, and the crop
                        // screen opens on it just like a camera capture.
                        selectedImageUri = data.getData();
                        CropImage.activity(selectedImageUri).start(this);
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult resultCrop = CropImage.getActivityResult(data);
                    if (resultCode == RESULT_OK) {
                        if (resultCrop != null)
                            resultUri = resultCrop.getUri();
                        if (resultUri != null) {
                            try {
                                // The cropped image is decoded and saved to the media store
                                // through getImageUri, and tempUri then points at that saved copy
                                // for updateProfile.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(EditShopProfile.this.getContentResolver(), resultUri);
                                tempUri = getImageUri(getApplicationContext(), bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // If decoding throws, tempUri keeps its earlier value, so the preview
                            // shows the previous crop or nothing.
                            Glide.with(EditShopProfile.this).load(tempUri).into(binding.userImage);


                        }

                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Log.e("tag", "onActivityResult:CROP ERROR " + resultCrop.getError());

                    }
            }
        }
    }

    /**
     * MediaStore.Images.Media.insertImage stores the bitmap under a timestamped title and returns
     * its URI as a string, which is parsed here; any exception is logged and yields null.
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
     * Passes the shop name field and its input layout to Util.isNotEmpty, whose result decides
     * whether submit goes on.
     */
    private boolean validate() {
        return Util.isNotEmpty(binding.firstname, binding.textInputLayout1);
    }
}
