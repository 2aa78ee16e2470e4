/*
 * Binds twelve child views of layout_contact_view to public final fields under a ConstraintLayout
 * root. Their types are TextView, ImageView, CardView, Guideline and LinearLayout. Every entry
 * point ends in bind, which looks each view up by id in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first missing view.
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

public final class LayoutContactViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactHead;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CardView dialogContact;

  @NonNull
  public final TextView editAdd;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline45;

  /**
   * name and phone are TextView fields separate from nameHead and phoneHead, each with its own id
   * and its own lookup.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameHead;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneHead;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Private, so every instance passes bind's null checks first.
   */
  private LayoutContactViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactHead, @NonNull ImageView dialogClose,
      @NonNull CardView dialogContact, @NonNull TextView editAdd, @NonNull Guideline guideline42,
      @NonNull Guideline guideline45, @NonNull TextView name, @NonNull TextView nameHead,
      @NonNull LinearLayout nameLayout, @NonNull TextView phone, @NonNull TextView phoneHead,
      @NonNull LinearLayout phoneLayout) {
    this.rootView = rootView;
    this.contactHead = contactHead;
    this.dialogClose = dialogClose;
    this.dialogContact = dialogContact;
    this.editAdd = editAdd;
    this.guideline42 = guideline42;
    this.guideline45 = guideline45;
    this.name = name;
    this.nameHead = nameHead;
    this.nameLayout = nameLayout;
    this.phone = phone;
    this.phoneHead = phoneHead;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated ConstraintLayout rather than parent, and bind
    // needs that root to cast. attachToParent true then calls addView on parent, so parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so on a break id identifies the failed lookup. For a
    // layout missing name_head and phone_head, the lookups for contact_head through name succeed,
    // name_head fails, and phone_head is never checked.
    missingId: {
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

      id = R.id.edit_add;
      TextView editAdd = rootView.findViewById(id);
      if (editAdd == null) {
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_head;
      TextView nameHead = rootView.findViewById(id);
      if (nameHead == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_head;
      TextView phoneHead = rootView.findViewById(id);
      if (phoneHead == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The cast on rootView throws ClassCastException for a root that is not a ConstraintLayout,
      // even after all twelve lookups have succeeded.
      return new LayoutContactViewBinding((ConstraintLayout) rootView, contactHead, dialogClose,
          dialogContact, editAdd, guideline42, guideline45, name, nameHead, nameLayout, phone,
          phoneHead, phoneLayout);
    }
    // Resolving the integer id to its name makes the message readable, for example one ending in
    // id/phone_layout when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
