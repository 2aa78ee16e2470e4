/*
 * Wraps the inflated full-screen image layout, whose root is a LinearLayout, and exposes its one
 * TouchImageView as imgDisplay. The inflate methods build the view tree and hand it to bind, and
 * callers with a tree already inflated can call bind directly. bind is the only place an instance
 * is constructed, so a binding either holds every view or is never created.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;
import app.ralnolor.customer.ShopDetails.TouchImageView;

public final class LayoutFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imgDisplay;

  private LayoutFullscreenImageBinding(@NonNull LinearLayout rootView,
      @NonNull TouchImageView imgDisplay) {
    this.rootView = rootView;
    this.imgDisplay = imgDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params from that
    // parent. Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      TouchImageView imgDisplay = rootView.findViewById(R.id.imgDisplay);
      if (imgDisplay == null) {
        id = R.id.imgDisplay;
        break missingId;
      }
      // The cast runs only after imgDisplay is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutFullscreenImageBinding((LinearLayout) rootView, imgDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
