/*
 * Binds ten child views of the layout_address_view layout to public final fields. These include
 * two Guideline views, a nested ConstraintLayout named locateMe and a CardView named
 * dialogContact. Construction goes only through bind, reached directly or through either inflate
 * overload, and bind checks each view in a fixed order. A missing view stops the lookups and
 * raises a NullPointerException naming it, so no instance has a null field.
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

public final class LayoutAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContinue;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contactHead;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CardView dialogContact;

  /**
   * Guidelines are looked up and required just like visible views, so removing guideline42 from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout locateMe;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Private; bind is the only caller and passes the views in declaration order.
   */
  private LayoutAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContinue, @NonNull TextView address, @NonNull TextView contactHead,
      @NonNull ImageView dialogClose, @NonNull CardView dialogContact,
      @NonNull Guideline guideline42, @NonNull Guideline guideline45, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout locateMe, @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.addContinue = addContinue;
    this.address = address;
    this.contactHead = contactHead;
    this.dialogClose = dialogClose;
    this.dialogContact = dialogContact;
    this.guideline42 = guideline42;
    this.guideline45 = guideline45;
    this.imageView3 = imageView3;
    this.locateMe = locateMe;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root itself for bind, while parent, if given,
    // still supplies layout params. Attaching afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from add_continue to name_layout, and the first null breaks out with id still
    // set to that view's id. If guideline45 and name_layout are both absent, only guideline45 is
    // reported.
    missingId: {
      id = R.id.add_continue;
      TextView addContinue = rootView.findViewById(id);
      if (addContinue == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.contact_head;
      TextView contactHead = rootView.findViewById(id);
      if (contactHead == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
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

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.locateMe;
      // A view with the id locateMe that is not a ConstraintLayout makes this assignment throw
      // ClassCastException instead of taking the missing-id path.
      ConstraintLayout locateMe = rootView.findViewById(id);
      if (locateMe == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      // The cast on rootView requires the layout's top view to be a ConstraintLayout.
      return new LayoutAddressViewBinding((ConstraintLayout) rootView, addContinue, address,
          contactHead, dialogClose, dialogContact, guideline42, guideline45, imageView3, locateMe,
          nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
