/*
 * Binds R.layout.dialog_clock, a ConstraintLayout root holding eleven required views: TextViews
 * amtv, pmtv, saveeditedtime, timeHH and timeMM, plus an ImageView, a CardView, two Guidelines, a
 * LinearLayout and a CTimePicker. bind looks these up in a fixed order and builds the instance
 * only when all are present; inflate adds inflation and optional attaching in front of it. A
 * caller keeps one instance and reads the views from its final fields, which do not change after
 * construction.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;
import app.ralnolor.customer.util.CTimePicker;

public final class DialogClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amtv;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CardView dialogMain;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final TextView pmtv;

  @NonNull
  public final TextView saveeditedtime;

  @NonNull
  public final TextView timeHH;

  @NonNull
  public final TextView timeMM;

  @NonNull
  public final LinearLayout timeNo;

  @NonNull
  public final CTimePicker timePicker;

  /**
   * The constructor is private, so the only ways to get an instance are the static inflate and
   * bind methods, and these pass only non-null views.
   */
  private DialogClockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amtv,
      @NonNull ImageView dialogClose, @NonNull CardView dialogMain, @NonNull Guideline guideline40,
      @NonNull Guideline guideline41, @NonNull TextView pmtv, @NonNull TextView saveeditedtime,
      @NonNull TextView timeHH, @NonNull TextView timeMM, @NonNull LinearLayout timeNo,
      @NonNull CTimePicker timePicker) {
    this.rootView = rootView;
    this.amtv = amtv;
    this.dialogClose = dialogClose;
    this.dialogMain = dialogMain;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.pmtv = pmtv;
    this.saveeditedtime = saveeditedtime;
    this.timeHH = timeHH;
    this.timeMM = timeMM;
    this.timeNo = timeNo;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout parameters. Passing true
    // for attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup and read after the block, so on a break it holds the id
    // of the first missing view. For example, if timeHH is absent, the seven views before it are
    // found and the message names timeHH, while timeMM, timeNo and timePicker are never looked up.
    missingId: {
      id = R.id.amtv;
      TextView amtv = rootView.findViewById(id);
      if (amtv == null) {
        break missingId;
      }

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

      id = R.id.guideline40;
      Guideline guideline40 = rootView.findViewById(id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = rootView.findViewById(id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.pmtv;
      TextView pmtv = rootView.findViewById(id);
      if (pmtv == null) {
        break missingId;
      }

      id = R.id.saveeditedtime;
      TextView saveeditedtime = rootView.findViewById(id);
      if (saveeditedtime == null) {
        break missingId;
      }

      id = R.id.timeHH;
      TextView timeHH = rootView.findViewById(id);
      if (timeHH == null) {
        break missingId;
      }

      id = R.id.timeMM;
      TextView timeMM = rootView.findViewById(id);
      if (timeMM == null) {
        break missingId;
      }

      id = R.id.timeNo;
      LinearLayout timeNo = rootView.findViewById(id);
      if (timeNo == null) {
        break missingId;
      }

      id = R.id.timePicker;
      // The view with this id must be a CTimePicker or a subclass. Assigning the found View to
      // this typed local casts it and throws ClassCastException if the view is another type.
      CTimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      return new DialogClockBinding((ConstraintLayout) rootView, amtv, dialogClose, dialogMain,
          guideline40, guideline41, pmtv, saveeditedtime, timeHH, timeMM, timeNo, timePicker);
    }
    // Converts the recorded int id to its resource name for the message, so the error tells which
    // entry is missing from the bound tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
