/*
 * Holds typed references to the views of the user menu layout: a toolbar, a scroll container, rows
 * of icons and labels, a switch and two circular images. A caller gets an instance from inflate,
 * which builds the layout and calls bind, or by calling bind on an existing tree. bind resolves
 * each id in a fixed order and stops at the first missing view, reporting it by resource name.
 * When all views are present, bind passes them to the private constructor, so no field is ever
 * null.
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

public final class ActivityUserMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * bind sets this to the root itself, so coordinatorLay and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout coordinatorLay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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

  @NonNull
  public final SwitchMaterial switchUser;

  /**
   * This is the AndroidX appcompat Toolbar, not the platform one. findViewById casts its result to
   * the declared type, so a platform Toolbar with this id would throw ClassCastException.
   */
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
   * Argument order here must match the call at the end of bind, since many parameters share a type
   * and a swap would still compile.
   */
  private ActivityUserMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout coordinatorLay,
      @NonNull View divider2, @NonNull CircleImageView imageCamera, @NonNull ImageView imagecall,
      @NonNull ImageView imagehowto, @NonNull ImageView imagelocation,
      @NonNull ImageView imagelogout, @NonNull ImageView imageswitchwto, @NonNull ImageView imgBack,
      @NonNull CircleImageView imgProf, @NonNull NestedScrollView scroll,
      @NonNull SwitchMaterial switchUser, @NonNull Toolbar toolbar, @NonNull TextView txtCall,
      @NonNull TextView txtChange, @NonNull TextView txtHowto, @NonNull TextView txtLoc,
      @NonNull TextView txtLogout, @NonNull TextView txtName, @NonNull TextView txtPhone,
      @NonNull TextView txtPhoneNo, @NonNull TextView txtSwitchto, @NonNull TextView txtWebsite) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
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
  public static ActivityUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_menu_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block with id holding the missing view's id. For example, if
    // constraintLayout and divider2 are found but image_camera is not, id is R.id.image_camera and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root layout itself carries the coordinatorLay id.
      ConstraintLayout coordinatorLay = (ConstraintLayout) rootView;

      // The root is cast to ConstraintLayout just above, so a root of another type throws
      // ClassCastException here, before divider2 and the later views are looked up.
      id = R.id.divider2;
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

      // Every lookup succeeded. The root is passed both as rootView and, through coordinatorLay,
      // as a public field.
      return new ActivityUserMenuBinding((ConstraintLayout) rootView, constraintLayout,
          coordinatorLay, divider2, imageCamera, imagecall, imagehowto, imagelocation, imagelogout,
          imageswitchwto, imgBack, imgProf, scroll, switchUser, toolbar, txtCall, txtChange,
          txtHowto, txtLoc, txtLogout, txtName, txtPhone, txtPhoneNo, txtSwitchto, txtWebsite);
    }
    // getResourceName gives the readable package:id/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
