/*
 * Wraps the activity_common_login layout, which holds a phone entry field, two radio buttons, a
 * radio group and a continue button, as typed final fields. Both inflate overloads end in bind,
 * which can also be called directly on an existing view. bind resolves the eleven child views in
 * the order written and throws on the first id it cannot find. Otherwise it builds the instance
 * through the private constructor.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCommonLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton businessradiobtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final RadioButton customerradiobtn;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final TextView loginHead;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final LinearLayout loginInput;

  /**
   * Held apart from the two radio buttons; bind only checks that each id exists, not that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private; its only caller is bind, after all eleven lookups returned non-null.
   */
  private ActivityCommonLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton businessradiobtn, @NonNull Button continueBtn,
      @NonNull RadioButton customerradiobtn, @NonNull TextInputEditText editPhone,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31, @NonNull TextView loginHead,
      @NonNull ImageView loginImage, @NonNull LinearLayout loginInput,
      @NonNull RadioGroup radioGroup, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.businessradiobtn = businessradiobtn;
    this.continueBtn = continueBtn;
    this.customerradiobtn = customerradiobtn;
    this.editPhone = editPhone;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.loginHead = loginHead;
    this.loginImage = loginImage;
    this.loginInput = loginInput;
    this.radioGroup = radioGroup;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params while bind still gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_common_login, parent, false);
    // Needs a non-null parent when true; a null parent combined with true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step resets id before its lookup, so the reported id is the first absent one. A view
      // whose id matches but whose type is not RadioButton throws ClassCastException here instead.
      id = R.id.businessradiobtn;
      RadioButton businessradiobtn = rootView.findViewById(id);
      if (businessradiobtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.customerradiobtn;
      RadioButton customerradiobtn = rootView.findViewById(id);
      if (customerradiobtn == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.login_head;
      TextView loginHead = rootView.findViewById(id);
      if (loginHead == null) {
        break missingId;
      }

      id = R.id.login_image;
      ImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.login_input;
      LinearLayout loginInput = rootView.findViewById(id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a ConstraintLayout and throws
      // ClassCastException if it is not.
      return new ActivityCommonLoginBinding((ConstraintLayout) rootView, businessradiobtn,
          continueBtn, customerradiobtn, editPhone, guideline30, guideline31, loginHead, loginImage,
          loginInput, radioGroup, textInputLayout);
    }
    // Turns the numeric id back into its package:id/name form. For example, a missing continueBtn
    // is reported with a name ending in id/continueBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
