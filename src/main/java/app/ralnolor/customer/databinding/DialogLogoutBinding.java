/*
 * Binds R.layout.dialog_logout: two Buttons, a CardView, two Guidelines and a TextView under a
 * ConstraintLayout root. bind resolves each view by id in turn and returns an instance only when
 * all six exist. Both inflate methods route through bind, so the same check applies whether the
 * caller inflates here or binds an existing view.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogNo;

  @NonNull
  public final Button btnDialogYes;

  @NonNull
  public final CardView dialogContact;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final TextView textView54;

  private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogNo,
      @NonNull Button btnDialogYes, @NonNull CardView dialogContact,
      @NonNull Guideline guideline42, @NonNull Guideline guideline45,
      @NonNull TextView textView54) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.dialogContact = dialogContact;
    this.guideline42 = guideline42;
    this.guideline45 = guideline45;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only. The adding is done by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id pointing at the failing lookup.
    // With btn_dialog_no present but btn_dialog_yes missing, the exception names btn_dialog_yes
    // and the remaining four ids are never checked.
    missingId: {
      id = R.id.btn_dialog_no;
      Button btnDialogNo = rootView.findViewById(id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btn_dialog_yes;
      Button btnDialogYes = rootView.findViewById(id);
      if (btnDialogYes == null) {
        break missingId;
      }

      id = R.id.dialog_contact;
      CardView dialogContact = rootView.findViewById(id);
      if (dialogContact == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. A different root type fails here with
      // ClassCastException even after all six children were found.
      return new DialogLogoutBinding((ConstraintLayout) rootView, btnDialogNo, btnDialogYes,
          dialogContact, guideline42, guideline45, textView54);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
