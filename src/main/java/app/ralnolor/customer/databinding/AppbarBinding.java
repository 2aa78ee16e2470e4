/*
 * Binds the R.layout.appbar tree to typed fields: two ImageViews and two TextViews under a
 * ConstraintLayout root. inflate delegates to bind, which finds each child once by id, so callers
 * reach the views through these final fields without further lookups. The fields keep the
 * references found at bind time.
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

public final class AppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appbarBackbutton;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView save;

  private AppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appbarBackbutton, @NonNull TextView appbarText,
      @NonNull ImageView imageView15, @NonNull TextView save) {
    this.rootView = rootView;
    this.appbarBackbutton = appbarBackbutton;
    this.appbarText = appbarText;
    this.imageView15 = imageView15;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appbar_backbutton, appbar_text, imageView15, save and stop at the
    // first null. If several are missing, only the first is named in the exception.
    missingId: {
      id = R.id.appbar_backbutton;
      ImageView appbarBackbutton = rootView.findViewById(id);
      if (appbarBackbutton == null) {
        break missingId;
      }

      id = R.id.appbar_text;
      TextView appbarText = rootView.findViewById(id);
      if (appbarText == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new AppbarBinding((ConstraintLayout) rootView, appbarBackbutton, appbarText,
          imageView15, save);
    }
    // getResourceName turns the stored int id back into its package:type/entry name for the
    // message. The failure surfaces as a NullPointerException, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
