/*
 * Binds the offer-entry screen's layout to typed fields for its inputs, date fields, radio
 * buttons, image card and upload views. inflate builds the tree from R.layout.activity_offers and
 * passes it to bind. bind resolves 23 ids in a fixed order, wraps the included toolbar in an
 * AppbarBinding, and hands everything to the private constructor. Field names are camel-case forms
 * of the ids; for example, discount_price becomes discountPrice.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * All 23 public fields and the root are final and non-null once built. They change only if the
 * caller changes the views themselves.
 */
public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContinue;

  @NonNull
  public final LinearLayout discountLay;

  @NonNull
  public final TextInputEditText discountPrice;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final LinearLayout endDateLay;

  @NonNull
  public final RadioButton flatRadioBtn;

  /**
   * Guidelines are looked up like any other view, so removing either one from the layout makes
   * bind fail even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final LinearLayout offerLay;

  @NonNull
  public final TextInputEditText offerName;

  @NonNull
  public final ImageView offerPhoto;

  @NonNull
  public final RadioButton percRadioBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final LinearLayout startDateLay;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout tf2;

  @NonNull
  public final TextInputLayout tf4;

  @NonNull
  public final TextInputLayout tff3;

  /**
   * Wraps the view found under R.id.toolbar. Callers reach the app bar's own children through this
   * binding rather than through a raw View.
   */
  @NonNull
  public final AppbarBinding toolbar;

  @NonNull
  public final TextView uploadQtxt;

  @NonNull
  public final ImageView uploadicon;

  /**
   * Does no lookup or null check of its own. It relies on bind having rejected any missing id
   * before it is called.
   */
  private ActivityOffersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addContinue,
      @NonNull LinearLayout discountLay, @NonNull TextInputEditText discountPrice,
      @NonNull TextInputEditText endDate, @NonNull LinearLayout endDateLay,
      @NonNull RadioButton flatRadioBtn, @NonNull Guideline guideline46,
      @NonNull Guideline guideline47, @NonNull CardView imageCard,
      @NonNull LinearLayout offerLay, @NonNull TextInputEditText offerName,
      @NonNull ImageView offerPhoto, @NonNull RadioButton percRadioBtn,
      @NonNull RadioGroup radioGroup, @NonNull TextInputEditText startDate,
      @NonNull LinearLayout startDateLay, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout tf2, @NonNull TextInputLayout tf4, @NonNull TextInputLayout tff3,
      @NonNull AppbarBinding toolbar, @NonNull TextView uploadQtxt, @NonNull ImageView uploadicon) {
    this.rootView = rootView;
    this.addContinue = addContinue;
    this.discountLay = discountLay;
    this.discountPrice = discountPrice;
    this.endDate = endDate;
    this.endDateLay = endDateLay;
    this.flatRadioBtn = flatRadioBtn;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.imageCard = imageCard;
    this.offerLay = offerLay;
    this.offerName = offerName;
    this.offerPhoto = offerPhoto;
    this.percRadioBtn = percRadioBtn;
    this.radioGroup = radioGroup;
    this.startDate = startDate;
    this.startDateLay = startDateLay;
    this.textInputLayout1 = textInputLayout1;
    this.tf2 = tf2;
    this.tf4 = tf4;
    this.tff3 = tff3;
    this.toolbar = toolbar;
    this.uploadQtxt = uploadQtxt;
    this.uploadicon = uploadicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the returned root is the layout itself. addView below
    // attaches it only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return at the end of the block and falls through to the exception.
    // Reaching the return means all 23 lookups succeeded.
    missingId: {
      // The checks run in the order listed. When several views are missing, only the first one in
      // this order is reported.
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
      // The assignment fixes the expected type. A view of an unrelated type under this id fails
      // with ClassCastException here, not with the missing-view message.
      TextInputEditText discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextInputEditText endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_lay;
      LinearLayout endDateLay = rootView.findViewById(id);
      if (endDateLay == null) {
        break missingId;
      }

      id = R.id.flatRadioBtn;
      RadioButton flatRadioBtn = rootView.findViewById(id);
      if (flatRadioBtn == null) {
        break missingId;
      }

      id = R.id.guideline46;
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

      id = R.id.offer_lay;
      LinearLayout offerLay = rootView.findViewById(id);
      if (offerLay == null) {
        break missingId;
      }

      id = R.id.offer_name;
      TextInputEditText offerName = rootView.findViewById(id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offerPhoto;
      ImageView offerPhoto = rootView.findViewById(id);
      if (offerPhoto == null) {
        break missingId;
      }

      id = R.id.percRadioBtn;
      RadioButton percRadioBtn = rootView.findViewById(id);
      if (percRadioBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputEditText startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_lay;
      LinearLayout startDateLay = rootView.findViewById(id);
      if (startDateLay == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = rootView.findViewById(id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.tf2;
      TextInputLayout tf2 = rootView.findViewById(id);
      if (tf2 == null) {
        break missingId;
      }

      id = R.id.tf4;
      TextInputLayout tf4 = rootView.findViewById(id);
      if (tf4 == null) {
        break missingId;
      }

      id = R.id.tff3;
      TextInputLayout tff3 = rootView.findViewById(id);
      if (tff3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only AppbarBinding.bind needs its concrete type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrap happens before the last two ids are checked, so AppbarBinding.bind still runs
      // when upload_qtxt or uploadicon later turns out to be missing.
      AppbarBinding binding_toolbar = AppbarBinding.bind(toolbar);

      id = R.id.upload_qtxt;
      TextView uploadQtxt = rootView.findViewById(id);
      if (uploadQtxt == null) {
        break missingId;
      }

      id = R.id.uploadicon;
      ImageView uploadicon = rootView.findViewById(id);
      if (uploadicon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Argument order must match
      // the constructor's parameter list exactly, since several parameters share a type and a swap
      // would still compile.
      return new ActivityOffersBinding((ConstraintLayout) rootView, addContinue, discountLay,
          discountPrice, endDate, endDateLay, flatRadioBtn, guideline46, guideline47, imageCard,
          offerLay, offerName, offerPhoto, percRadioBtn, radioGroup, startDate, startDateLay,
          textInputLayout1, tf2, tf4, tff3, binding_toolbar, uploadQtxt, uploadicon);
    }
    // For example, if end_date_lay is absent but everything before it exists, id holds
    // R.id.end_date_lay here. The message names that id as package:id/end_date_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
