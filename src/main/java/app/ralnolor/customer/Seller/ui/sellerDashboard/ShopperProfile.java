/*
 * Shows a seller's own shop profile, fills it from a server profile request and opens the editing
 * screens for each part of it. onCreate reads the user and shop IDs from preferences, wires the
 * click handlers and starts an app update check. onResume calls getProfile, so the profile is
 * fetched again each time the screen returns to the front, and edits made in the launched screens
 * show up then. Each profile response refreshes the header, categories, offers and products, and
 * caches the contact, address and category values that onClick and the contact dialogs read later.
 * The first profile load also starts building a short share link. A null response leads to a
 * forced logout.
 */
package app.ralnolor.customer.Seller.ui.sellerDashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.R;
import app.ralnolor.customer.Seller.ui.addOffers.AddOffersActivity;
import app.ralnolor.customer.Seller.ui.addProduct.AddProductActivity;
import app.ralnolor.customer.Seller.ui.businessCategory.PickupAndDrop2;
import app.ralnolor.customer.Seller.ui.gallery.GalleryCommon;
import app.ralnolor.customer.Seller.ui.productCategory.SubCategories;
import app.ralnolor.customer.Seller.ui.sellerAddress.AddressActivity;
import app.ralnolor.customer.Seller.ui.sellerDashboard.adapters.SellerOffersAdapter;
import app.ralnolor.customer.Seller.ui.sellerDashboard.adapters.SellerProductsAdapter;
import app.ralnolor.customer.Seller.ui.shopMenu.ShopMenuActivity;
import app.ralnolor.customer.Timing.EditTimingActivity;
import app.ralnolor.customer.api.Model.SellerAddress;
import app.ralnolor.customer.api.Model.SellerContact;
import app.ralnolor.customer.api.Model.SellerProfileResponse;
import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;
import app.ralnolor.customer.databinding.ActivityShopperProfileBinding;
import app.ralnolor.customer.databinding.DialogLogoutBinding;
import app.ralnolor.customer.databinding.LayoutContactEditBinding;
import app.ralnolor.customer.databinding.LayoutContactViewBinding;
import app.ralnolor.customer.login.CommonLogin;
import app.ralnolor.customer.offersList.OffersListActivity;
import app.ralnolor.customer.productList.ProductListActivity;
import app.ralnolor.customer.util.Applitterals;
import app.ralnolor.customer.util.FirebasePushServices.ForceUpdateChecker;
import app.ralnolor.customer.util.SharedPreferenceHelper;
import app.ralnolor.customer.util.Util;
import app.ralnolor.customer.util.ViewModelFactory;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Implements View.OnClickListener so one onClick switch serves every card and button registered in
 * onCreate, and ForceUpdateChecker.OnUpdateNeededListener so the update check can call back into
 * onUpdateNeeded.
 */
public class ShopperProfile extends AppCompatActivity implements View.OnClickListener, ForceUpdateChecker.OnUpdateNeededListener {

    ActivityShopperProfileBinding binding;
    MainViewModel viewModel;

    SellerProductsAdapter sellerProductsAdapter;
    SellerOffersAdapter sellerOffersAdapter;
    /**
     * Set from each profile response. Stays null until the first response arrives, and is null if
     * the response has no address; the address card then opens AddressActivity without an address
     * extra.
     */
    SellerAddress sellerAddress;
    /**
     * Null until a profile arrives. The contact view dialog and the share text both test for null,
     * and the edit dialog reads it directly, so it is only reachable once this is set.
     */
    SellerContact sellerContact;

    /**
     * Both IDs default to an empty string when the preference is missing, and every server call in
     * this class sends them unchanged.
     */
    String userID = "";
    String shopID = "";
    String shopName = "";
    /**
     * Copied from the profile response so the category and subcategory edit screens can be told
     * which business category is current.
     */
    String bCatId = "", bCatName = "";

