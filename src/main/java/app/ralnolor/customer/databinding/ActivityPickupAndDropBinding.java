/*
 * Binds the views of the activity_pickup_and_drop layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller that already has
 * the inflated root can call bind directly. bind looks up each required id under the root in a
 * fixed order and hands the included app bar to AppbarBinding.bind. It constructs the object only
 * when every view is found, and otherwise throws with the name of the first missing id.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ActivityPickupAndDropBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands it out so the caller can
   * attach it, for example with setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CardView addresslay;

  /**
   * Holds a nested binding for the included app bar rather than a raw view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final AppbarBinding backAppBar;

  @NonNull
  public final TextView businessCategory;

  @NonNull
  public final CardView businessCategorylay;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView categories;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final CardView lineofProducts;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView productlist;

  @NonNull
  public final TextView regDesc;

  @NonNull
  public final TextView regTv;

  @NonNull
  public final ConstraintLayout registrationLay;

  @NonNull
  public final TextView time;

  @NonNull
  public final CardView timelay;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null before it is stored.
   */
  private ActivityPickupAndDropBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull CardView addresslay, @NonNull AppbarBinding backAppBar,
      @NonNull TextView businessCategory, @NonNull CardView businessCategorylay,
      @NonNull TextView button, @NonNull TextView categories, @NonNull Guideline guideline34,
      @NonNull Guideline guideline35, @NonNull CardView lineofProducts, @NonNull TextView product,
      @NonNull TextView productlist, @NonNull TextView regDesc, @NonNull TextView regTv,
      @NonNull ConstraintLayout registrationLay, @NonNull TextView time,
      @NonNull CardView timelay) {
    this.rootView = rootView;
    this.address = address;
    this.addresslay = addresslay;
    this.backAppBar = backAppBar;
    this.businessCategory = businessCategory;
    this.businessCategorylay = businessCategorylay;
    this.button = button;
    this.categories = categories;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.lineofProducts = lineofProducts;
    this.product = product;
    this.productlist = productlist;
    this.regDesc = regDesc;
    this.regTv = regTv;
    this.registrationLay = registrationLay;
    this.time = time;
    this.timelay = timelay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupAndDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupAndDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. This keeps
    // the returned view as the layout's own root rather than the parent, which is what bind needs.
    // The parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_pickup_and_drop, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupAndDropBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null result breaks out of this labeled block with id still holding the failed lookup's id,
    // and control goes to the throw below. Reaching the return means every view was found.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addresslay;
      CardView addresslay = rootView.findViewById(id);
      if (addresslay == null) {
        break missingId;
      }

      id = R.id.back_app_bar;
      // Looked up as a plain View because its children are bound by AppbarBinding.bind, not by
      // this class.
      View backAppBar = rootView.findViewById(id);
      if (backAppBar == null) {
        break missingId;
      }
      // Anything AppbarBinding.bind throws is not caught here and propagates out of this method
      // unchanged.
      AppbarBinding binding_backAppBar = AppbarBinding.bind(backAppBar);

      id = R.id.businessCategory;
      TextView businessCategory = rootView.findViewById(id);
      if (businessCategory == null) {
        break missingId;
      }

      id = R.id.businessCategorylay;
      CardView businessCategorylay = rootView.findViewById(id);
      if (businessCategorylay == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = rootView.findViewById(id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = rootView.findViewById(id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.lineofProducts;
      CardView lineofProducts = rootView.findViewById(id);
      if (lineofProducts == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.productlist;
      TextView productlist = rootView.findViewById(id);
      if (productlist == null) {
        break missingId;
      }

      id = R.id.reg_desc;
      TextView regDesc = rootView.findViewById(id);
      if (regDesc == null) {
        break missingId;
      }

      id = R.id.reg_tv;
      TextView regTv = rootView.findViewById(id);
      if (regTv == null) {
        break missingId;
      }

      id = R.id.registrationLay;
      ConstraintLayout registrationLay = rootView.findViewById(id);
      if (registrationLay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timelay;
      CardView timelay = rootView.findViewById(id);
      if (timelay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root view throws
      // ClassCastException here, but only after all lookups have succeeded.
      return new ActivityPickupAndDropBinding((ConstraintLayout) rootView, address, addresslay,
          binding_backAppBar, businessCategory, businessCategorylay, button, categories,
          guideline34, guideline35, lineofProducts, product, productlist, regDesc, regTv,
          registrationLay, time, timelay);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // both time and timelay are absent, the checks stop at time, so the message names id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
