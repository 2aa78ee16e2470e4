/*
 * Shows one shop's details to a customer. The shop id comes from the SHOP_ID intent extra or, when
 * that extra is absent, from the SHOP_ID query parameter of a Firebase dynamic link, and both
 * paths end in getShopDetail. That method observes the view model's shop detail data, fills the
 * header and the category, offer and product lists, and stores contact, address, timings, gallery,
 * coordinates and name in fields. The click handlers and dialogs read those fields later, so
 * before the first response arrives they see empty strings or nulls. Each response also starts
 * building a short share link, and the share button does nothing until that link exists.
 */
package app.ralnolor.customer.ShopDetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.gallery.GalleryCommon;
import app.ralnolor.customer.ShopDetails.adapters.ProductCatAdapter;
import app.ralnolor.customer.ShopDetails.adapters.ShopOffersAdapter;
import app.ralnolor.customer.ShopDetails.adapters.ShopProductsAdapter;
import app.ralnolor.customer.Timing.EditTimingActivity;
import app.ralnolor.customer.api.Model.SellerAddress;
import app.ralnolor.customer.api.Model.SellerContact;
import app.ralnolor.customer.api.Model.ShopDetailResponse;
import app.ralnolor.customer.api.Model.ShopGalleryResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.requestModels.ShopTimings;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityShopDetailBinding;
import app.ralnolor.customer.databinding.LayoutAddressViewBinding;
import app.ralnolor.customer.databinding.LayoutContactViewBinding;
import app.ralnolor.customer.offersList.OffersListActivity;
import app.ralnolor.customer.productList.ProductListActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.io.Serializable;
import java.util.List;

/**
 * A single onClick switches on the view id for most tap targets, while share and the shop photo
 * use their own lambdas.
 */
