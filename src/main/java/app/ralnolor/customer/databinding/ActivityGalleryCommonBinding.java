/*
 * Gives typed access to the views of the activity_gallery_common layout. inflate builds the view
 * tree and always ends in bind, which finds seven children by id and passes them to the private
 * constructor. The result is an immutable object whose getRoot returns the outer
 * CoordinatorLayout. bind can also be called on a tree that was inflated elsewhere, as long as
 * every listed id exists somewhere under the given root.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGalleryCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView appbarBackbutton;

  @NonNull
  public final TextView appbarText;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RecyclerView images;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * is ever null.
   */
  private ActivityGalleryCommonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addMore, @NonNull AppBarLayout appBarLayout2,
      @NonNull ImageView appbarBackbutton, @NonNull TextView appbarText, @NonNull ImageView delete,
      @NonNull ImageView imageView15, @NonNull RecyclerView images) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.appBarLayout2 = appBarLayout2;
    this.appbarBackbutton = appbarBackbutton;
    this.appbarText = appbarText;
    this.delete = delete;
    this.imageView15 = imageView15;
    this.images = images;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false, so inflate returns the inflated root itself rather than the parent, and that root is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_gallery_common, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.add_more;
      // findViewById searches rootView and all of its descendants, so each id may sit at any depth
      // of the tree.
      ImageView addMore = rootView.findViewById(id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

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

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a CoordinatorLayout; a root of another
      // type throws ClassCastException here.
      return new ActivityGalleryCommonBinding((CoordinatorLayout) rootView, addMore, appBarLayout2,
          appbarBackbutton, appbarText, delete, imageView15, images);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
