/*
 * Turns an inflated activity_how_to_use_ralnolor tree into an immutable set of references. inflate
 * builds the tree and hands it to bind, which checks ten ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Nine of the ids become plain widget
 * fields; the tenth, toolbar, is turned into a nested binding. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

/**
 * Typed references to the views of activity_how_to_use_ralnolor. The toolbar is an included layout,
 * exposed as an AppbarBinding.
 */
public final class ActivityHowToUseRalnolorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardMerchant;

  @NonNull
  public final ImageView customerVideo;

  /**
   * Guideline is a ConstraintLayout helper view that positions other children and is not drawn,
   * yet bind still requires it, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView merchantVideo;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Built by passing the view found under R.id.toolbar to AppbarBinding.bind, which is why its
   * type is a binding rather than a view.
   */
  @NonNull
  public final AppbarBinding toolbar;

  /**
   * Private, so every instance comes from bind with all ten references already found.
   */
  private ActivityHowToUseRalnolorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCustomer, @NonNull CardView cardMerchant,
      @NonNull ImageView customerVideo, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView imageView4, @NonNull ImageView merchantVideo, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull AppbarBinding toolbar) {
    this.rootView = rootView;
    this.cardCustomer = cardCustomer;
    this.cardMerchant = cardMerchant;
    this.customerVideo = customerVideo;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView4 = imageView4;
    this.merchantVideo = merchantVideo;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseRalnolorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseRalnolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate returns the inflated root itself rather than the
    // parent; attaching, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_how_to_use_ralnolor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseRalnolorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cardCustomer;
      CardView cardCustomer = rootView.findViewById(id);
      if (cardCustomer == null) {
        break missingId;
      }

      id = R.id.cardMerchant;
      CardView cardMerchant = rootView.findViewById(id);
      if (cardMerchant == null) {
        break missingId;
      }

      id = R.id.customerVideo;
      ImageView customerVideo = rootView.findViewById(id);
      if (customerVideo == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // A view with this id that is not a Guideline throws ClassCastException at this assignment,
      // not the missing-view exception.
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.merchantVideo;
      ImageView merchantVideo = rootView.findViewById(id);
      if (merchantVideo == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only its presence is checked here, as a plain View; typed access to its inner views comes
      // from the nested binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last, after the nine plain lookups, so a missing plain view is reported before
      // anything inside the included toolbar is examined.
      AppbarBinding binding_toolbar = AppbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's outermost view is not a
      // ConstraintLayout.
      return new ActivityHowToUseRalnolorBinding((ConstraintLayout) rootView, cardCustomer,
          cardMerchant, customerVideo, guideline5, guideline6, imageView4, merchantVideo, textView5,
          textView6, binding_toolbar);
    }
    // For example, if textView5 and textView6 are both absent, the loop of checks stops at
    // textView5, so that is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
