/*
 * Binds a profile card: a ConstraintLayout root containing a CardView, four ConstraintLayout
 * sections (contact, address, gallery, timing), four ImageViews and a circular profile image from
 * the CircleImageView library. inflate builds the tree and calls bind. bind finds all ten children
 * by id and passes them to the private constructor in declaration order. If a child is missing,
 * construction is abandoned and a NullPointerException names that child's id. No listeners or data
 * are set here.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutProfileCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout consContact;

  @NonNull
  public final ConstraintLayout constAddress;

  @NonNull
  public final ConstraintLayout constGallery;

  @NonNull
  public final ConstraintLayout constTiming;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgTiming;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Private, so only bind can create an instance, and every field is non-null once built.
   */
  private LayoutProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout consContact, @NonNull ConstraintLayout constAddress,
      @NonNull ConstraintLayout constGallery, @NonNull ConstraintLayout constTiming,
      @NonNull ImageView imgAddress, @NonNull ImageView imgCall, @NonNull ImageView imgGallery,
      @NonNull ImageView imgTiming, @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.consContact = consContact;
    this.constAddress = constAddress;
    this.constGallery = constGallery;
    this.constTiming = constTiming;
    this.imgAddress = imgAddress;
    this.imgCall = imgCall;
    this.imgGallery = imgGallery;
    this.imgTiming = imgTiming;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, so the root's own layout_ sizing attributes are
    // ignored at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching keeps the parent's layout params on the root. Attaching
    // is a separate addView, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.layout_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ten lookups run in declaration order and stop at the first miss. For example, if img_call is
    // absent, the exception reports img_call and img_gallery, img_timing and profile_image are
    // never searched.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth below the root.
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }
      ConstraintLayout consContact = rootView.findViewById(R.id.cons_contact);
      if (consContact == null) {
        id = R.id.cons_contact;
        break missingId;
      }
      ConstraintLayout constAddress = rootView.findViewById(R.id.const_address);
      if (constAddress == null) {
        id = R.id.const_address;
        break missingId;
      }
      ConstraintLayout constGallery = rootView.findViewById(R.id.const_gallery);
      if (constGallery == null) {
        id = R.id.const_gallery;
        break missingId;
      }
      ConstraintLayout constTiming = rootView.findViewById(R.id.const_timing);
      if (constTiming == null) {
        id = R.id.const_timing;
        break missingId;
      }
      ImageView imgAddress = rootView.findViewById(R.id.img_address);
      if (imgAddress == null) {
        id = R.id.img_address;
        break missingId;
      }
      ImageView imgCall = rootView.findViewById(R.id.img_call);
      if (imgCall == null) {
        id = R.id.img_call;
        break missingId;
      }
      ImageView imgGallery = rootView.findViewById(R.id.img_gallery);
      if (imgGallery == null) {
        id = R.id.img_gallery;
        break missingId;
      }
      ImageView imgTiming = rootView.findViewById(R.id.img_timing);
      if (imgTiming == null) {
        id = R.id.img_timing;
        break missingId;
      }
      // The lookup's result is cast to CircleImageView on assignment, so a view of another class
      // at profile_image throws ClassCastException rather than reaching the null check.
      CircleImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        id = R.id.profile_image;
        break missingId;
      }
      return new LayoutProfileCardBinding((ConstraintLayout) rootView, cardView, consContact,
          constAddress, constGallery, constTiming, imgAddress, imgCall, imgGallery, imgTiming,
          profileImage);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
