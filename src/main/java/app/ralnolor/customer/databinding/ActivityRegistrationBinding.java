/*
 * Binds the views of the activity_registration layout to typed, final fields, including two
 * Material text inputs with their wrapping layouts and the included app bar. The two inflate
 * overloads inflate the layout and pass the resulting root to bind, and bind can also be given an
 * already inflated root. bind walks the required ids in a fixed order and delegates the app bar's
 * subtree to AppbarBinding.bind. It builds the object only if every lookup returns a view, and
 * otherwise throws with the name of the first id not found.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included app bar; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final AppbarBinding backAppBar;

  @NonNull
  public final CardView cardviewHome;

  @NonNull
  public final CardView cardviewOffice;

  @NonNull
  public final CardView cardviewShop;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout linear;

  /**
   * Typed as TextInputEditText, so callers use the Material edit text directly without casting the
   * found view.
   */
  @NonNull
  public final TextInputEditText locationEditTxt;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final LinearLayout locationLay;

  @NonNull
  public final TextView registerAShopTv;

  @NonNull
  public final TextView registrationBtn;

  @NonNull
  public final TextInputEditText shopName;

  @NonNull
  public final LinearLayout shopNameLay;

  @NonNull
  public final TextView shopTV;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOffice;

  /**
   * Private, so instances come only from bind, which guarantees each field refers to a view that
   * was actually found under the root.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding backAppBar, @NonNull CardView cardviewHome,
      @NonNull CardView cardviewOffice, @NonNull CardView cardviewShop,
      @NonNull Guideline guideline32, @NonNull Guideline guideline33, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ConstraintLayout linear,
      @NonNull TextInputEditText locationEditTxt, @NonNull TextInputLayout locationInputLayout,
      @NonNull LinearLayout locationLay, @NonNull TextView registerAShopTv,
      @NonNull TextView registrationBtn, @NonNull TextInputEditText shopName,
      @NonNull LinearLayout shopNameLay, @NonNull TextView shopTV,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvHome,
      @NonNull TextView tvOffice) {
    this.rootView = rootView;
    this.backAppBar = backAppBar;
    this.cardviewHome = cardviewHome;
    this.cardviewOffice = cardviewOffice;
    this.cardviewShop = cardviewShop;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.linear = linear;
    this.locationEditTxt = locationEditTxt;
    this.locationInputLayout = locationInputLayout;
    this.locationLay = locationLay;
    this.registerAShopTv = registerAShopTv;
    this.registrationBtn = registrationBtn;
    this.shopName = shopName;
    this.shopNameLay = shopNameLay;
    this.shopTV = shopTV;
    this.textInputLayout = textInputLayout;
    this.tvHome = tvHome;
    this.tvOffice = tvOffice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches through the inflater, so the returned view is the
    // layout root and not the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every null lookup breaks out of this labeled block with id left at the value that failed, so
    // the code after the block can report it. Only the return inside the block produces a binding.
    missingId: {
      id = R.id.back_app_bar;
      // Kept as a plain View because AppbarBinding.bind, not this method, resolves the app bar's
      // own children.
      View backAppBar = rootView.findViewById(id);
      if (backAppBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside AppbarBinding.bind propagates out
      // of this method before any later id is checked.
      AppbarBinding binding_backAppBar = AppbarBinding.bind(backAppBar);

      id = R.id.cardviewHome;
      CardView cardviewHome = rootView.findViewById(id);
      if (cardviewHome == null) {
        break missingId;
      }

      id = R.id.cardviewOffice;
      CardView cardviewOffice = rootView.findViewById(id);
      if (cardviewOffice == null) {
        break missingId;
      }

      id = R.id.cardviewShop;
      CardView cardviewShop = rootView.findViewById(id);
      if (cardviewShop == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // The id constant and the field are spelled differently (location_editTxt against
      // locationEditTxt); only the constant affects the lookup.
      id = R.id.location_editTxt;
      TextInputEditText locationEditTxt = rootView.findViewById(id);
      if (locationEditTxt == null) {
        break missingId;
      }

      id = R.id.locationInputLayout;
      TextInputLayout locationInputLayout = rootView.findViewById(id);
      if (locationInputLayout == null) {
        break missingId;
      }

      id = R.id.location_lay;
      LinearLayout locationLay = rootView.findViewById(id);
      if (locationLay == null) {
        break missingId;
      }

      id = R.id.registerAShopTv;
      TextView registerAShopTv = rootView.findViewById(id);
      if (registerAShopTv == null) {
        break missingId;
      }

      id = R.id.registration_btn;
      TextView registrationBtn = rootView.findViewById(id);
      if (registrationBtn == null) {
        break missingId;
      }

      // shopName is looked up as a TextInputEditText, so a view with this id of another type would
      // fail the assignment with a ClassCastException rather than take the null branch.
      id = R.id.shopName;
      TextInputEditText shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_name_lay;
      LinearLayout shopNameLay = rootView.findViewById(id);
      if (shopNameLay == null) {
        break missingId;
      }

      id = R.id.shopTV;
      TextView shopTV = rootView.findViewById(id);
      if (shopTV == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvOffice;
      TextView tvOffice = rootView.findViewById(id);
      if (tvOffice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException even after every lookup has passed.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, binding_backAppBar,
          cardviewHome, cardviewOffice, cardviewShop, guideline32, guideline33, image1, image2,
          image3, linear, locationEditTxt, locationInputLayout, locationLay, registerAShopTv,
          registrationBtn, shopName, shopNameLay, shopTV, textInputLayout, tvHome, tvOffice);
    }
    // Converts the failing id to its resource name for the message. If shopName and tvHome were
    // both absent, shopName is checked first, so the message names id/shopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
