/*
 * Gives typed access to the three child views of the item_local_images layout, whose root is a
 * CardView. Both inflate overloads end in bind. bind builds an instance only when galleryImage,
 * imagelay and selectoverlay are all found under the root, so the public fields are never null.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ItemLocalImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ConstraintLayout imagelay;

  @NonNull
  public final ImageView selectoverlay;

  private ItemLocalImagesBinding(@NonNull CardView rootView, @NonNull ImageView galleryImage,
      @NonNull ConstraintLayout imagelay, @NonNull ImageView selectoverlay) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.imagelay = imagelay;
    this.selectoverlay = selectoverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so root is the inflated CardView, not the parent. attachToParent
    // true then adds it by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_local_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a missing view leaves id at that view's id. If imagelay is
    // absent, galleryImage has already been found, selectoverlay is never searched, and the
    // message names imagelay.
    missingId: {
      id = R.id.galleryImage;
      ImageView galleryImage = rootView.findViewById(id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.imagelay;
      ConstraintLayout imagelay = rootView.findViewById(id);
      if (imagelay == null) {
        break missingId;
      }

      id = R.id.selectoverlay;
      ImageView selectoverlay = rootView.findViewById(id);
      if (selectoverlay == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException.
      return new ItemLocalImagesBinding((CardView) rootView, galleryImage, imagelay, selectoverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
