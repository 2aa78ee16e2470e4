/*
 * Holds the views of the image-view layout: a ConstraintLayout root with a close icon
 * (dialogClose) and an image. inflate creates the tree, optionally adds it to a parent, and passes
 * it to bind. bind looks up both children and throws at once if either is absent.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class LayoutImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView image;

  private LayoutImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogClose,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, so the layout_ attributes on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; adding to it is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, dialog_close before image, so if both are missing the exception
    // names dialog_close.
    missingId: {
      ImageView dialogClose = rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
        id = R.id.dialog_close;
        break missingId;
      }
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      return new LayoutImageViewBinding((ConstraintLayout) rootView, dialogClose, image);
    }
    // This line runs only after a break, when id holds the resource of the view not found. That id
    // is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
