/*
 * Binds the sub-category screen layout: an included app bar, two text views and a RecyclerView.
 * inflate creates the view tree and forwards it to bind. bind finds each view by id in order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ActivitySubCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested AppbarBinding built from the view with id back_app_bar, not that view itself.
   */
  @NonNull
  public final AppbarBinding backAppBar;

  @NonNull
  public final TextView btnCat;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView subCategory;

  private ActivitySubCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding backAppBar, @NonNull TextView btnCat, @NonNull TextView noData,
      @NonNull RecyclerView subCategory) {
    this.rootView = rootView;
    this.backAppBar = backAppBar;
    this.btnCat = btnCat;
    this.noData = noData;
    this.subCategory = subCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent below only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id set to the missing view's id, skipping every
    // later lookup.
    missingId: {
      id = R.id.back_app_bar;
      View backAppBar = rootView.findViewById(id);
      if (backAppBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets a real view.
      AppbarBinding binding_backAppBar = AppbarBinding.bind(backAppBar);

      id = R.id.btn__Cat;
      TextView btnCat = rootView.findViewById(id);
      if (btnCat == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.sub_category;
      RecyclerView subCategory = rootView.findViewById(id);
      if (subCategory == null) {
        break missingId;
      }

      return new ActivitySubCategoriesBinding((ConstraintLayout) rootView, binding_backAppBar,
          btnCat, noData, subCategory);
    }
    // For example, if only sub_category is absent, the three earlier lookups succeed, id is
    // R.id.sub_category, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
