/*
 * Wraps the activity_shop_menu_ layout in an object holding 24 typed final references plus the
 * root. 23 of them come from id lookups and one, coordinatorLay, is the root itself. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks each id in a fixed order
 * and then calls the private constructor. The first missing id aborts with a NullPointerException
 * naming that resource. Nothing changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null and fixed.
 */
public final class ActivityShopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for a child. Changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout coordinatorLay;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final CircleImageView imageCamera;

  @NonNull
  public final ImageView imagecall;

  @NonNull
  public final ImageView imagehowto;

  @NonNull
  public final ImageView imagelocation;

  @NonNull
  public final ImageView imagelogout;

  @NonNull
  public final ImageView imageswitchwto;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgProf;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * A Material Components switch. Nothing here sets its checked state or attaches a listener.
   */
  @NonNull
  public final SwitchMaterial switchUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtHowto;

  @NonNull
  public final TextView txtLoc;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPhoneNo;

  @NonNull
  public final TextView txtSwitchto;

  @NonNull
  public final TextView txtWebsite;

  /**
   * The argument order must match the call in bind. Most parameters are ImageView or TextView, so
   * a swap would compile but mismatch fields.
   */
  private ActivityShopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout coordinatorLay,
      @NonNull View divider2, @NonNull CircleImageView imageCamera, @NonNull ImageView imagecall,
      @NonNull ImageView imagehowto, @NonNull ImageView imagelocation,
      @NonNull ImageView imagelogout, @NonNull ImageView imageswitchwto,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgProf, @NonNull NestedScrollView scroll,
      @NonNull SwitchMaterial switchUser, @NonNull Toolbar toolbar, @NonNull TextView txtCall,
      @NonNull TextView txtChange, @NonNull TextView txtHowto, @NonNull TextView txtLoc,
      @NonNull TextView txtLogout, @NonNull TextView txtName, @NonNull TextView txtPhone,
      @NonNull TextView txtPhoneNo, @NonNull TextView txtSwitchto, @NonNull TextView txtWebsite) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.coordinatorLay = coordinatorLay;
    this.divider2 = divider2;
    this.imageCamera = imageCamera;
    this.imagecall = imagecall;
    this.imagehowto = imagehowto;
    this.imagelocation = imagelocation;
    this.imagelogout = imagelogout;
    this.imageswitchwto = imageswitchwto;
    this.imgBack = imgBack;
    this.imgProf = imgProf;
    this.scroll = scroll;
    this.switchUser = switchUser;
    this.toolbar = toolbar;
    this.txtCall = txtCall;
    this.txtChange = txtChange;
    this.txtHowto = txtHowto;
    this.txtLoc = txtLoc;
    this.txtLogout = txtLogout;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPhoneNo = txtPhoneNo;
    this.txtSwitchto = txtSwitchto;
    this.txtWebsite = txtWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. The parent
    // serves only for LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_shop_menu_, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any later lookup runs.
      ConstraintLayout coordinatorLay = (ConstraintLayout) rootView;

      id = R.id.divider2;
      // Since the target type is View, this only fails when the id is missing, never on a class
      // mismatch.
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.image_camera;
      CircleImageView imageCamera = rootView.findViewById(id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.imagecall;
      ImageView imagecall = rootView.findViewById(id);
      if (imagecall == null) {
        break missingId;
      }

      id = R.id.imagehowto;
      ImageView imagehowto = rootView.findViewById(id);
      if (imagehowto == null) {
        break missingId;
      }

      id = R.id.imagelocation;
      ImageView imagelocation = rootView.findViewById(id);
      if (imagelocation == null) {
        break missingId;
      }

      id = R.id.imagelogout;
      ImageView imagelogout = rootView.findViewById(id);
      if (imagelogout == null) {
        break missingId;
      }

      id = R.id.imageswitchwto;
      ImageView imageswitchwto = rootView.findViewById(id);
      if (imageswitchwto == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_prof;
      CircleImageView imgProf = rootView.findViewById(id);
      if (imgProf == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switchUser;
      SwitchMaterial switchUser = rootView.findViewById(id);
      if (switchUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_call;
      TextView txtCall = rootView.findViewById(id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_change;
      TextView txtChange = rootView.findViewById(id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txt_howto;
      TextView txtHowto = rootView.findViewById(id);
      if (txtHowto == null) {
        break missingId;
      }

      id = R.id.txt_loc;
      TextView txtLoc = rootView.findViewById(id);
      if (txtLoc == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = rootView.findViewById(id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone_no;
      TextView txtPhoneNo = rootView.findViewById(id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = R.id.txt_switchto;
      TextView txtSwitchto = rootView.findViewById(id);
      if (txtSwitchto == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = rootView.findViewById(id);
      if (txtWebsite == null) {
        break missingId;
      }

      // Repeats the cast already done for coordinatorLay, so here it cannot fail, and the first
      // two arguments are the same object.
      return new ActivityShopMenuBinding((ConstraintLayout) rootView, constraintLayout2,
          coordinatorLay, divider2, imageCamera, imagecall, imagehowto, imagelocation, imagelogout,
          imageswitchwto, imgBack, imgProf, scroll, switchUser, toolbar, txtCall, txtChange,
          txtHowto, txtLoc, txtLogout, txtName, txtPhone, txtPhoneNo, txtSwitchto, txtWebsite);
    }
    // Resolves the id of the first missing view to its package:id/name form for the message. For
    // example, if txt_loc is absent, the lookups through txt_howto succeed and id holds
    // R.id.txt_loc.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time so that a missing view is never left as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
