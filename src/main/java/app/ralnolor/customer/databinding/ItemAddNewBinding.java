/*
 * Binds R.layout.item_add_new, a ConstraintLayout root holding a TextView addMore and an ImageView
 * imageView2. inflate creates the tree and bind resolves both ids, throwing if either is missing,
 * so a returned instance always has both views.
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
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ItemAddNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final ImageView imageView2;

  private ItemAddNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMore,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done separately, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewBinding bind(@NonNull View rootView) {
    int id;
    // add_more is checked before imageView2, so when both are missing the exception names
    // add_more.
    missingId: {
      id = R.id.add_more;
      TextView addMore = rootView.findViewById(id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ItemAddNewBinding((ConstraintLayout) rootView, addMore, imageView2);
    }
    // Reached only through a break. id still holds the value of the failing lookup, which
    // getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
