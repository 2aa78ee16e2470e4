/*
 * Binds the activity_customer_name_enter layout, exposing a name entry field, its text input
 * layout, a card, two images, a container and two guidelines as non-null final fields. Both
 * inflate overloads end in bind. bind finds the eight child views in a fixed order and throws with
 * the resource name of the first id that does not resolve. Otherwise it builds the instance.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCustomerNameEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout UserNameLay;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  /**
   * imgLogin and loginImage are two separate ImageViews with ids img_login and loginImage, and
   * bind looks up each one on its own.
   */
  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final CardView loginCardview;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout textInputLayout1;

  /**
   * Private; only bind calls it, once all eight lookups have returned non-null views.
   */
  private ActivityCustomerNameEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout UserNameLay, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull ImageView imgLogin, @NonNull CardView loginCardview,
      @NonNull ImageView loginImage, @NonNull TextInputEditText name,
      @NonNull TextInputLayout textInputLayout1) {
    this.rootView = rootView;
    this.UserNameLay = UserNameLay;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.imgLogin = imgLogin;
    this.loginCardview = loginCardview;
    this.loginImage = loginImage;
    this.name = name;
    this.textInputLayout1 = textInputLayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerNameEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerNameEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is always the layout root, and a given parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_customer_name_enter, parent, false);
    // The parent must be non-null when this flag is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerNameEnterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup so the error below names the view that failed. If
      // UserName_lay and name are both absent, only UserName_lay is reported because it is checked
      // first.
      id = R.id.UserName_lay;
      LinearLayout UserNameLay = rootView.findViewById(id);
      if (UserNameLay == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = rootView.findViewById(id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.loginCardview;
      CardView loginCardview = rootView.findViewById(id);
      if (loginCardview == null) {
        break missingId;
      }

      id = R.id.loginImage;
      ImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = rootView.findViewById(id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind was handed some
      // other kind of view.
      return new ActivityCustomerNameEnterBinding((ConstraintLayout) rootView, UserNameLay,
          guideline12, guideline13, imgLogin, loginCardview, loginImage, name, textInputLayout1);
    }
    // getResourceName turns the int id into a package:id/entry string for the message. For
    // example, a missing name is reported with a name ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
