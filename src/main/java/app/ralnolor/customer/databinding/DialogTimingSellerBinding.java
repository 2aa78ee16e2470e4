/*
 * Binds R.layout.dialog_timing_seller, a ConstraintLayout root with eleven required views: an
 * ImageView, a CardView, a plain View named divider, six TextViews and two Guidelines. inflate
 * produces the tree, and bind resolves each id in a fixed order and builds the instance only when
 * every lookup succeeds. Afterwards callers read the views through the final fields, which keep
 * the references found at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class DialogTimingSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CardView dialogMain;

  /**
   * Declared as plain View, so any view type under the divider id is accepted; no narrower type is
   * checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView etpdays;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView savetime;

  @NonNull
  public final TextView setTimeSub;

  @NonNull
  public final TextView startTime;

  private DialogTimingSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull CardView dialogMain, @NonNull View divider,
      @NonNull TextView endTime, @NonNull TextView etpdays, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull TextView head, @NonNull TextView savetime,
      @NonNull TextView setTimeSub, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogMain = dialogMain;
    this.divider = divider;
    this.endTime = endTime;
    this.etpdays = etpdays;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.head = head;
    this.savetime = savetime;
    this.setTimeSub = setTimeSub;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimingSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimingSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timing_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimingSellerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order dialog_close, dialog_main, divider, end_time, etpdays, guideline38,
    // guideline39, head, savetime, set_time_sub, start_time decides which id is reported. If both
    // head and start_time are missing, only head appears in the message, because the first break
    // ends the block.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_main;
      CardView dialogMain = rootView.findViewById(id);
      if (dialogMain == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.etpdays;
      TextView etpdays = rootView.findViewById(id);
      if (etpdays == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.savetime;
      TextView savetime = rootView.findViewById(id);
      if (savetime == null) {
        break missingId;
      }

      id = R.id.set_time_sub;
      TextView setTimeSub = rootView.findViewById(id);
      if (setTimeSub == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Every argument here is non-null, since any null lookup jumps past this return. The root
      // cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogTimingSellerBinding((ConstraintLayout) rootView, dialogClose, dialogMain,
          divider, endTime, etpdays, guideline38, guideline39, head, savetime, setTimeSub,
          startTime);
    }
    // The message is built from the resource name of the recorded id, so it names the entry rather
    // than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
