/*
 * Wraps a layout whose root is itself a LinearDotsLoader and which has no child views to resolve.
 * bind only checks for null and casts, so unlike bindings with required views it cannot fail
 * because a child is missing.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader;

import java.util.Objects;

public final class DialogueBinding implements ViewBinding {
  @NonNull
  private final LinearDotsLoader rootView;

  private DialogueBinding(@NonNull LinearDotsLoader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearDotsLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException naming rootView, before the cast is
    // reached. A non-null root that is not a LinearDotsLoader throws ClassCastException on the
    // next line.
    Objects.requireNonNull(rootView, "rootView");

    return new DialogueBinding((LinearDotsLoader) rootView);
  }
}
