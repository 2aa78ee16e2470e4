/*
 * Screen that creates a seller's key product, or edits one passed in the launching intent, from a
 * name, an actual price, a discount price and a photo. The photo goes from a choose dialog to a
 * camera capture or gallery pick (each behind a permission check), then to the crop activity, and
 * finally a copy is inserted into the media store and its Uri is kept in tempUri. The continue
 * button validates the fields and compares the prices, then calls the view model's add or update
 * method and closes the screen when the returned LiveData emits true. userID and shopID come from
 * shared preferences and are sent with every request.
 */
package app.ralnolor.customer.Seller.ui.addProduct;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.Model.SellerProduct;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityKeyProduct2Binding;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class AddProductActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityKeyProduct2Binding binding;
    MainViewModel viewModel;
    /**
     * Read from shared preferences in onCreate; both fall back to empty strings when nothing is
     * stored.
     */
    String userID="",shopID="";
    /**
     * Set only from the FromEdit extra; when true, sellerProduct is expected to hold the product
     * being edited and the form is prefilled from it.
     */
    boolean fromEdit=false;
    SellerProduct sellerProduct;
    /**
     * Media-store Uri of the latest cropped image; it stays null until a crop succeeds, and a null
     * value is what blocks adding a new product without a photo.
     */
    Uri tempUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityKeyProduct2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        // Both extras are read only when FromEdit is present, so a plain launch leaves
        // sellerProduct null and fromEdit false.
        if(getIntent().hasExtra("FromEdit")){
            fromEdit=getIntent().getBooleanExtra("FromEdit",false);
            sellerProduct=(SellerProduct)getIntent().getSerializableExtra("Product");
        }
        userID=new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID,"");
        shopID=new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID,"");
        binding.toolbar.imageView15.setVisibility(View.INVISIBLE);
        binding.toolbar.appbarText.setText("Add Key Products");
        binding.toolbar.appbarBackbutton.setOnClickListener(this);

        // In edit mode the existing photo is only displayed and tempUri stays null, so an update
        // without a new pick sends an empty image path.
        if(fromEdit){
            Glide.with(this).load(sellerProduct.productPhoto).into(binding.offerPhoto);
            binding.product.setText(sellerProduct.productName);
            binding.actualPrice.setText(sellerProduct.actualPrice);
            binding.discountPrice.setText(sellerProduct.discountPrice);
        }

        binding.addContinue.setOnClickListener(this);
        binding.offerPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
            if (view.getId() == binding.toolbar.appbarBackbutton.getId()) {
                onBackPressed();
            } else if (view.getId() == binding.addContinue.getId()) {
                if(validate()){
                    try {
                        // Commas are stripped before parsing, so grouped input such as "1,200"
                        // becomes 1200; non-numeric text throws and is caught below, leaving the
                        // screen unchanged with no message.
                        float actual=Float.parseFloat(binding.actualPrice.getText().toString().replace(",",""));
                        float discoutn = Float.parseFloat(binding.discountPrice.getText().toString().replace(",",""));
                        Log.e("Constraints", "onClick: "+actual );
                        Log.e("Constraints", "onClick: "+discoutn );

                        // Equal prices pass, e.g. actual 500 with discount 500, while discount 600
                        // against actual 500 shows the invalid-price toast. A new product also
                        // needs a cropped photo, but an edit may keep the old one.
                        if (discoutn <=actual) {
                            if(fromEdit)updateProduct();
                            else {
                                if (tempUri != null && tempUri.getPath() != null) addProductApi();
                                else Toast.makeText(this, "Please select Product Image", Toast.LENGTH_SHORT).show();
                            }
                        } else Toast.makeText(this, "You added Invalid Price", Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else if (view.getId() == binding.offerPhoto.getId()) {
                    showChooseDialog();

            }
    }

    /**
     * Sends the edited fields with the stored product id, and a file path only when a new photo
     * was cropped. The returned LiveData is observed with this activity as owner, and only a true
     * value shows the toast and finishes the screen.
     */
    private void updateProduct() {
        String path="";
        if (tempUri != null && tempUri.getPath() != null) {
            path = Util.getImagePath(tempUri,this);
            Log.e("path",""+path);
        }

        viewModel.updateProduct(userID,shopID,sellerProduct.productId,path,binding.product.getText().toString(),binding.actualPrice.getText().toString().replace(",",""),binding.discountPrice.getText().toString().replace(",","")).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result leaves the form open with no message, so the user can try again.
                if (!aBoolean) return;
                Toast.makeText(AddProductActivity.this, "Product Updated Successfully", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Same flow as updateProduct but without a product id; onClick calls it only after tempUri is
     * set, so the path is resolved from the cropped image.
     */
    private void addProductApi() {
        String path="";
        if (tempUri != null && tempUri.getPath() != null) {
             path = Util.getImagePath(tempUri,this);
            Log.e("path",""+path);
        }

        viewModel.addProduct(userID,shopID,path,binding.product.getText().toString(),binding.actualPrice.getText().toString().replace(",",""),binding.discountPrice.getText().toString().replace(",","")).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) return;
                Toast.makeText(AddProductActivity.this, "Product Added Successfully", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * mCapturedImageURI is the FileProvider Uri the camera writes into and must keep its value
     * until request code 0 returns and hands it to the cropper; selectedImageUri holds the gallery
     * pick.
     */
    Uri mCapturedImageURI,selectedImageUri;
    /**
     * When the needed permission is missing, a tap only requests it, and
     * onRequestPermissionsResult later launches the same intent once it is granted. Request code 0
     * marks the camera and 1 the gallery in onActivityResult.
     */
    private void showChooseDialog() {
            final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Add Photo!");
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {


                    // Options are matched by their label text, so renaming an entry in options
                    // needs the same change in these comparisons.
                    if (options[item].equals("Take Photo")) {
                        if (ContextCompat.checkSelfPermission(AddProductActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(AddProductActivity.this,
                                            new String[]{Manifest.permission.CAMERA
                                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            }, Applitterals.Activityresultkeys.MY_PERMISSIONS_REQUEST_READ_Camera);
                        } else {

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            // The timestamp gives each capture its own file in the external cache
                            // dir; the authority string must match the app's declared FileProvider
                            // or getUriForFile fails.
                            File photo = new File(getExternalCacheDir().getPath(), "Image" + System.currentTimeMillis() + ".jpeg");
                            mCapturedImageURI = FileProvider.getUriForFile(AddProductActivity.this, "app.ralnolor.customer.provider", photo);
                            // The camera writes the image to this Uri, which is why case 0 of
                            // onActivityResult reads mCapturedImageURI rather than the returned
                            // data.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                            startActivityForResult(intent, 0);
                        }

                    } else if (options[item].equals("Choose from Gallery")) {
                        if (ContextCompat.checkSelfPermission(AddProductActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(AddProductActivity.this,
                                            new String[]{
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE);
                        } else {
                            Intent intent = new Intent(
                                    Intent.ACTION_PICK,
                                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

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
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photo = new File( getExternalCacheDir().getPath(), "Image" + System.currentTimeMillis() + ".jpeg");
                mCapturedImageURI = FileProvider.getUriForFile(AddProductActivity.this, "app.ralnolor.customer.provider", photo);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                startActivityForResult(intent, 0);

            }
        }

        if (requestCode == Applitterals.Activityresultkeys.PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);

            } else {

                Toast.makeText(this,
                        "Please grand permission", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE is the request code the crop library returns under
        // when started with start(activity).
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    Log.e("TAG", "onActivityResult: "+mCapturedImageURI );

                    // Any exception while starting the crop on the captured file is logged and
                    // reported with a toast, and the photo is left as it was.
                    try {
                        CropImage.activity(mCapturedImageURI)
                                .start(AddProductActivity.this);
                    } catch (Exception e) {
                        Log.e("Constraints", "onActivityResult: "+e.getMessage() );
                        e.printStackTrace();
                        Toast.makeText(AddProductActivity.this, "Failed!", Toast.LENGTH_SHORT)
                                .show();
                    }
                }

                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // A gallery result without data is ignored, so the previous photo stays.
                    if (data != null) {
                        selectedImageUri = data.getData();
                        CropImage.activity(selectedImageUri)
                                .start(AddProductActivity.this);
                    }
                }

                break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri uri = null;


                    if (resultCode == RESULT_OK) {
                        if (result != null)
                            uri = result.getUri();

                        // The cropped image is decoded to a bitmap and inserted again through
                        // getImageUri, so tempUri points at a media-store copy. If decoding
                        // throws, tempUri keeps its earlier value and Glide shows that image.
                        if (uri != null) {
                            Bitmap bitmap = null;
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                                tempUri = getImageUri(getApplicationContext(), bitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Glide.with(this).load(tempUri).into(binding.offerPhoto);
                        }
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Exception error = result.getError();
                        Log.e("tag", "onActivityResult:CROP ERROR "+error );
                    }
                }
                break;


        }
    }

    /**
     * Saves the bitmap to the device image store under a timestamped title and parses the returned
     * string into a Uri. Any exception yields null, which clears tempUri in the caller.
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
     * All three checks run with no early return, so each field is checked against its layout even
     * after an earlier one fails; the result is false if any of them fails.
     */
    private boolean validate() {
        boolean flag=true;

        if(!Util.isNotEmpty(binding.product,binding.textInputLayout1))flag=false;
        if(!Util.isNotEmpty(binding.actualPrice,binding.tf1))flag=false;
        if(!Util.isNotEmpty(binding.discountPrice,binding.tff3))flag=false;

        return flag;
    }
}
