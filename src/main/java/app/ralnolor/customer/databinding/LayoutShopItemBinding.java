/*
 * Binds a shop list item. Its ConstraintLayout root holds a shop image inside a card, a name, a
 * city, a product category list, a type icon, a closed-status label with a backing view, an inner
 * layout cons and a plain view. inflate builds the tree and calls bind. bind looks up the ten
 * children in declaration order and either returns a binding holding them all or throws, naming
 * the first missing id. Showing or hiding the closed-status views is left to callers.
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

public final class LayoutShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closedBack and view are typed as plain View, so any widget class at those ids is accepted;
   * only their presence is checked.
   */
  @NonNull
  public final View closedBack;

  @NonNull
  public final TextView closedStatus;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final CardView imageCover;

  @NonNull
  public final TextView productCatList;

  @NonNull
  public final TextView shopCity;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView shopTypeIcon;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull View closedBack,
      @NonNull TextView closedStatus, @NonNull ConstraintLayout cons, @NonNull CardView imageCover,
      @NonNull TextView productCatList, @NonNull TextView shopCity, @NonNull ImageView shopImage,
      @NonNull TextView shopName, @NonNull ImageView shopTypeIcon, @NonNull View view) {
    this.rootView = rootView;
    this.closedBack = closedBack;
    this.closedStatus = closedStatus;
    this.cons = cons;
    this.imageCover = imageCover;
    this.productCatList = productCatList;
    this.shopCity = shopCity;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.shopTypeIcon = shopTypeIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to produce params and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is attached only by the explicit addView
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup stores its id and breaks past the constructor. For example, with
    // shop_name missing, the first seven lookups succeed, shop_type_icon and view are skipped, and
    // the message names shop_name.
    missingId: {
      View closedBack = rootView.findViewById(R.id.closedBack);
      if (closedBack == null) {
        id = R.id.closedBack;
        break missingId;
      }
      // Typed lookups cast on assignment, so a view of the wrong class throws ClassCastException
      // here instead of being reported as missing.
      TextView closedStatus = rootView.findViewById(R.id.closedStatus);
      if (closedStatus == null) {
        id = R.id.closedStatus;
        break missingId;
      }
      ConstraintLayout cons = rootView.findViewById(R.id.cons);
      if (cons == null) {
        id = R.id.cons;
        break missingId;
      }
      CardView imageCover = rootView.findViewById(R.id.image_cover);
      if (imageCover == null) {
        id = R.id.image_cover;
        break missingId;
      }
      TextView productCatList = rootView.findViewById(R.id.productCatList);
      if (productCatList == null) {
        id = R.id.productCatList;
        break missingId;
      }
      TextView shopCity = rootView.findViewById(R.id.shopCity);
      if (shopCity == null) {
        id = R.id.shopCity;
        break missingId;
      }
      ImageView shopImage = rootView.findViewById(R.id.shopImage);
      if (shopImage == null) {
        id = R.id.shopImage;
        break missingId;
      }
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        id = R.id.shop_name;
        break missingId;
      }
      ImageView shopTypeIcon = rootView.findViewById(R.id.shop_type_icon);
      if (shopTypeIcon == null) {
        id = R.id.shop_type_icon;
        break missingId;
      }
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      // The root is cast to ConstraintLayout only once all ten children exist; any other root type
      // throws ClassCastException.
      return new LayoutShopItemBinding((ConstraintLayout) rootView, closedBack, closedStatus, cons,
          imageCover, productCatList, shopCity, shopImage, shopName, shopTypeIcon, view);
    }
    // Only reached through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