    /**
     * Null until the short link task succeeds. Both the share button and the one-time link
     * creation in getProfile test it.
     */
    Uri dynamicLinkUri;
    /**
     * Built in the same success callback that sets dynamicLinkUri, so whenever the URI is non-null
     * this text is already filled in.
     */
    String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopperProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The factory gives MainViewModel a MainRepository built on this activity. All profile and
        // contact requests go through this view model.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(new MainRepository(this))).get(MainViewModel.class);

        // Passes this activity as the listener, so any update result arrives in onUpdateNeeded
        // below.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

        // Two SharedPreferenceHelper instances read the same preference store, one key each.
        userID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.USER_ID, "");
        shopID = new SharedPreferenceHelper(this).getString(Applitterals.PreferenceKeys.SHOP_ID, "");

        binding.profileCard.consContact.setOnClickListener(this);
        binding.profileCard.constTiming.setOnClickListener(this);
        binding.profileCard.constAddress.setOnClickListener(this);
        binding.profileCard.constGallery.setOnClickListener(this);

        binding.shopperContent.imgEditCat.setOnClickListener(this);
        binding.shopperContent.imgEditSubCat.setOnClickListener(this);
        binding.shopperContent.imgOffProd.setOnClickListener(this);
        binding.shopperContent.imgAddKeyprod.setOnClickListener(this);
        binding.shopperContent.viewAllOffers.setOnClickListener(this);
        binding.shopperContent.viewAllProducts.setOnClickListener(this);
        // The whatsapp view is routed to onClick like the other views, but the switch there has no
        // case for its id, so it reaches default.
        binding.whatsapp.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        // Tapping share before the short link exists does nothing. There is no queued share and no
        // message.
        binding.share.setOnClickListener(v -> {
            if (dynamicLinkUri != null) {
                shareShop(shareText);
            }
        });
    }

    /**
     * Subscribes to the profile LiveData with this activity as lifecycle owner. Because onResume
     * calls this, a new observe is added and a new request made on every resume.
     */
    private void getProfile() {

        viewModel.sellerProfile(userID, shopID).observe(this, new Observer<SellerProfileResponse>() {
            @Override
            public void onChanged(SellerProfileResponse response) {

                if (response != null) {

                    binding.username.setText(response.shopName);
                    binding.locationName.setText(response.shopCity);
                    shopName = response.shopName;

                    // Codes 1 and 2 pick their own icons. Any other value, including 0, falls
                    // through to the office icon.
                    if (response.shopType == 1) {
                        binding.shopTypeIcon.setImageDrawable(getResources()
                                .getDrawable(R.drawable.shop_img,null));
                    } else if(response.shopType == 2){
                        binding.shopTypeIcon.setImageDrawable(getResources()
                                .getDrawable(R.drawable.self_emp,null));
                    }else {
                        binding.shopTypeIcon.setImageDrawable(getResources()
                                .getDrawable(R.drawable.office_emp,null));
                    }

                    // A null isOpen leaves both the status text and the switch as they were,
                    // rather than forcing them to Closed.
                    if (response.isOpen != null) {

                        if (response.isOpen) {
                            binding.shopStatus.setText("Open");
                        } else {
                            binding.shopStatus.setText("Closed");
                        }

                        binding.switchOnOff.setChecked(response.isOpen);
                    }

                    Glide.with(ShopperProfile.this)
                            .load(response.shopPhoto)
                            .placeholder(getResources().getDrawable(R.drawable.gallery_ic))
                            .into(binding.profileCard.profileImage);

                    //Setting CatandSubcat
                    binding.shopperContent.tagviewCat.setText(response.businessCatName);
                    bCatId = response.businessCatId;
                    bCatName = response.businessCatName;

                    // Joins the subcategory names with ", " between items only. For [A, B, C] the
                    // loop appends "A, ", then "B, ", then "C" alone because i equals size-1,
                    // giving "A, B, C". A null or empty list leaves the text empty.
                    StringBuilder subCatnames = new StringBuilder();

                    if (response.prodServiceCatList != null) {
                        for (int i = 0; i < response.prodServiceCatList.size(); i++) {
                            if (i == response.prodServiceCatList.size() - 1) {
                                subCatnames.append(response.prodServiceCatList.get(i).prodServiceCat);
                            } else {
                                subCatnames.append(response.prodServiceCatList.get(i).prodServiceCat);
                                subCatnames.append(", ");
                            }
                        }
                    }

                    binding.shopperContent.tagviewSubCat.setText(subCatnames);

                    // With offers, the list and its view-all link are shown and the label is drawn
                    // in full black. Without them, both are hidden and the label is dimmed to
                    // black60.
                    if (response.offers != null && !response.offers.isEmpty()) {

                        binding.shopperContent.recyOffProduct.setVisibility(View.VISIBLE);
                        binding.shopperContent.viewAllOffers.setVisibility(View.VISIBLE);
                        binding.shopperContent.txtOffprod.setTextColor(ContextCompat.getColor(ShopperProfile.this, R.color.black));

                        sellerOffersAdapter = new SellerOffersAdapter(response.offers, ShopperProfile.this);
                        binding.shopperContent.recyOffProduct.setAdapter(sellerOffersAdapter);
                    } else {
                        binding.shopperContent.recyOffProduct.setVisibility(View.GONE);
                        binding.shopperContent.txtOffprod.setTextColor(ContextCompat.getColor(ShopperProfile.this, R.color.black60));
                        binding.shopperContent.viewAllOffers.setVisibility(View.GONE);
                    }

                    // The add-key-product button is the reverse of the product list. It is visible
                    // only when there are no products, so new products are then added through the
                    // full product list.
                    if (response.products != null && !response.products.isEmpty()) {

                        binding.shopperContent.imgAddKeyprod.setVisibility(View.GONE);
                        binding.shopperContent.recyKeyproduct.setVisibility(View.VISIBLE);
                        binding.shopperContent.viewAllProducts.setVisibility(View.VISIBLE);
                        binding.shopperContent.txtKeyprod.setTextColor(ContextCompat.getColor(ShopperProfile.this, R.color.black));

                        sellerProductsAdapter = new SellerProductsAdapter(response.products, ShopperProfile.this);
                        binding.shopperContent.recyKeyproduct.setAdapter(sellerProductsAdapter);
                    } else {
                        binding.shopperContent.imgAddKeyprod.setVisibility(View.VISIBLE);
                        binding.shopperContent.recyKeyproduct.setVisibility(View.GONE);
                        binding.shopperContent.viewAllProducts.setVisibility(View.GONE);

                        binding.shopperContent.txtKeyprod.setTextColor(ContextCompat.getColor(ShopperProfile.this, R.color.black60));
                    }

                    // Overwritten on each response, so values edited locally by updateContact are
                    // replaced by the server's copy on the next resume.
                    sellerContact = response.contact;
                    sellerAddress = response.address;

                    // Because getProfile runs on every resume, this guard makes the link once per
                    // activity instance. If the link task failed, the URI is still null and the
                    // next profile load tries again.
                    if (dynamicLinkUri == null) {
                        createDynamicLink();
                    }

                } else {
                    // A null profile is treated as the stored user or shop no longer being valid,
                    // and the only way out of the dialog is logout.
                    ForceLogoutDialog();
                }
            }
        });
    }

    /**
     * Builds the short link asynchronously. The long deep link carries the shop ID as a SHOP_ID
     * query parameter, and the result is handled only in the completion listener below.
     */
    private void createDynamicLink() {

        String deepLinkText;

        deepLinkText = "https://store.example/?SHOP_ID=" + shopID;

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLinkText))
                .setDomainUriPrefix("https://store.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("app.ralnolor.customer").setAppStoreId("").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // getResult is read only after checking success. On failure both fields
                        // stay unset, so the share button keeps doing nothing until a later
                        // profile load retries.
                        if (task.isSuccessful()) {

                            // Short link created
                            dynamicLinkUri = task.getResult().getShortLink();

                            // Uses shopName and sellerContact from the profile response that
                            // triggered this call; a profile without a contact leaves its number out.
                            shareText = "Hello!\n\n" +
                                    "We have launched our virtual store and if you would like to check our online catalogue, please visit: " + dynamicLinkUri.toString() +
                                    "\n\nIf you have any questions about ordering online, please call or chat with us on " + (sellerContact != null ? sellerContact.mobileNumber : "") + " and we would be happy to help you." +
                                    "\n\nDownload Ralnolor app from Playstore or from this link: https://play.google.com/store/apps/details?id=app.ralnolor.customer\n" +
                                    "\n" +
                                    "Thank you\n" +
                                    shopName;

                        }
                    }
                });
    }

    /**
     * Sends the text as a plain-text ACTION_SEND inside a chooser, so the user picks the target
     * app each time.
     */
    private void shareShop(String text) {
        Log.e("TAG", "share: Text " + text);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Reuses the logout dialog layout with its text replaced. The No button is hidden, so OK is
     * the only button and it always leads to forceLogout.
     */
    private void ForceLogoutDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogLogoutBinding dialogLogoutBinding = DialogLogoutBinding.inflate(LayoutInflater.from(this));
        ConstraintLayout root = dialogLogoutBinding.getRoot();
        TextView txtLogout = dialogLogoutBinding.textView54;
        TextView btnYes = dialogLogoutBinding.btnDialogYes;
        TextView btnNo = dialogLogoutBinding.btnDialogNo;

        txtLogout.setText("User Not Fount, You need to login again");
        btnYes.setText("OK");
        btnNo.setVisibility(View.GONE);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before forceLogout finishes the activities, so the dialog is not left
                // attached to a finishing window.
                dialog.dismiss();
                forceLogout();
            }
        });

        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * Clearing preferences first means the login screen, and any later launch, starts without the
     * old user and shop IDs. finishAffinity closes this task's activities before the login screen
     * is started as the new entry.
     */
    private void forceLogout() {
        SharedPreferenceHelper.with(ShopperProfile.this).clearPreferences();
        finishAffinity();
        startActivity(new Intent(ShopperProfile.this, CommonLogin.class));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the view that was tapped. Most cases just start an editing
        // screen, and any changes there show up through the getProfile call when this screen
        // resumes.
        switch (v.getId()) {

            case R.id.cons_contact:
                contactCardViewSetup(this);
                break;

            case R.id.const_address:

                Intent intent = new Intent(this, AddressActivity.class);

                Bundle bundle = new Bundle();
                // FromEdit is always sent. Address is added only when a profile has supplied one,
                // so the receiver must handle it being absent.
                bundle.putBoolean("FromEdit", true);
                if (sellerAddress != null) {
                    bundle.putSerializable("Address", sellerAddress);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.const_gallery:
                startActivity(new Intent(this, GalleryCommon.class));
                break;

            case R.id.const_timing:
                startActivity(new Intent(this, EditTimingActivity.class).putExtra("FromEdit", true));
                break;

            case R.id.img_add_keyprod:

                startActivity(new Intent(this, AddProductActivity.class));
                break;

            case R.id.img_edit_cat:

                Bundle bundleEdit = new Bundle();
                bundleEdit.putBoolean("FromEdit", true);
                // Checks both null and empty because businessCatId comes straight from the
                // response. The category screen receives the id under BusinessCatId.
                if (bCatId != null && !bCatId.equals("")) {
                    bundleEdit.putString("BusinessCatId", bCatId);
                }
                Intent pickupAndDrop = new Intent(ShopperProfile.this, PickupAndDrop2.class);
                pickupAndDrop.putExtras(bundleEdit);
                startActivity(pickupAndDrop);
                break;

            case R.id.img_edit_sub_cat:

                Bundle bundleCat = new Bundle();
                Intent ProdServiceCat = new Intent(this, SubCategories.class);

                bundleCat.putBoolean("FromEdit", true);
                // The subcategory screen receives the same id and name under BusinessCategoryID
                // and BusinessCategoryName, keys that differ from the ones used for the category
                // screen.
                if (bCatId != null && !bCatId.equals("")) {
                    bundleCat.putString("BusinessCategoryID", bCatId);
                    bundleCat.putString("BusinessCategoryName", bCatName);
                }
                ProdServiceCat.putExtras(bundleCat);
                startActivity(ProdServiceCat);
                break;

            case R.id.img_off_prod:
                startActivity(new Intent(this, AddOffersActivity.class));
                break;

            case R.id.viewAllOffers:
                startActivity(new Intent(this, OffersListActivity.class));
                break;

            case R.id.viewAllProducts:
                startActivity(new Intent(this, ProductListActivity.class));
                break;

            case R.id.menu:
                startActivity(new Intent(this, ShopMenuActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Shows the cached contact read-only. Without a contact the name and phone keep their layout
     * defaults and the edit button gets no listener, which is what keeps editContactCardLaunch
     * from running with a null contact.
     */
    private void contactCardViewSetup(Context context) {

        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutContactViewBinding binding = LayoutContactViewBinding.inflate(LayoutInflater.from(context));
        ConstraintLayout root = binding.getRoot();
        TextView editContact = binding.editAdd;

        if (sellerContact != null) {

            binding.name.setText(sellerContact.userName);
            binding.phone.setText(sellerContact.mobileNumber);

            editContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The edit dialog is opened before this view dialog is dismissed. The two are
                    // independent Dialog objects.
                    editContactCardLaunch(ShopperProfile.this);
                    dialog.dismiss();
                }
            });
        }

        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * Precondition: sellerContact is non-null, which the only caller ensures. Both fields start
     * filled with the current values.
     */
    private void editContactCardLaunch(Context context) {

        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutContactEditBinding binding = LayoutContactEditBinding.inflate(LayoutInflater.from(context));
        ConstraintLayout root = binding.getRoot();

        binding.shopNameinput.setText(sellerContact.userName);
        binding.shopphoneNumberInput.setText(sellerContact.mobileNumber);

        binding.saveAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If validation fails the dialog stays open for correction. On success it closes
                // at once, without waiting for the server reply handled in updateContact.
                if (validateContact(binding)) {
                    String contactName = binding.shopNameinput.getText().toString();
                    String contactNumber = binding.shopphoneNumberInput.getText().toString();

                    updateContact(contactName, contactNumber);

                    dialog.dismiss();
                }

            }
        });

        binding.dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void updateContact(String contactName, String contactNumber) {

        // The argument order is number, then name, the reverse of this method's own parameters.
        viewModel.updateContact(userID, shopID, contactNumber, contactName).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdated) {

                // The new values are copied into sellerContact so the view dialog shows them
                // without a reload, once the server has saved them.
                if (!isUpdated) return;
                // Changes the shared sellerContact object, so the next contact view dialog and the
                // next share text built from it use the new values.
                sellerContact.userName = contactName;
                sellerContact.mobileNumber = contactNumber;

                Toast.makeText(ShopperProfile.this, "Contact Updated Successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean validateContact(LayoutContactEditBinding binding) {
        boolean is_validate1, is_validate2;

        // Both checks run before the results are combined, so each field's Util.isNotEmpty call
        // happens even when the other field fails. The method returns true only when both pass.
        is_validate1 = Util.isNotEmpty(binding.shopNameinput, binding.textInputLayout1);
        is_validate2 = Util.isNotEmpty(binding.shopphoneNumberInput, binding.tf1);

        if (!is_validate2) return false;

        return is_validate1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate covers both the first display and every return
        // from the editing screens.
        getProfile();
    }

    @Override
    public void onUpdateNeeded(String updateUrl, boolean isForceUpdate) {
        // The forced variant offers only Update. The optional one adds a No thanks button that
        // simply dismisses the dialog.
        if (isForceUpdate) {
            new AlertDialog.Builder(this)
                    .setTitle("New version available")
                    .setMessage("Please update app to new version to continue.")
                    .setPositiveButton("Update",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    redirectStore(updateUrl);
                                }
                            }).create().show();

        } else {
            new AlertDialog.Builder(this)
                    .setTitle("New version available")
                    .setMessage("Please update app to new version.")
                    .setPositiveButton("Update",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    redirectStore(updateUrl);
                                }
                            })
                    .setNegativeButton("No, thanks",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
        }

    }

    private void redirectStore(String updateUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // NEW_TASK opens the store URL as its own task rather than stacking it on this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
