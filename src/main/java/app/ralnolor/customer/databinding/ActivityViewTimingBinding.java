/*
 * Holds typed references to the views of the R.layout.activity_view_timing tree: an ImageView, a
 * RecyclerView and a Toolbar under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks each child up once by id and passes the results to the private constructor, so an
 * instance exists only when every required view was found.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ActivityViewTimingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyEdittiming;

  @NonNull
  public final Toolbar toolbar;

  private ActivityViewTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyEdittiming,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyEdittiming = recyEdittiming;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so a given parent only supplies
    // layout parameters and the adding happens in the next step. Passing true with a null parent
    // throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_view_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTimingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the labeled block because each lookup stores its id first. When a
    // break leaves the block, id holds the first view that was missing, and the check order
    // img_back, recy_edittiming, toolbar decides which one is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recy_edittiming;
      RecyclerView recyEdittiming = rootView.findViewById(id);
      if (recyEdittiming == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityViewTimingBinding((ConstraintLayout) rootView, imgBack, recyEdittiming,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
