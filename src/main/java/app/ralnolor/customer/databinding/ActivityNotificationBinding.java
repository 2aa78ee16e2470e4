/*
 * Binds the notification screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_notification and hands it to bind. bind looks up each required child by id,
 * wraps the included app bar in an AppbarBinding, and returns a holder whose getRoot gives the
 * ConstraintLayout root. Callers that already have the inflated tree can call bind directly.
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

/**
 * Every view reference is final and set once in the private constructor, so instances come only
 * from bind, which checks all of them first.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the AppbarBinding built over the view found under R.id.appbarlayout, not that raw View.
   */
  @NonNull
  public final AppbarBinding appbarlayout;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView recyclerNotification;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbarlayout, @NonNull TextView nodata,
      @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.nodata = nodata;
    this.recyclerNotification = recyclerNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The parent, when given, only supplies layout params.
    // Attaching is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      View appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }
      AppbarBinding binding_appbarlayout = AppbarBinding.bind(appbarlayout);

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerNotification;
      RecyclerView recyclerNotification = rootView.findViewById(id);
      if (recyclerNotification == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, binding_appbarlayout,
          nodata, recyclerNotification);
    }
    // If only nodata is absent, id still holds R.id.nodata when the block is left, so the message
    // ends with a name of the form package:id/nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
