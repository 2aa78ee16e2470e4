/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up. bind checks
 * the root for null and then exposes the same object twice, as getRoot() and as categoryText.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class LayoutItemPickupAndDrop2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryText;

  private LayoutItemPickupAndDrop2Binding(@NonNull TextView rootView,
      @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPickupAndDrop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root TextView without parent layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPickupAndDrop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_pickup_and_drop_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPickupAndDrop2Binding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this check is what rejects a null root, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // categoryText and rootView are the same object. A root that is not a TextView throws
    // ClassCastException here.
    TextView categoryText = (TextView) rootView;

    return new LayoutItemPickupAndDrop2Binding((TextView) rootView, categoryText);
  }
}
