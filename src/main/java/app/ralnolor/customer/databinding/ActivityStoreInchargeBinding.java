/*
 * Collects typed references to the views of the store in-charge form layout: two text input fields
 * with their input layouts, two circular images, two guidelines, two linear containers, a text
 * view and an included app bar. inflate builds the layout and passes it to bind. bind looks up
 * each required view by id in a fixed order, wraps the included app bar in AppbarBinding, and
 * hands all results to the private constructor. A returned instance therefore never holds a null
 * reference.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStoreInchargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContinue;

  /**
   * This is a nested binding for the included app bar layout, not a view; its own fields reach the
   * app bar's children.
   */
  @NonNull
  public final AppbarBinding appbar;

  /**
   * Guidelines are required like every other view here: if either is absent from the layout, bind
   * throws rather than leaving the field null.
   */
  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final CircleImageView imageCamera;

  @NonNull
  public final LinearLayout phonenoLay;

  /**
   * findViewById casts its result to the declared type, so a view with this id of another class
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextInputEditText shopHandler;

  @NonNull
  public final LinearLayout shopHandlerLay;

  @NonNull
  public final TextInputEditText shopHandlerPhone;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout tf1;

  @NonNull
  public final CircleImageView userImage;

  private ActivityStoreInchargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContinue, @NonNull AppbarBinding appbar,
      @NonNull Guideline guideline43, @NonNull Guideline guideline44,
      @NonNull CircleImageView imageCamera, @NonNull LinearLayout phonenoLay,
      @NonNull TextInputEditText shopHandler, @NonNull LinearLayout shopHandlerLay,
      @NonNull TextInputEditText shopHandlerPhone, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout tf1, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.addContinue = addContinue;
    this.appbar = appbar;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.imageCamera = imageCamera;
    this.phonenoLay = phonenoLay;
    this.shopHandler = shopHandler;
    this.shopHandlerLay = shopHandlerLay;
    this.shopHandlerPhone = shopHandlerPhone;
    this.textInputLayout1 = textInputLayout1;
    this.tf1 = tf1;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInchargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added by hand instead. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_incharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInchargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check leaves id set to the view that was missing and exits this block. For
    // example, if add_continue is found but appbar is not, id holds R.id.appbar, and guideline43
    // and the rest are never looked up.
    missingId: {
      id = R.id.add_continue;
      TextView addContinue = rootView.findViewById(id);
      if (addContinue == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // AppbarBinding.bind runs only once the view has been found, so it never receives null.
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.guideline43;
      Guideline guideline43 = rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = rootView.findViewById(id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.image_camera;
      CircleImageView imageCamera = rootView.findViewById(id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.phoneno_lay;
      LinearLayout phonenoLay = rootView.findViewById(id);
      if (phonenoLay == null) {
        break missingId;
      }

      id = R.id.shopHandler;
      TextInputEditText shopHandler = rootView.findViewById(id);
      if (shopHandler == null) {
        break missingId;
      }

      id = R.id.shopHandler_lay;
      LinearLayout shopHandlerLay = rootView.findViewById(id);
      if (shopHandlerLay == null) {
        break missingId;
      }

      id = R.id.shop_handler_phone;
      TextInputEditText shopHandlerPhone = rootView.findViewById(id);
      if (shopHandlerPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = rootView.findViewById(id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.tf1;
      TextInputLayout tf1 = rootView.findViewById(id);
      if (tf1 == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root must be a ConstraintLayout, or this cast throws.
      return new ActivityStoreInchargeBinding((ConstraintLayout) rootView, addContinue,
          binding_appbar, guideline43, guideline44, imageCamera, phonenoLay, shopHandler,
          shopHandlerLay, shopHandlerPhone, textInputLayout1, tf1, userImage);
    }
    // The resource name gives a readable id, not a number, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
