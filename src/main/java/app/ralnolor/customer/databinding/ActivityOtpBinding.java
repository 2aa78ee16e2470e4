/*
 * Binds the one-time-code screen's layout to typed fields. The fields are its code-entry field,
 * resend texts, image, button-like TextView and scrolling content. inflate builds the tree from
 * R.layout.activity_otp and passes it to bind. bind resolves ten ids in a fixed order and returns
 * a holder whose getRoot gives the CoordinatorLayout at the top of the layout.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;
import app.ralnolor.customer.util.OtpEntryEditText;

/**
 * Holds one final reference per resolved view. Nothing is reassigned after construction.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * Typed as the app's own OtpEntryEditText, so the view under R.id.editText must be that class or
   * a subclass.
   */
  @NonNull
  public final OtpEntryEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView resendOtpIn;

  @NonNull
  public final TextView resendOtpInHead;

  /**
   * A separate child view found under R.id.root. It is not the CoordinatorLayout returned by
   * getRoot, which comes from the private rootView field.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private ActivityOtpBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView button,
      @NonNull OtpEntryEditText editText, @NonNull ImageView imageView, @NonNull TextView resend,
      @NonNull TextView resendOtp, @NonNull TextView resendOtpIn, @NonNull TextView resendOtpInHead,
      @NonNull NestedScrollView root, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.imageView = imageView;
    this.resend = resend;
    this.resendOtp = resendOtp;
    this.resendOtpIn = resendOtpIn;
    this.resendOtpInHead = resendOtpInHead;
    this.root = root;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached on purpose. Attaching happens through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      // The assignment to OtpEntryEditText makes a plain EditText under this id fail with
      // ClassCastException rather than the missing-view message.
      OtpEntryEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = rootView.findViewById(id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.resendOtpIn;
      TextView resendOtpIn = rootView.findViewById(id);
      if (resendOtpIn == null) {
        break missingId;
      }

      id = R.id.resendOtpInHead;
      TextView resendOtpInHead = rootView.findViewById(id);
      if (resendOtpInHead == null) {
        break missingId;
      }

      // Both this local and the method's rootView parameter exist here. Only the looked-up
      // NestedScrollView goes into the root field.
      id = R.id.root;
      NestedScrollView root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a CoordinatorLayout. All ten children have been
      // checked non-null by this point.
      return new ActivityOtpBinding((CoordinatorLayout) rootView, button, editText, imageView,
          resend, resendOtp, resendOtpIn, resendOtpInHead, root, textView12, textView13);
    }
    // For example, if resendOtpIn is missing but button through resendOtp exist, id holds
    // R.id.resendOtpIn. The message ends with package:id/resendOtpIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
