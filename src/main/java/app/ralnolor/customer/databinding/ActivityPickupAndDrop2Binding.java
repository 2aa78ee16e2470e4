/*
 * Binds the screen's layout, which has an included app bar, a TextView and a RecyclerView. inflate
 * builds the tree from R.layout.activity_pickup_and_drop2. bind checks the three ids in order,
 * wraps the app bar in an AppbarBinding, and returns a holder rooted at a ConstraintLayout.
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

public final class ActivityPickupAndDrop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the AppbarBinding built over the view under R.id.back_app_bar, not the raw View.
   */
  @NonNull
  public final AppbarBinding backAppBar;

  @NonNull
  public final TextView mainCatSelect;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPickupAndDrop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding backAppBar, @NonNull TextView mainCatSelect,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backAppBar = backAppBar;
    this.mainCatSelect = mainCatSelect;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickupAndDrop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupAndDrop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. addView attaches it only when asked, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pickup_and_drop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupAndDrop2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The app bar is checked and wrapped first. If it is missing, the error names it even when
      // the other two views are also absent.
      id = R.id.back_app_bar;
      View backAppBar = rootView.findViewById(id);
      if (backAppBar == null) {
        break missingId;
      }
      // AppbarBinding.bind runs before main_cat_select and recyclerView are checked, so it is
      // called even when one of those is missing later.
      AppbarBinding binding_backAppBar = AppbarBinding.bind(backAppBar);

      id = R.id.main_cat_select;
      TextView mainCatSelect = rootView.findViewById(id);
      if (mainCatSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityPickupAndDrop2Binding((ConstraintLayout) rootView, binding_backAppBar,
          mainCatSelect, recyclerView);
    }
    // id holds the first id that was not found, for example R.id.main_cat_select. Its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