public class ShopDetailActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityShopDetailBinding binding;
    MainViewModel viewModel;
    ShopOffersAdapter offersAdapter;
    ShopProductsAdapter productsAdapter;
    ProductCatAdapter productCatAdapter;
    SellerContact sellerContact;
    SellerAddress sellerAddress;
    List<ShopTimings> shopTimings;
    List<ShopGalleryResponse> shopGallery;
    /**
     * Stays empty until it is set from the extra or the deep link; it is sent to the view model
     * and to the offer and product list screens.
     */
    String shopID = "";
    String userID = "";
    /**
     * lat and lng hold coordinates as text and are joined directly into the map query in the
     * address popup.
     */
    String lat = "";
    String lng = "";
    String shopName = "";
    /**
     * dynamicLinkUri and shareText are set together, and only when short link creation succeeds;
     * the share button checks dynamicLinkUri to know this has happened.
     */
    Uri dynamicLinkUri;
    String shareText = "";
    /**
     * Holds only the latest full-screen photo dialog so that its close button can dismiss it.
     */
    Dialog dialog;
    String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);
        // Empty strings are the defaults when nothing is stored; userID is sent with every shop
        // detail request.
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        userName = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_NAME, "");

        // An explicit SHOP_ID extra takes priority, and the dynamic link lookup runs only when
        // that extra is absent.
        if (getIntent().hasExtra("SHOP_ID")){
            shopID = getIntent().getStringExtra("SHOP_ID");
            getShopDetail();
        }else {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            // Get deep link from result (may be null if no link is found)
                            Uri deepLink = null;
                            if (pendingDynamicLinkData != null) {
                                deepLink = pendingDynamicLinkData.getLink();
                            }
                            // getBooleanQueryParameter returns false when the parameter is missing
                            // or its value is false or 0, so a link with SHOP_ID=0 loads nothing;
                            // any other value is taken as the shop id.
                            if (deepLink != null && deepLink.getBooleanQueryParameter("SHOP_ID", false)) {
                                shopID = deepLink.getQueryParameter("SHOP_ID");
                                Log.e("TAG", "DynamicShopID : " + shopID);
                                getShopDetail();
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // On failure, or on success without a usable link, no request is made
                            // and the screen keeps its layout defaults.
                            Log.e("TAG", "getDynamicLink:onFailure", e);
                        }
                    });
        }

        // Listeners are attached on both paths before any data arrives, so onClick can run while
        // contact, address, timings and gallery are still null.
        binding.consContact.setOnClickListener(this);
        binding.constTiming.setOnClickListener(this);
        binding.constAddress.setOnClickListener(this);
        binding.constGallery.setOnClickListener(this);
        binding.viewAllOffers.setOnClickListener(this);
        binding.viewAllProducts.setOnClickListener(this);
        binding.chat.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.share.setOnClickListener(view -> {
            // Taps made before the short link is created are ignored, and no new link request is
            // started here.
            if (dynamicLinkUri != null) {
                shareShop(shareText);
            }
        });
    }

    /**
     * Builds a short link whose long form carries the current shopID as SHOP_ID, the same
     * parameter onCreate reads back. The result arrives asynchronously, so shareText uses shopName
     * as it stands when the task completes.
     */
    private void createDynamicLink() {
        String shareLink ="https://shoply.example/?SHOP_ID="+shopID;

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(shareLink))
                .setDomainUriPrefix("https://shoply.example")
                // Open links with this app on Android
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                // Open links with this app on iOS
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.shoply").setAppStoreId("").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // On failure, both share fields keep their earlier values, so a later
                        // response can still make sharing available.
                        if (task.isSuccessful()) {
                            // Short link created
                            dynamicLinkUri = task.getResult().getShortLink();
                            shareText = "Check out this "+ shopName +" in Shoply App: "  +dynamicLinkUri + "\n\nTo download the new Shoply App- Create a virtual store in just 15 Secs from Play Store : https://play.google.com/store/apps/details?id=com.example.shoply";
                        }

                    }
                });
    }

    /**
     * Offers the text to any app that accepts plain text, through a system chooser.
     */
    private void shareShop(String text) {
        Log.e("TAG", "share: Text " + text);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void getShopDetail() {
        // Observed with this activity as lifecycle owner; every delivered value rebuilds the
        // adapters and overwrites the stored fields.
        viewModel.getShopDetail(userID,shopID).observe(this, new Observer<ShopDetailResponse>() {
            @Override
            public void onChanged(ShopDetailResponse res) {
                binding.shopName.setText(res.shopName);
                // When the city is null or empty, the location text is left as it is in the
                // layout.
                if (res.shopCity != null && !res.shopCity.equals("")){
                    binding.locationName.setText(res.shopCity);
                }
                binding.mainCatName.setText(res.businessCatName);
                // Shop type 1 shows shop_img, 2 shows self_emp, and any other value, such as 0 or
                // 3, shows office_emp.
                if (res.shopType == 1) {
                    binding.shopTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.shop_img, null));
                } else if (res.shopType == 2) {
                    binding.shopTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.self_emp, null));
                } else {
                    binding.shopTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.office_emp, null));
                }

                // A null isOpen leaves the status text and icon untouched.
                if (res.isOpen != null) {
                    if (res.isOpen) {
                        binding.shopStatus.setText("Open");
                        binding.shopStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.shop_open));
                    } else {
                        binding.shopStatus.setText("Closed");
                        binding.shopStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.shop_closed));
                    }
                }

                Glide.with(ShopDetailActivity.this).load(res.shopPhoto).placeholder(getResources().getDrawable(R.drawable.gallery_ic)).into(binding.profileImage);
                // The lambda captures res, so the photo dialog opens this response's photo URL.
                binding.profileImage.setOnClickListener(view -> showImage(res.shopPhoto));
                if (res.prodServiceCatList !=null && !res.prodServiceCatList.isEmpty()) {
                    binding.recProductCat.setVisibility(View.VISIBLE);
                    binding.txtSubcategories.setVisibility(View.VISIBLE);
                    // Category chips are laid out in rows with items aligned to the start.
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setAlignItems(AlignItems.FLEX_START);
                    binding.recProductCat.setLayoutManager(layoutManager);
                    productCatAdapter = new ProductCatAdapter(res.prodServiceCatList, ShopDetailActivity.this);
                    binding.recProductCat.setAdapter(productCatAdapter);
                }else{
                    binding.recProductCat.setVisibility(View.GONE);
                    binding.txtSubcategories.setVisibility(View.GONE);
                }

                // A null or empty list hides the list, its view-all link and its heading text.
                if (res.offers!=null && !res.offers.isEmpty()) {
                    binding.recOffers.setVisibility(View.VISIBLE);
                    binding.viewAllOffers.setVisibility(View.VISIBLE);
                    offersAdapter = new ShopOffersAdapter(res.offers, ShopDetailActivity.this);
                    binding.recOffers.setAdapter(offersAdapter);
                }else{
                    binding.recOffers.setVisibility(View.GONE);
                    binding.viewAllOffers.setVisibility(View.GONE);
                    binding.txtOffprod.setVisibility(View.GONE);
                }

                if (res.products!=null && !res.products.isEmpty()) {
                    binding.recProducts.setVisibility(View.VISIBLE);
                    binding.viewAllProducts.setVisibility(View.VISIBLE);
                    productsAdapter = new ShopProductsAdapter(res.products, ShopDetailActivity.this);
                    binding.recProducts.setAdapter(productsAdapter);
                } else{
                    binding.recProducts.setVisibility(View.GONE);
                    binding.viewAllProducts.setVisibility(View.GONE);
                    binding.txtKeyprod.setVisibility(View.GONE);
                }

                // The click handlers and popups read these fields, so their contents are only
                // meaningful after this point.
                sellerContact = res.contact;
                sellerAddress = res.address;
                shopTimings = res.timing;
                shopGallery = res.gallery;

                lat = res.latitude;
                lng = res.longitude;
                shopName = res.shopName;
                // Called last so the completion callback reads the shopName stored just above;
                // each response requests a new short link.
                createDynamicLink();
            }
        });
    }

    /**
     * Opens the photo URL in a dialog stored in the dialog field. A copy of the window attributes
     * gets MATCH_PARENT width and height and is applied after show().
     */
    private void showImage(String image) {
        dialog = new Dialog(this, R.style.BottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_image_view);
        dialog.setCancelable(true);
        ImageView img = dialog.findViewById(R.id.image);
        ImageView close = dialog.findViewById(R.id.dialog_close);
        Glide.with(this).load(image).into(img);
        close.setOnClickListener(v -> dialog.dismiss());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing if a keyboard appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // The ids here must match the views given this listener in onCreate; any other id falls
        // through with no action.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.chat:
                // The try also catches a null sellerContact or number before the first response,
                // and the case where no app can open the link; the tap then only prints a stack
                // trace.
                try {
                    // 10-digit numbers get the 91 country code prefix
                    String phone = sellerContact.mobileNumber;
                    // For example, a ten-character number becomes twelve characters with 91 in
                    // front, while an eleven- or twelve-character number is sent unchanged.
                    if (phone.length() == 10) {
                        phone = "91" + sellerContact.mobileNumber;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phone + "&text=" + "Hi, I found your business through Shoply. I have a query"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cons_contact:
                contactCardViewSetup(this);
                break;
            case R.id.const_address:
                showAddressPopup();
                break;
            case R.id.const_timing:
                // The timings list goes as a Serializable inside a nested bundle under BUNDLE,
                // with FromCustomer set to true; it is null if the details have not arrived.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Timings", (Serializable) shopTimings);
                startActivity(new Intent(this, EditTimingActivity.class).putExtra("FromCustomer",true).putExtra("BUNDLE",bundle));
                break;
            case R.id.const_gallery:
                 Bundle bundle1 = new Bundle();
                // The gallery is passed the same way as the timings, under the key Gallery.
                bundle1.putSerializable("Gallery", (Serializable) shopGallery);
                startActivity(new Intent(this, GalleryCommon.class).putExtra("FromCustomer",true).putExtra("BUNDLE",bundle1));
                break;
            case R.id.viewAllOffers:
                // Both view-all screens receive only the shop id and the FromCustomer flag, not
                // the lists already loaded here.
                startActivity(new Intent(this, OffersListActivity.class).putExtra("FromCustomer",true).putExtra("SHOP_ID",shopID));
                break;
            case R.id.viewAllProducts:
                startActivity(new Intent(this, ProductListActivity.class).putExtra("FromCustomer",true).putExtra("SHOP_ID",shopID));
                break;
        }
    }

    /**
     * The local dialog and binding shadow the fields with the same names, so inside this method
     * binding refers to the popup layout, not the activity's.
     */
    private void showAddressPopup() {
        Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutAddressViewBinding binding = LayoutAddressViewBinding.inflate(LayoutInflater.from(this));
        ConstraintLayout constraintLayout = binding.getRoot();
        if (sellerAddress != null) {
            // The parts are joined with comma-space in a fixed order ending with cityId; Java
            // string concatenation turns any null part into the text null.
            String address = sellerAddress.floorno + ", " + sellerAddress.buildingName + ", " + sellerAddress.roadName + ", " + sellerAddress.area + ", " + sellerAddress.landmark + ", " + sellerAddress.cityId;
            binding.address.setText(address);
        }
        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.locateMe.setOnClickListener(view -> {
            // Uses lat and lng exactly as received, which are empty strings before the first
            // response, and appends the shop name in parentheses.
            String maps = "http://maps.google.com/maps?q=loc:" + lat + "," + lng+" ("+shopName+")";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(maps));
            startActivity(intent);
        });
        dialog.setContentView(constraintLayout);
        dialog.show();
    }

    private void contactCardViewSetup(Context context) {
        // Shadows the fields the same way the address popup does; context is this activity, passed
        // from onClick.
        Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutContactViewBinding binding = LayoutContactViewBinding.inflate(LayoutInflater.from(context));
        ConstraintLayout constraintLayout = binding.getRoot();
        // The editAdd view is always hidden in this dialog.
        binding.editAdd.setVisibility(View.GONE);
        if (sellerContact != null) {
            binding.name.setText(sellerContact.userName);
            binding.phone.setText(sellerContact.mobileNumber);
        }
        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.phone.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in, and nothing happens
            // when the number is null or empty. Unlike the chat action, no 91 prefix is added
            // here.
            if (sellerContact != null && sellerContact.mobileNumber != null && !sellerContact.mobileNumber.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", sellerContact.mobileNumber, null));
                startActivity(intent);
            }
        });

        dialog.setContentView(constraintLayout);
        dialog.show();
    }
}
