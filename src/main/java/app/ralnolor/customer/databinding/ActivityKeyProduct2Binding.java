/*
 * Maps the activity_key_product2 layout onto seventeen typed, final references. inflate creates
 * the tree and always passes it to bind, which looks up each id in alphabetical field order and
 * breaks out at the first one that is missing. The view under toolbar is an included layout: bind
 * wraps it in an AppbarBinding partway through the sequence, before uploadicon and uploadtxt are
 * checked. The text inputs appear both as TextInputLayout containers and as TextInputEditText
 * fields, each found separately by its own id. getRoot returns the outer ConstraintLayout.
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

public final class ActivityKeyProduct2Binding implements ViewBinding {
  /**
   * The root as passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextInputEditText, so the entered text is read through getText on this field.
   */
  @NonNull
  public final TextInputEditText actualPrice;

  /**
   * Looked up under R.id.add_continue; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView addContinue;

  @NonNull
  public final LinearLayout discountLay;

  @NonNull
  public final TextInputEditText discountPrice;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView offerPhoto;

  @NonNull
  public final LinearLayout pricelay;

  @NonNull
  public final TextInputEditText product;

  @NonNull
  public final LinearLayout productLay;

  /**
   * The three TextInputLayout fields are found by their own ids, independently of the edit texts,
   * so each must exist in the layout even if no code touches it.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout tf1;

  @NonNull
  public final TextInputLayout tff3;

  /**
   * A nested binding built by AppbarBinding.bind from the view under R.id.toolbar, not a view
   * itself.
   */
  @NonNull
  public final AppbarBinding toolbar;

  @NonNull
  public final ImageView uploadicon;

  @NonNull
  public final TextView uploadtxt;

  /**
   * Private, so instances exist only after bind has found every view and built the toolbar
   * binding.
   */
  private ActivityKeyProduct2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText actualPrice, @NonNull TextView addContinue,
      @NonNull LinearLayout discountLay, @NonNull TextInputEditText discountPrice,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47, @NonNull CardView imageCard,
      @NonNull ImageView offerPhoto, @NonNull LinearLayout pricelay,
      @NonNull TextInputEditText product, @NonNull LinearLayout productLay,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout tf1,
      @NonNull TextInputLayout tff3, @NonNull AppbarBinding toolbar, @NonNull ImageView uploadicon,
      @NonNull TextView uploadtxt) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.addContinue = addContinue;
    this.discountLay = discountLay;
    this.discountPrice = discountPrice;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.imageCard = imageCard;
    this.offerPhoto = offerPhoto;
    this.pricelay = pricelay;
    this.product = product;
    this.productLay = productLay;
    this.textInputLayout1 = textInputLayout1;
    this.tf1 = tf1;
    this.tff3 = tff3;
    this.toolbar = toolbar;
    this.uploadicon = uploadicon;
    this.uploadtxt = uploadtxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root rather than the parent, which is the
    // view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_key_product2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyProduct2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.actualPrice;
      // The variable's type fixes the class that findViewById returns, so a different widget under
      // actualPrice throws ClassCastException here.
      TextInputEditText actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.add_continue;
      TextView addContinue = rootView.findViewById(id);
      if (addContinue == null) {
        break missingId;
      }

      id = R.id.discount_lay;
      LinearLayout discountLay = rootView.findViewById(id);
      if (discountLay == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextInputEditText discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.guideline46;
      // Guidelines are invisible ConstraintLayout helpers, but bind still requires both, so
      // removing either from the layout makes bind throw.
      Guideline guideline46 = rootView.findViewById(id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = rootView.findViewById(id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.offerPhoto;
      ImageView offerPhoto = rootView.findViewById(id);
      if (offerPhoto == null) {
        break missingId;
      }

      id = R.id.pricelay;
      LinearLayout pricelay = rootView.findViewById(id);
      if (pricelay == null) {
        break missingId;
      }

      id = R.id.product;
      TextInputEditText product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.product_lay;
      LinearLayout productLay = rootView.findViewById(id);
      if (productLay == null) {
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

      id = R.id.tff3;
      TextInputLayout tff3 = rootView.findViewById(id);
      if (tff3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only its presence is checked before it is handed to the
      // nested bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the uploadicon and uploadtxt lookups, so the included toolbar is bound even
      // when one of those two later turns out to be missing.
      AppbarBinding binding_toolbar = AppbarBinding.bind(toolbar);

      id = R.id.uploadicon;
      ImageView uploadicon = rootView.findViewById(id);
      if (uploadicon == null) {
        break missingId;
      }

      id = R.id.uploadtxt;
      TextView uploadtxt = rootView.findViewById(id);
      if (uploadtxt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups have passed.
      return new ActivityKeyProduct2Binding((ConstraintLayout) rootView, actualPrice, addContinue,
          discountLay, discountPrice, guideline46, guideline47, imageCard, offerPhoto, pricelay,
          product, productLay, textInputLayout1, tf1, tff3, binding_toolbar, uploadicon, uploadtxt);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "app.ralnolor.customer:id/tff3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
