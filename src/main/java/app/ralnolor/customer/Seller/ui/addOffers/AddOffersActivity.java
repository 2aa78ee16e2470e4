/*
 * Lets a seller create a new shop offer or edit an existing one by collecting a name, a percentage
 * or flat discount, a start and end date and a cropped photo. When launched with the FromEdit
 * extra, onCreate fills the form from the passed SellerOffer and converts its displayed dates into
 * the yyyy-MM-dd strings kept in startDate and endDate. Each date field opens a shared DateDialog,
 * and the picked date comes back through onDateSet, which uses dateidentifier to decide which
 * field it belongs to. The photo goes from the camera or gallery through the cropper into
 * MediaStore, and its Uri in tempUri is read when the offer is submitted. Submitting validates the
 * fields, checks the date order and calls MainViewModel.addOffer or updateOffer, closing the
 * screen once the returned LiveData reports true.
 */
package app.ralnolor.customer.Seller.ui.addOffers;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.ShopDetails.dialogs.DateDialog;
import app.ralnolor.customer.api.Model.SellerOffer;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityOffersBinding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as its own click handler for the date fields, photo, submit and back buttons, and as the
 * DatePickerDialog listener for picked dates.
 */
public class AddOffersActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    ActivityOffersBinding binding;
    String userID="", shopID="";
    AlertDialog.Builder builder;
    //pick image
    private static final int SELECT_FILE = 1;
    private static final int REQUEST_CAMERA = 0;
    /**
     * Result of a gallery pick, used only to start the cropper.
     */
    Uri selectedImageUri;
    /**
     * MediaStore Uri of the latest cropped image; it stays null until a crop succeeds, and a new
     * offer cannot be submitted while it is null.
     */
    Uri tempUri;
    /**
     * FileProvider Uri of the cache file the camera writes into; it must still be set when
     * onActivityResult hands it to the cropper.
     */
    Uri mCapturedImageURI;
    MainViewModel viewModel;
    /**
     * Tells onDateSet which field a picked date belongs to: 0 for start, 1 for end, and -1 before
     * any date field was tapped, in which case the date is ignored.
     */
    static int dateidentifier = -1;
    /**
     * Dates in yyyy-MM-dd form, the form sent to the view model and compared on submit, while the
     * text fields show the dd-MMM-yyyy form.
     */
    String startDate="", endDate="";
    /**
     * "1" means a percentage discount and "2" a flat price, matching the hints set on the discount
     * field.
     */
    String offerType = "1";
    boolean fromEdit = false;
    SellerOffer sellerOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOffersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this,new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        // Only an edit launch carries these extras; otherwise sellerOffer stays null and fromEdit
        // stays false.
        if(getIntent().hasExtra("FromEdit")){
            fromEdit = getIntent().getBooleanExtra("FromEdit",false);
            sellerOffer = (SellerOffer) getIntent().getSerializableExtra("Offer");
        }

        // Both ids default to empty when missing from preferences and are sent unchanged with
        // every add or update call.
        this.userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        this.shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");

        binding.toolbar.appbarText.setText("Add Offers");
        binding.toolbar.appbarText.setVisibility(View.VISIBLE);
        binding.toolbar.imageView15.setVisibility(View.INVISIBLE);

        if(fromEdit){

            Glide.with(this)
                    .load(sellerOffer.offerPhoto)
                    .into(binding.offerPhoto);

            binding.offerName.setText(sellerOffer.offerName);
            binding.discountPrice.setText(sellerOffer.offerValue);

            // Any offerType other than "1" is treated as a flat price.
            if(sellerOffer.offerType.equals("1")){
                offerType = "1";
                binding.percRadioBtn.setChecked(true);
                binding.flatRadioBtn.setChecked(false);
                binding.tff3.setHint("Discounted Percentage (%)");
            }else {
                offerType = "2";
                binding.flatRadioBtn.setChecked(true);
                binding.percRadioBtn.setChecked(false);
                binding.tff3.setHint("Discounted Price (₹)");
            }

            binding.startDate.setText(sellerOffer.startDate);
            binding.endDate.setText(sellerOffer.endDate);
            Log.e("Constraints", "onCreate: "+sellerOffer.startDate );
            Log.e("Constraints", "onCreate: "+sellerOffer.endDate );

            // The stored offer dates are read as dd-MMM-yyyy with English month names and reparsed
            // here, so that startDate and endDate hold the yyyy-MM-dd form that the submit check
            // and the API use.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = null;
            Date date2 = null;

            try {

                date1 = simpleDateFormat.parse(sellerOffer.startDate);
                date2 = simpleDateFormat.parse(sellerOffer.endDate);

                Log.e("Constraints", "onCreate: "+date1);
                Log.e("Constraints", "onCreate: "+date2);


                startDate = simpleDateFormat1.format(date1.getTime());
                endDate = simpleDateFormat1.format(date2.getTime());

                Log.e("Constraints", "onCreate: "+startDate);
                Log.e("Constraints", "onCreate: "+endDate);

            } catch (ParseException e) {
                // If parsing fails, the fields still show the text but startDate and endDate stay
                // empty, so the submit-time parse throws and nothing is sent.
                e.printStackTrace();
            }



        }

        binding.startDate.setOnClickListener(this);
        binding.endDate.setOnClickListener(this);
        binding.offerPhoto.setOnClickListener(this);
        binding.addContinue.setOnClickListener(this);
        binding.toolbar.appbarBackbutton.setOnClickListener(this);


        // Switching the type clears the entered value, because a percentage and a price are not
        // interchangeable.
        binding.percRadioBtn.setOnClickListener(v -> {

            offerType = "1";
            binding.percRadioBtn.setChecked(true);
            binding.flatRadioBtn.setChecked(false);
            binding.tff3.setHint("Discounted Percentage (%)");
            binding.discountPrice.setText("");

        });

        binding.flatRadioBtn.setOnClickListener(v -> {

            offerType = "2";
            binding.flatRadioBtn.setChecked(true);
            binding.percRadioBtn.setChecked(false);
            binding.tff3.setHint("Discounted Price (₹)");
            binding.discountPrice.setText("");


        });



    }

    @Override
    public void onClick(View v) {

        // Each branch returns after handling its view, so only one action runs per click.
        if(v.getId() == binding.startDate.getId()){

            DialogFragment dateFragment = new DateDialog();
            dateFragment.show(getSupportFragmentManager(), "DatePicker");
            // This is set right after show(), and the dialog's result only arrives later through
            // onDateSet, so onDateSet still sees this value.
            dateidentifier = 0;
            return;
        }else if(v.getId() == binding.endDate.getId()){

            DialogFragment dateFragment = new DateDialog();
            dateFragment.show(getSupportFragmentManager(), "datePicker2");
            dateidentifier = 1;
            return;
        }
        else if(v.getId() == binding.offerPhoto.getId()){

            showChooseDialog();
            return;

        }else if(v.getId() == binding.addContinue.getId()){

            // validate() only checks that the four fields are non-empty; the date order is checked
            // next.
            if(validate()){

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date s = simpleDateFormat.parse(startDate);
                    Date e = simpleDateFormat.parse(endDate);

                    // Equal start and end dates pass; only an end date strictly before the start
                    // date is rejected.
                    if(e.before(s)){
                        Toast.makeText(this, "Offer date added is invalid", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } catch (ParseException ex) {
                    ex.printStackTrace();
                    return;
                }


                // An edit may keep the existing photo and is sent without a new image, while a new
                // offer needs a cropped image first.
                if(fromEdit){
                    editOfferApi();
                } else {

                    if(tempUri != null && tempUri.getPath() != null){
                        addOfferApi();
                    }else {
                        Toast.makeText(this, "Please select Offer Image", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            return;
        }else if(v.getId() == binding.toolbar.appbarBackbutton.getId()){
            onBackPressed();
            return;
        }

    }

    /**
     * Sends the update with an empty image path when no new photo was cropped in this session.
     */
    private void editOfferApi() {

        String imagePath = "";

        if (tempUri != null && tempUri.getPath() != null){
            imagePath = Util.getImagePath(tempUri, this);
            Log.e("path", ""+imagePath);
        }

        // The returned LiveData is observed against this activity's lifecycle, and a false value
        // leaves the screen open without a message.
        viewModel.updateOffer(this.userID,this.shopID,sellerOffer.offerId,imagePath,
                binding.offerName.getText().toString(),offerType,binding.discountPrice.getText().toString(),
                startDate,endDate).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) return;
                Toast.makeText(AddOffersActivity.this, "Offer Updated Successfully", Toast.LENGTH_SHORT).show();
                finish();

            }
        });

    }

    /**
     * onClick calls this only after tempUri is set, so the guard below passes on that path.
     */
    private void addOfferApi() {

        String imagePath = "";

        if (tempUri != null && tempUri.getPath() != null){
            imagePath = Util.getImagePath(tempUri, this);
            Log.e("path", ""+imagePath);
        }

            // Like the update, a false result keeps the screen open, and a true one shows a
            // message and finishes.
            viewModel.addOffer(this.userID,this.shopID,imagePath,binding.offerName.getText().toString(),offerType,binding.discountPrice.getText().toString(),
                    startDate,endDate).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (!aBoolean) return;
                    Toast.makeText(AddOffersActivity.this, "Offer Added Successfully", Toast.LENGTH_SHORT).show();
                    finish();

                }
            });

    }

    /**
     * Each option either starts its intent at once or first requests the missing permission, and
     * onRequestPermissionsResult then starts the same intent if the permission is granted.
     */
    private void showChooseDialog() {


        final CharSequence[] options = { "Take Photo", "Choose from Gallery","Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their label text, so renaming an entry in options means
                // changing these checks too.
                if (options[item].equals("Take Photo")) {

                    if(ContextCompat.checkSelfPermission(AddOffersActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(AddOffersActivity.this,
                                new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera);
                    } else{

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The photo goes to a timestamped file in the external cache directory,
                        // exposed through the FileProvider authority so the camera app can write
                        // to it; the image lands in that file rather than in the result intent.
                        File file = new File(getExternalCacheDir().getPath(), "Image" + System.currentTimeMillis() + ".jpeg");
                        mCapturedImageURI = FileProvider.getUriForFile(AddOffersActivity.this, "app.ralnolor.customer.provider", file);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                        startActivityForResult(intent, REQUEST_CAMERA);
                    }

                } else if (options[item].equals("Choose from Gallery")) {

                    if(ContextCompat.checkSelfPermission(AddOffersActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)
                    {
                        ActivityCompat.requestPermissions(AddOffersActivity.this, new String[]
                                        {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE);

                    }
                    else {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, SELECT_FILE);


                    }

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();


    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        try {
            // calendar holds the current moment and calendar2 holds the picked day with the
            // current time of day, so picking today passes and any earlier day is rejected.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.YEAR, year);
            calendar2.set(Calendar.MONTH, month);
            calendar2.set(Calendar.DATE, dayOfMonth);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            // A rejected date leaves both the field and its stored value unchanged.
            if (calendar2.getTime().before(calendar.getTime())) {
                Toast.makeText(this, "Invalid Date", Toast.LENGTH_SHORT).show();
            } else {
                // The same instant is formatted twice: dd-MMM-yyyy for display and yyyy-MM-dd for
                // storage and submission.
                String dat = simpleDateFormat.format(calendar2.getTime());
                String dat2 = simpleDateFormat1.format(calendar2.getTime());
                // A dateidentifier of -1 matches neither branch, so the date is dropped.
                if (dateidentifier == 1) {
                    binding.endDate.setText(dat);
                    endDate = dat2;
                }

                else if (dateidentifier == 0) {
                    binding.startDate.setText(dat);
                    startDate = dat2;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera request asked for two permissions, so both results are read.
        if (requestCode == Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(getExternalCacheDir().getPath(), "Image" + System.currentTimeMillis() + ".jpeg");
                mCapturedImageURI = FileProvider.getUriForFile(this, "app.ralnolor.customer.provider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityForResult(intent, REQUEST_CAMERA);

            }
        }


        // A denied storage request shows a message, while a denied camera request above shows
        // nothing.
        if (requestCode == Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, SELECT_FILE);
            } else {
                Toast.makeText(this, "Please grand permission", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including one from the cropper, is ignored entirely.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // The camera writes to mCapturedImageURI instead of returning data, so that Uri is
                // fed to the cropper.
                case REQUEST_CAMERA:

                    Log.e("TAG", "onActivityResult: "+mCapturedImageURI );

                    try {
                        CropImage.activity(mCapturedImageURI)
                                .start(AddOffersActivity.this);
                    } catch (Exception e) {
                        Log.e("Constraints", "onActivityResult: " + e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(AddOffersActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // The gallery returns the picked image's content Uri in data.
                case SELECT_FILE:
                    if (data != null) {
                        selectedImageUri = data.getData();

                        CropImage.activity(selectedImageUri)
                                .start(AddOffersActivity.this);
                    }
                    break;

                // crop result
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The cropper reports back under its own request code, and its result Uri is
                    // loaded as a bitmap and reinserted into MediaStore so that tempUri points at
                    // a MediaStore entry.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    if (resultCode == Activity.RESULT_OK) {
                        Uri resultUri = null;
                        if (result != null) {
                            resultUri = result.getUri();
                        }
                        if (resultUri != null) {
                            Bitmap bitmap = null;
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                                // If getBitmap throws, tempUri keeps its previous value; if the
                                // insert fails, getImageUri returns null and tempUri becomes null,
                                // which blocks a new offer from being submitted.
                                tempUri = getImageUri(getApplicationContext(), bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Shows whatever tempUri now holds, so the preview matches what will
                            // be uploaded.
                            Glide.with(this)
                                    .load(tempUri)
                                    .into(binding.offerPhoto);
                        }


                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Exception error = result.getError();
                        Log.e("tag", "onActivityResult:CROP ERROR " + error);
                    }
                    break;
            }
        }

    }

    /**
     * Saves the bitmap as a new MediaStore image titled IMG_ plus the current milliseconds and
     * returns its content Uri, or null on any failure.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage can return null, and Uri.parse then throws, which the catch turns into a
            // null result.
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + System.currentTimeMillis(), null);
            return Uri.parse(path);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Runs every check without stopping at the first failure, so every field is passed to
     * Util.isNotEmpty along with its layout even after an earlier one has failed.
     */
    private boolean validate() {

        // Stays true only if all four fields are non-empty; the date order and the image are
        // checked separately in onClick.
        boolean isValid = true;

        if (!Util.isNotEmpty(binding.offerName,binding.textInputLayout1))
            isValid = false;

        if (!Util.isNotEmpty(binding.discountPrice, binding.tff3))
            isValid = false;

        if (!Util.isNotEmpty(binding.startDate,binding.tf4))
            isValid = false;

        if(!Util.isNotEmpty(binding.endDate,binding.tf2))
            isValid = false;



        return isValid;
    }


}
