/*
 * Binds the activity_customer_city_choose layout, exposing an autocomplete search field, a
 * continue button, two images, two nested containers and two text views as non-null final fields.
 * The inflate overloads create the tree and defer to bind. bind resolves eight views by id and
 * fails fast, naming the first one that is absent. Otherwise it passes all eight to the private
 * constructor.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ActivityCustomerCityChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id like any other child, and distinct from rootView, which
   * bind takes from its argument instead.
   */
  @NonNull
  public final ConstraintLayout backLay;

  @NonNull
  public final Button continueBtn2;

  @NonNull
  public final ConstraintLayout currentLoc;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView optionMenu;

  /**
   * An AutoCompleteTextView only offers suggestions once an adapter is set on it; bind just
   * locates it.
   */
  @NonNull
  public final AutoCompleteTextView textSearch;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView51;

  /**
   * Private; bind is its only caller and supplies views that have each passed a null check.
   */
  private ActivityCustomerCityChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLay, @NonNull Button continueBtn2,
      @NonNull ConstraintLayout currentLoc, @NonNull ImageView imageBack,
      @NonNull ImageView optionMenu, @NonNull AutoCompleteTextView textSearch,
      @NonNull TextView textView13, @NonNull TextView textView51) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.continueBtn2 = continueBtn2;
    this.currentLoc = currentLoc;
    this.imageBack = imageBack;
    this.optionMenu = optionMenu;
    this.textSearch = textSearch;
    this.textView13 = textView13;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout's own root, which bind
    // needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_customer_city_choose, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCityChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the written order and each sets id first, so when several views are missing
      // only the earliest, here backLay, is named.
      id = R.id.backLay;
      ConstraintLayout backLay = rootView.findViewById(id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.continueBtn2;
      Button continueBtn2 = rootView.findViewById(id);
      if (continueBtn2 == null) {
        break missingId;
      }

      id = R.id.currentLoc;
      ConstraintLayout currentLoc = rootView.findViewById(id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.optionMenu;
      ImageView optionMenu = rootView.findViewById(id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.textSearch;
      AutoCompleteTextView textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // given a view from another layout.
      return new ActivityCustomerCityChooseBinding((ConstraintLayout) rootView, backLay,
          continueBtn2, currentLoc, imageBack, optionMenu, textSearch, textView13, textView51);
    }
    // The resource name takes the form package:id/entry, so a missing textSearch is reported with
    // a name ending in id/textSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
