/*
 * Binds the shopper content layout. Its ConstraintLayout root holds four CardViews, four
 * ImageViews, two RecyclerViews (key products and offered products) and eight TextViews. inflate
 * creates the tree and calls bind, which resolves these eighteen children by id in declaration
 * order. It then passes them to the private constructor in the same order. Any missing child
 * aborts construction with a NullPointerException naming its id. The binding holds only
 * references: no adapters, listeners or text are set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class LayoutShopperContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCategories;

  @NonNull
  public final CardView cardKeyprod;

  @NonNull
  public final CardView cardOffers;

  @NonNull
  public final CardView cardSubCategories;

  @NonNull
  public final ImageView imgAddKeyprod;

  @NonNull
  public final ImageView imgEditCat;

  @NonNull
  public final ImageView imgEditSubCat;

  @NonNull
  public final ImageView imgOffProd;

  /**
   * Only the RecyclerView reference is held. A caller must attach a layout manager and adapter
   * before any items appear.
   */
  @NonNull
  public final RecyclerView recyKeyproduct;

  @NonNull
  public final RecyclerView recyOffProduct;

  /**
   * tagviewCat and tagviewSubCat are plain TextViews here, so the views at those ids must be
   * TextView or a subclass.
   */
  @NonNull
  public final TextView tagviewCat;

  @NonNull
  public final TextView tagviewSubCat;

  @NonNull
  public final TextView txtCategories;

  @NonNull
  public final TextView txtKeyprod;

  @NonNull
  public final TextView txtOffprod;

  @NonNull
  public final TextView txtSubcategories;

  @NonNull
  public final TextView viewAllOffers;

  @NonNull
  public final TextView viewAllProducts;

  /**
   * The nineteen parameters match the fields one to one. Adding a view means updating the field,
   * this constructor and the call in bind together, keeping the same order.
   */
  private LayoutShopperContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCategories, @NonNull CardView cardKeyprod, @NonNull CardView cardOffers,
      @NonNull CardView cardSubCategories, @NonNull ImageView imgAddKeyprod,
      @NonNull ImageView imgEditCat, @NonNull ImageView imgEditSubCat,
      @NonNull ImageView imgOffProd, @NonNull RecyclerView recyKeyproduct,
      @NonNull RecyclerView recyOffProduct, @NonNull TextView tagviewCat,
      @NonNull TextView tagviewSubCat, @NonNull TextView txtCategories,
      @NonNull TextView txtKeyprod, @NonNull TextView txtOffprod,
      @NonNull TextView txtSubcategories, @NonNull TextView viewAllOffers,
      @NonNull TextView viewAllProducts) {
    this.rootView = rootView;
    this.cardCategories = cardCategories;
    this.cardKeyprod = cardKeyprod;
    this.cardOffers = cardOffers;
    this.cardSubCategories = cardSubCategories;
    this.imgAddKeyprod = imgAddKeyprod;
    this.imgEditCat = imgEditCat;
    this.imgEditSubCat = imgEditSubCat;
    this.imgOffProd = imgOffProd;
    this.recyKeyproduct = recyKeyproduct;
    this.recyOffProduct = recyOffProduct;
    this.tagviewCat = tagviewCat;
    this.tagviewSubCat = tagviewSubCat;
    this.txtCategories = txtCategories;
    this.txtKeyprod = txtKeyprod;
    this.txtOffprod = txtOffprod;
    this.txtSubcategories = txtSubcategories;
    this.viewAllOffers = viewAllOffers;
    this.viewAllProducts = viewAllProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the concrete ConstraintLayout, so callers need no cast to reach ConstraintLayout
    // methods on the root.
    return rootView;
  }

  @NonNull
  public static LayoutShopperContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it. The
    // attach step is a separate addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shopper_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopperContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block gives an early exit for the eighteen lookups. For example, if card_offers
    // is missing, the third lookup breaks and the remaining fifteen are never searched, so the
    // message names card_offers.
    missingId: {
      CardView cardCategories = rootView.findViewById(R.id.card_categories);
      if (cardCategories == null) {
        id = R.id.card_categories;
        break missingId;
      }
      CardView cardKeyprod = rootView.findViewById(R.id.card_keyprod);
      if (cardKeyprod == null) {
        id = R.id.card_keyprod;
        break missingId;
      }
      CardView cardOffers = rootView.findViewById(R.id.card_offers);
      if (cardOffers == null) {
        id = R.id.card_offers;
        break missingId;
      }
      CardView cardSubCategories = rootView.findViewById(R.id.card_sub_categories);
      if (cardSubCategories == null) {
        id = R.id.card_sub_categories;
        break missingId;
      }
      ImageView imgAddKeyprod = rootView.findViewById(R.id.img_add_keyprod);
      if (imgAddKeyprod == null) {
        id = R.id.img_add_keyprod;
        break missingId;
      }
      ImageView imgEditCat = rootView.findViewById(R.id.img_edit_cat);
      if (imgEditCat == null) {
        id = R.id.img_edit_cat;
        break missingId;
      }
      ImageView imgEditSubCat = rootView.findViewById(R.id.img_edit_sub_cat);
      if (imgEditSubCat == null) {
        id = R.id.img_edit_sub_cat;
        break missingId;
      }
      ImageView imgOffProd = rootView.findViewById(R.id.img_off_prod);
      if (imgOffProd == null) {
        id = R.id.img_off_prod;
        break missingId;
      }
      // The RecyclerView lookups cast on assignment, so a different widget at recy_keyproduct or
      // recy_off_product throws ClassCastException instead of reaching the null check.
      RecyclerView recyKeyproduct = rootView.findViewById(R.id.recy_keyproduct);
      if (recyKeyproduct == null) {
        id = R.id.recy_keyproduct;
        break missingId;
      }
      RecyclerView recyOffProduct = rootView.findViewById(R.id.recy_off_product);
      if (recyOffProduct == null) {
        id = R.id.recy_off_product;
        break missingId;
      }
      TextView tagviewCat = rootView.findViewById(R.id.tagview_cat);
      if (tagviewCat == null) {
        id = R.id.tagview_cat;
        break missingId;
      }
      TextView tagviewSubCat = rootView.findViewById(R.id.tagview_sub_cat);
      if (tagviewSubCat == null) {
        id = R.id.tagview_sub_cat;
        break missingId;
      }
      TextView txtCategories = rootView.findViewById(R.id.txt__categories);
      if (txtCategories == null) {
        id = R.id.txt__categories;
        break missingId;
      }
      TextView txtKeyprod = rootView.findViewById(R.id.txt_keyprod);
      if (txtKeyprod == null) {
        id = R.id.txt_keyprod;
        break missingId;
      }
      TextView txtOffprod = rootView.findViewById(R.id.txt_offprod);
      if (txtOffprod == null) {
        id = R.id.txt_offprod;
        break missingId;
      }
      TextView txtSubcategories = rootView.findViewById(R.id.txt__subcategories);
      if (txtSubcategories == null) {
        id = R.id.txt__subcategories;
        break missingId;
      }
      TextView viewAllOffers = rootView.findViewById(R.id.viewAllOffers);
      if (viewAllOffers == null) {
        id = R.id.viewAllOffers;
        break missingId;
      }
      TextView viewAllProducts = rootView.findViewById(R.id.viewAllProducts);
      if (viewAllProducts == null) {
        id = R.id.viewAllProducts;
        break missingId;
      }
      // The root is cast to ConstraintLayout only after every child is found; a root of another
      // type throws ClassCastException here.
      return new LayoutShopperContentBinding((ConstraintLayout) rootView, cardCategories,
          cardKeyprod, cardOffers, cardSubCategories, imgAddKeyprod, imgEditCat, imgEditSubCat,
          imgOffProd, recyKeyproduct, recyOffProduct, tagviewCat, tagviewSubCat, txtCategories,
          txtKeyprod, txtOffprod, txtSubcategories, viewAllOffers, viewAllProducts);
    }
    // id was set by the break that led here, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
