/*
 * Holds typed references to the views of the shopper profile layout, so callers can use them
 * without their own lookups. A caller gets an instance from inflate, which builds the layout and
 * then calls bind, or calls bind directly on a view tree that already exists. bind finds each
 * required view by id and wraps the two included sub-layouts in their own binding classes. It then
 * passes everything to the private constructor, so a returned instance never holds a null
 * reference.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityShopperProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ImageView menu;

  /**
   * Holds a nested binding rather than a view; it is built from the view with id profileCard, and
   * its own fields reach that sub-layout's children.
   */
  @NonNull
  public final LayoutProfileCardBinding profileCard;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView shopStatus;

  @NonNull
  public final ConstraintLayout shopStatusLay;

  @NonNull
  public final ImageView shopTypeIcon;

  @NonNull
  public final LayoutShopperContentBinding shopperContent;

  @NonNull
  public final SwitchMaterial switchOnOff;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbar2;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no public
   * field can be null.
   */
  private ActivityShopperProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView home, @NonNull ImageView imgLocation,
      @NonNull TextView locationName, @NonNull ImageView menu,
      @NonNull LayoutProfileCardBinding profileCard, @NonNull ImageView share,
      @NonNull TextView shopStatus, @NonNull ConstraintLayout shopStatusLay,
      @NonNull ImageView shopTypeIcon, @NonNull LayoutShopperContentBinding shopperContent,
      @NonNull SwitchMaterial switchOnOff, @NonNull ConstraintLayout toolbar,
      @NonNull ConstraintLayout toolbar2, @NonNull TextView username, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.home = home;
    this.imgLocation = imgLocation;
    this.locationName = locationName;
    this.menu = menu;
    this.profileCard = profileCard;
    this.share = share;
    this.shopStatus = shopStatus;
    this.shopStatusLay = shopStatusLay;
    this.shopTypeIcon = shopTypeIcon;
    this.shopperContent = shopperContent;
    this.switchOnOff = switchOnOff;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.username = username;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopperProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopperProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. Passing
    // parent still lets the inflater build layout params that suit it. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_shopper_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopperProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight out of this block to the error path, with id still holding
    // the id that failed. Lookups run in order, so only the first missing view is reported. For
    // example, if appbar is found but home is not, id is R.id.home and the later views are never
    // searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.profileCard;
      View profileCard = rootView.findViewById(id);
      if (profileCard == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind never receives null.
      LayoutProfileCardBinding binding_profileCard = LayoutProfileCardBinding.bind(profileCard);

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shop_status;
      TextView shopStatus = rootView.findViewById(id);
      if (shopStatus == null) {
        break missingId;
      }

      id = R.id.shop_status_lay;
      ConstraintLayout shopStatusLay = rootView.findViewById(id);
      if (shopStatusLay == null) {
        break missingId;
      }

      id = R.id.shop_type_icon;
      ImageView shopTypeIcon = rootView.findViewById(id);
      if (shopTypeIcon == null) {
        break missingId;
      }

      id = R.id.shopperContent;
      View shopperContent = rootView.findViewById(id);
      if (shopperContent == null) {
        break missingId;
      }
      LayoutShopperContentBinding binding_shopperContent = LayoutShopperContentBinding.bind(shopperContent);

      id = R.id.switch_onOff;
      SwitchMaterial switchOnOff = rootView.findViewById(id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      ConstraintLayout toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = rootView.findViewById(id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The cast requires the root of the tree to
      // be a CoordinatorLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityShopperProfileBinding((CoordinatorLayout) rootView, appbar, home,
          imgLocation, locationName, menu, binding_profileCard, share, shopStatus, shopStatusLay,
          shopTypeIcon, binding_shopperContent, switchOnOff, toolbar, toolbar2, username, whatsapp);
    }
    // getResourceName turns the numeric id into the readable form package:id/entry, for example
    // ending in id/home, so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
