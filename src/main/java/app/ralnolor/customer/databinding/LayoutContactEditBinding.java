/*
 * Binds the twelve child views of the layout_contact_edit layout to public final fields. Among
 * them are two TextInputLayout and two TextInputEditText views from the Material library. The two
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind searches for each view in turn and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it returns an instance whose fields are all
 * non-null and which holds only these references.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutContactEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactHead;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CardView dialogContact;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final TextView saveAdd;

  /**
   * shopName and shopNumber are LinearLayout fields, separate from the TextInputEditText fields
   * shopNameinput and shopphoneNumberInput.
   */
  @NonNull
  public final LinearLayout shopName;

  @NonNull
  public final TextInputEditText shopNameinput;

  @NonNull
  public final LinearLayout shopNumber;

  @NonNull
  public final TextInputEditText shopphoneNumberInput;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout tf1;

  /**
   * Private, with arguments in declaration order; bind supplies all twelve after checking each
   * one.
   */
  private LayoutContactEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactHead, @NonNull ImageView dialogClose,
      @NonNull CardView dialogContact, @NonNull Guideline guideline42,
      @NonNull Guideline guideline45, @NonNull TextView saveAdd, @NonNull LinearLayout shopName,
      @NonNull TextInputEditText shopNameinput, @NonNull LinearLayout shopNumber,
      @NonNull TextInputEditText shopphoneNumberInput,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout tf1) {
    this.rootView = rootView;
    this.contactHead = contactHead;
    this.dialogClose = dialogClose;
    this.dialogContact = dialogContact;
    this.guideline42 = guideline42;
    this.guideline45 = guideline45;
    this.saveAdd = saveAdd;
    this.shopName = shopName;
    this.shopNameinput = shopNameinput;
    this.shopNumber = shopNumber;
    this.shopphoneNumberInput = shopphoneNumberInput;
    this.textInputLayout1 = textInputLayout1;
    this.tf1 = tf1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while inflate still
    // returns the layout root that bind needs. attachToParent true then adds the root by hand, so
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block breaks out on the first null with id holding that view's id, so the error names
    // the earliest missing view in the order contact_head through tf1. If shop_name is absent, the
    // six views before it were found and the five after it are never searched.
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

      id = R.id.save_add;
      TextView saveAdd = rootView.findViewById(id);
      if (saveAdd == null) {
        break missingId;
      }

      id = R.id.shop_name;
      LinearLayout shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopNameinput;
      TextInputEditText shopNameinput = rootView.findViewById(id);
      if (shopNameinput == null) {
        break missingId;
      }

      id = R.id.shop_number;
      LinearLayout shopNumber = rootView.findViewById(id);
      if (shopNumber == null) {
        break missingId;
      }

      id = R.id.shopphone_number_input;
      // A view with this id that is not a TextInputEditText throws ClassCastException at this
      // assignment instead of reaching the missing-id path.
      TextInputEditText shopphoneNumberInput = rootView.findViewById(id);
      if (shopphoneNumberInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = rootView.findViewById(id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.tf1;
      TextInputLayout tf1 = rootView.findViewById(id);
      if (tf1 == null) {
        break missingId;
      }

      return new LayoutContactEditBinding((ConstraintLayout) rootView, contactHead, dialogClose,
          dialogContact, guideline42, guideline45, saveAdd, shopName, shopNameinput, shopNumber,
          shopphoneNumberInput, textInputLayout1, tf1);
    }
    // Runs only after a break; getResourceName converts the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
