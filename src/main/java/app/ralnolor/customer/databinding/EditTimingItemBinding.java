/*
 * Binds R.layout.edit_timing_item, whose root is a CardView holding seven required views: a
 * FrameLayout, a ConstraintLayout, a plain View, a SwitchCompat and three TextViews. bind resolves
 * them once by id and returns an instance only when all were found. Callers can therefore keep one
 * binding and read its fields instead of repeating lookups.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class EditTimingItemBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and is reached through getRoot, which returns it
   * typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout clocklay;

  @NonNull
  public final ConstraintLayout consOne;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtTimefrm;

  @NonNull
  public final TextView txtTimeto;

  private EditTimingItemBinding(@NonNull CardView rootView, @NonNull FrameLayout clocklay,
      @NonNull ConstraintLayout consOne, @NonNull View divider,
      @NonNull SwitchCompat switchOnOff, @NonNull TextView txtDay, @NonNull TextView txtTimefrm,
      @NonNull TextView txtTimeto) {
    this.rootView = rootView;
    this.clocklay = clocklay;
    this.consOne = consOne;
    this.divider = divider;
    this.switchOnOff = switchOnOff;
    this.txtDay = txtDay;
    this.txtTimefrm = txtTimefrm;
    this.txtTimeto = txtTimeto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTimingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. Attaching is left to the flag,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_timing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTimingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clocklay;
      FrameLayout clocklay = rootView.findViewById(id);
      if (clocklay == null) {
        break missingId;
      }

      id = R.id.cons_one;
      // consOne is a ConstraintLayout found by id inside the CardView root, so the root cast below
      // and this lookup check different views.
      ConstraintLayout consOne = rootView.findViewById(id);
      if (consOne == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The resource id is spelled switch_onOff with mixed case while the field is switchOnOff, so
      // searching for the field name does not find this id.
      id = R.id.switch_onOff;
      SwitchCompat switchOnOff = rootView.findViewById(id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_timefrm;
      TextView txtTimefrm = rootView.findViewById(id);
      if (txtTimefrm == null) {
        break missingId;
      }

      id = R.id.txt_timeto;
      TextView txtTimeto = rootView.findViewById(id);
      if (txtTimeto == null) {
        break missingId;
      }

      // The root cast requires a CardView here, not a ConstraintLayout. A tree with another root
      // type fails with ClassCastException even after all seven lookups succeeded.
      return new EditTimingItemBinding((CardView) rootView, clocklay, consOne, divider, switchOnOff,
          txtDay, txtTimefrm, txtTimeto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
