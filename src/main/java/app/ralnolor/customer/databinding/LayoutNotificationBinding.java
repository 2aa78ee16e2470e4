/*
 * Binds a notification row: a ConstraintLayout root holding a card, an image, a title, a date and
 * a description. inflate creates the tree from the notification layout and defers to bind. bind
 * resolves the five children by id in a fixed order and either returns a binding with all of them
 * set or throws, naming the first one absent. The binding only holds references; filling in text
 * or images is left to callers.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView notifImage;

  @NonNull
  public final TextView notifTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  private LayoutNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCard, @NonNull ImageView notifImage, @NonNull TextView notifTitle,
      @NonNull TextView tvDate, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.notifImage = notifImage;
    this.notifTitle = notifTitle;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block acts as an early exit. Each failed lookup records its id and breaks, which
    // skips the constructor. For example, if notifTitle is missing, tvDate and tvDescription are
    // never searched.
    missingId: {
      CardView imageCard = rootView.findViewById(R.id.imageCard);
      if (imageCard == null) {
        id = R.id.imageCard;
        break missingId;
      }
      ImageView notifImage = rootView.findViewById(R.id.notifImage);
      if (notifImage == null) {
        id = R.id.notifImage;
        break missingId;
      }
      TextView notifTitle = rootView.findViewById(R.id.notifTitle);
      if (notifTitle == null) {
        id = R.id.notifTitle;
        break missingId;
      }
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all five children are found; a root of
      // another type throws ClassCastException instead.
      return new LayoutNotificationBinding((ConstraintLayout) rootView, imageCard, notifImage,
          notifTitle, tvDate, tvDescription);
    }
    // id is definitely assigned here because every path into this line passes through one of the
    // breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
