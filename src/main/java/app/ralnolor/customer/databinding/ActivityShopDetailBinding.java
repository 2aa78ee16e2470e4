/*
 * Wraps the activity_shop_detail layout in an object holding the root ConstraintLayout plus one
 * typed final reference for each of the 36 child views it names. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every id beneath that root in a fixed order
 * and hands the results to the private constructor, so an instance only exists when all lookups
 * succeeded. The first id that cannot be found aborts binding with a NullPointerException naming
 * that resource. No other state is kept, and the references never change after construction.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so a caller
 * can use any field without a null check.
 */
public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the passed root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContinue;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout chat;

  @NonNull
  public final ConstraintLayout consContact;

  @NonNull
  public final ConstraintLayout constAddress;

  @NonNull
  public final ConstraintLayout constGallery;

  @NonNull
  public final ConstraintLayout constTiming;

  /**
   * The Guidelines are invisible layout helpers, yet they are required like the other views: if
   * either is absent, binding fails.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTiming;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView mainCatName;

  @NonNull
  public final ConstraintLayout profileCard;

  /**
   * CircleImageView comes from the de.hdodenhof library and is looked up by id like any other
   * view.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * The three RecyclerViews are only located here; nothing in this class gives them an adapter or
   * layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView recOffers;

  @NonNull
  public final RecyclerView recProductCat;

  @NonNull
  public final RecyclerView recProducts;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopStatus;

  @NonNull
  public final ImageView shopStatusIcon;

  @NonNull
  public final ConstraintLayout shopStatusLay;

  @NonNull
  public final ImageView shopTypeIcon;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar placed under this
   * id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtKeyprod;

  @NonNull
  public final TextView txtOffprod;

  @NonNull
  public final TextView txtSubcategories;

  @NonNull
  public final TextView viewAllOffers;

  @NonNull
  public final TextView viewAllProducts;

  /**
   * The argument order must match the call at the end of bind exactly. Many parameters share a
   * type, so swapping two TextViews would still compile but would point fields at the wrong views.
   */
  private ActivityShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContinue, @NonNull ImageView back, @NonNull CardView cardView,
      @NonNull ConstraintLayout chat, @NonNull ConstraintLayout consContact,
      @NonNull ConstraintLayout constAddress, @NonNull ConstraintLayout constGallery,
      @NonNull ConstraintLayout constTiming, @NonNull Guideline guideline2,
      @NonNull Guideline guideline4, @NonNull ImageView home, @NonNull ImageView imageView3,
      @NonNull ImageView imgAddress, @NonNull ImageView imgCall, @NonNull ImageView imgGallery,
      @NonNull ImageView imgLocation, @NonNull ImageView imgTiming, @NonNull TextView locationName,
      @NonNull TextView mainCatName, @NonNull ConstraintLayout profileCard,
      @NonNull CircleImageView profileImage, @NonNull RecyclerView recOffers,
      @NonNull RecyclerView recProductCat, @NonNull RecyclerView recProducts,
      @NonNull ImageView share, @NonNull TextView shopName, @NonNull TextView shopStatus,
      @NonNull ImageView shopStatusIcon, @NonNull ConstraintLayout shopStatusLay,
      @NonNull ImageView shopTypeIcon, @NonNull Toolbar toolbar, @NonNull TextView txtKeyprod,
      @NonNull TextView txtOffprod, @NonNull TextView txtSubcategories,
      @NonNull TextView viewAllOffers, @NonNull TextView viewAllProducts) {
    this.rootView = rootView;
    this.addContinue = addContinue;
    this.back = back;
    this.cardView = cardView;
    this.chat = chat;
    this.consContact = consContact;
    this.constAddress = constAddress;
    this.constGallery = constGallery;
    this.constTiming = constTiming;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.home = home;
    this.imageView3 = imageView3;
    this.imgAddress = imgAddress;
    this.imgCall = imgCall;
    this.imgGallery = imgGallery;
    this.imgLocation = imgLocation;
    this.imgTiming = imgTiming;
    this.locationName = locationName;
    this.mainCatName = mainCatName;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.recOffers = recOffers;
    this.recProductCat = recProductCat;
    this.recProducts = recProducts;
    this.share = share;
    this.shopName = shopName;
    this.shopStatus = shopStatus;
    this.shopStatusIcon = shopStatusIcon;
    this.shopStatusLay = shopStatusLay;
    this.shopTypeIcon = shopTypeIcon;
    this.toolbar = toolbar;
    this.txtKeyprod = txtKeyprod;
    this.txtOffprod = txtOffprod;
    this.txtSubcategories = txtSubcategories;
    this.viewAllOffers = viewAllOffers;
    this.viewAllProducts = viewAllProducts;
  }

  /**
   * Satisfies ViewBinding by returning the same root object that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent's LayoutParams
   * are not applied, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build the root's LayoutParams,
    // and attaching is done by hand below, so the returned root is the inflated layout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each id is looked up under rootView in a fixed order. The first lookup that returns null
   * breaks out of the labeled block, with id still holding that view's id. rootView must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still names the view that failed, for
    // the error message.
    int id;
    // A labeled block used as a forward jump: any break lands on the error path just after the
    // block, while a full pass returns from inside it.
    missingId: {
      id = R.id.add_continue;
      // findViewById searches rootView and its descendants, so views may sit at any depth. A view
      // of another class under this id fails with ClassCastException at the assignment instead of
      // counting as missing.
      TextView addContinue = rootView.findViewById(id);
      if (addContinue == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat;
      ConstraintLayout chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.cons_contact;
      ConstraintLayout consContact = rootView.findViewById(id);
      if (consContact == null) {
        break missingId;
      }

      id = R.id.const_address;
      ConstraintLayout constAddress = rootView.findViewById(id);
      if (constAddress == null) {
        break missingId;
      }

      id = R.id.const_gallery;
      ConstraintLayout constGallery = rootView.findViewById(id);
      if (constGallery == null) {
        break missingId;
      }

      id = R.id.const_timing;
      ConstraintLayout constTiming = rootView.findViewById(id);
      if (constTiming == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_timing;
      ImageView imgTiming = rootView.findViewById(id);
      if (imgTiming == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.mainCatName;
      TextView mainCatName = rootView.findViewById(id);
      if (mainCatName == null) {
        break missingId;
      }

      id = R.id.profileCard;
      ConstraintLayout profileCard = rootView.findViewById(id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recOffers;
      RecyclerView recOffers = rootView.findViewById(id);
      if (recOffers == null) {
        break missingId;
      }

      id = R.id.recProductCat;
      RecyclerView recProductCat = rootView.findViewById(id);
      if (recProductCat == null) {
        break missingId;
      }

      id = R.id.recProducts;
      RecyclerView recProducts = rootView.findViewById(id);
      if (recProducts == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_status;
      TextView shopStatus = rootView.findViewById(id);
      if (shopStatus == null) {
        break missingId;
      }

      id = R.id.shop_status_icon;
      ImageView shopStatusIcon = rootView.findViewById(id);
      if (shopStatusIcon == null) {
        break missingId;
      }

      id = R.id.shop_status_lay;
      ConstraintLayout shopStatusLay = rootView.findViewById(id);
      if (shopStatusLay == null) {
        break missingId;
      }

      id = R.id.shop_type_icon;
      ImageView shopTypeIcon = rootView.findViewById(id);
      if (shopTypeIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_keyprod;
      TextView txtKeyprod = rootView.findViewById(id);
      if (txtKeyprod == null) {
        break missingId;
      }

      id = R.id.txt_offprod;
      TextView txtOffprod = rootView.findViewById(id);
      if (txtOffprod == null) {
        break missingId;
      }

      id = R.id.txt__subcategories;
      TextView txtSubcategories = rootView.findViewById(id);
      if (txtSubcategories == null) {
        break missingId;
      }

      id = R.id.viewAllOffers;
      TextView viewAllOffers = rootView.findViewById(id);
      if (viewAllOffers == null) {
        break missingId;
      }

      id = R.id.viewAllProducts;
      TextView viewAllProducts = rootView.findViewById(id);
      if (viewAllProducts == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. This cast is where a root of another type
      // fails.
      return new ActivityShopDetailBinding((ConstraintLayout) rootView, addContinue, back, cardView,
          chat, consContact, constAddress, constGallery, constTiming, guideline2, guideline4, home,
          imageView3, imgAddress, imgCall, imgGallery, imgLocation, imgTiming, locationName,
          mainCatName, profileCard, profileImage, recOffers, recProductCat, recProducts, share,
          shopName, shopStatus, shopStatusIcon, shopStatusLay, shopTypeIcon, toolbar, txtKeyprod,
          txtOffprod, txtSubcategories, viewAllOffers, viewAllProducts);
    }
    // Turns the numeric id into its resource name, of the form package:id/share, so the message
    // identifies the view. For example, if share is absent, the lookups up to recProducts succeed,
    // id equals R.id.share at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a missing view surface at bind time instead of later, when
    // a null field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
