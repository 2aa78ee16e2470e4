/*
 * Binds R.layout.dashboard_content: a NestedScrollView, a TextView named noData and a RecyclerView
 * under a ConstraintLayout root. Callers inflate or bind once and then work through the public
 * fields. The root returned by getRoot is the same view passed to bind.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class DashboardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recShops;

  private DashboardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nested, @NonNull TextView noData,
      @NonNull RecyclerView recShops) {
    this.rootView = rootView;
    this.nested = nested;
    this.noData = noData;
    this.recShops = recShops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the explicit addView below keeps the adding
    // under the caller's flag.
    View root = inflater.inflate(R.layout.dashboard_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nested;
      // findViewById searches the root and all its descendants, so these views can sit at any
      // depth in the tree, not only as direct children.
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recShops;
      RecyclerView recShops = rootView.findViewById(id);
      if (recShops == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every field of the new instance
      // refers to a view that exists. recShops is looked up last, so it is reported missing only
      // when nested and noData were both found.
      return new DashboardContentBinding((ConstraintLayout) rootView, nested, noData, recShops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
