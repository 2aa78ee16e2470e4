/*
 * Binds the seven child views of the item_offer layout to final fields under a ConstraintLayout
 * root. These are the six views that ItemKeyProductBinding also binds, plus offerDate. Callers
 * either inflate through one of the inflate overloads or hand an existing root to bind. Every path
 * ends in bind, which throws rather than return an instance with a view left unset.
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
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editOption;

  @NonNull
  public final CardView imageCover;

  @NonNull
  public final TextView offerDate;

  @NonNull
  public final TextView productDiscountPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ItemOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editOption,
      @NonNull CardView imageCover, @NonNull TextView offerDate,
      @NonNull TextView productDiscountPrice, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.editOption = editOption;
    this.imageCover = imageCover;
    this.offerDate = offerDate;
    this.productDiscountPrice = productDiscountPrice;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for placing the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires, while
    // parent still supplies layout params. Attaching is then done explicitly, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, and id always holds the id of the
    // lookup that failed. For a root missing both offerDate and product_price, only offerDate is
    // reported, because product_price is never searched.
    missingId: {
      id = R.id.edit_option;
      ImageView editOption = rootView.findViewById(id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.image_cover;
      CardView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.offerDate;
      // findViewById is generic, so if offerDate resolves to a view that is not a TextView, the
      // assignment throws ClassCastException instead of breaking out.
      TextView offerDate = rootView.findViewById(id);
      if (offerDate == null) {
        break missingId;
      }

      id = R.id.product_discount_price;
      TextView productDiscountPrice = rootView.findViewById(id);
      if (productDiscountPrice == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      return new ItemOfferBinding((ConstraintLayout) rootView, editOption, imageCover, offerDate,
          productDiscountPrice, productImage, productName, productPrice);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
