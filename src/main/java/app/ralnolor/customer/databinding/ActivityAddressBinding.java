/*
 * Wraps the activity_address layout so callers reach its address-entry fields, their containers,
 * the continue text and the toolbar through typed final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each id once in a fixed
 * order and stops at the first id that is absent, throwing with that id's resource name. Otherwise
 * it hands every view to the private constructor. The toolbar view is wrapped by
 * AppbarBinding.bind, so this binding holds a nested binding rather than a raw View.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed as the layout's top view through getRoot; bind fills it by casting
   * the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BuidingNoLay;

  @NonNull
  public final TextView addContinue;

  @NonNull
  public final TextInputEditText area;

  @NonNull
  public final LinearLayout areaLay;

  @NonNull
  public final TextInputEditText buidingName;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final LinearLayout fcitylay;

  @NonNull
  public final TextInputEditText floorNo;

  @NonNull
  public final LinearLayout floorNoLay;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final TextInputEditText landmark;

  @NonNull
  public final LinearLayout landmarkNoLay;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextInputEditText roadName;

  @NonNull
  public final LinearLayout roadNameLay;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout tf1;

  @NonNull
  public final TextInputLayout tf2;

  @NonNull
  public final TextInputLayout tf3;

  @NonNull
  public final TextInputLayout tf4;

  @NonNull
  public final TextInputLayout tf44;

  /**
   * A nested binding built from the view with id toolbar, not the view itself; the views inside it
   * are reached through AppbarBinding's own fields.
   */
  @NonNull
  public final AppbarBinding toolbar;

  /**
   * Private, so bind is the only place an instance is built, and every argument has already passed
   * its null check there.
   */
  private ActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BuidingNoLay, @NonNull TextView addContinue,
      @NonNull TextInputEditText area, @NonNull LinearLayout areaLay,
      @NonNull TextInputEditText buidingName, @NonNull TextInputEditText city,
      @NonNull LinearLayout fcitylay, @NonNull TextInputEditText floorNo,
      @NonNull LinearLayout floorNoLay, @NonNull Guideline guideline36,
      @NonNull Guideline guideline37, @NonNull TextInputEditText landmark,
      @NonNull LinearLayout landmarkNoLay, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextInputEditText roadName, @NonNull LinearLayout roadNameLay,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout tf1,
      @NonNull TextInputLayout tf2, @NonNull TextInputLayout tf3, @NonNull TextInputLayout tf4,
      @NonNull TextInputLayout tf44, @NonNull AppbarBinding toolbar) {
    this.rootView = rootView;
    this.BuidingNoLay = BuidingNoLay;
    this.addContinue = addContinue;
    this.area = area;
    this.areaLay = areaLay;
    this.buidingName = buidingName;
    this.city = city;
    this.fcitylay = fcitylay;
    this.floorNo = floorNo;
    this.floorNoLay = floorNoLay;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.landmark = landmark;
    this.landmarkNoLay = landmarkNoLay;
    this.nestedScrollView2 = nestedScrollView2;
    this.roadName = roadName;
    this.roadNameLay = roadNameLay;
    this.textInputLayout1 = textInputLayout1;
    this.tf1 = tf1;
    this.tf2 = tf2;
    this.tf3 = tf3;
    this.tf4 = tf4;
    this.tf44 = tf44;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout; it is the same object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must place getRoot() on screen itself.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that a given parent only supplies layout params.
    // Attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent that inflate would return with true.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still names the missing view.
      // Only the first absent id in this order is reported: if both area_lay and city are absent,
      // the error names area_lay.
      id = R.id.Buiding_no_lay;
      // findViewById matches the root itself or any descendant. If a view with this id exists but
      // is not a LinearLayout, the implicit cast on assignment throws ClassCastException instead
      // of the missing-view error.
      LinearLayout BuidingNoLay = rootView.findViewById(id);
      if (BuidingNoLay == null) {
        break missingId;
      }

      id = R.id.add_continue;
      TextView addContinue = rootView.findViewById(id);
      if (addContinue == null) {
        break missingId;
      }

      id = R.id.area;
      TextInputEditText area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_lay;
      LinearLayout areaLay = rootView.findViewById(id);
      if (areaLay == null) {
        break missingId;
      }

      id = R.id.buiding_name;
      TextInputEditText buidingName = rootView.findViewById(id);
      if (buidingName == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.fcitylay;
      LinearLayout fcitylay = rootView.findViewById(id);
      if (fcitylay == null) {
        break missingId;
      }

      id = R.id.floor_no;
      TextInputEditText floorNo = rootView.findViewById(id);
      if (floorNo == null) {
        break missingId;
      }

      id = R.id.floor_no_lay;
      LinearLayout floorNoLay = rootView.findViewById(id);
      if (floorNoLay == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = rootView.findViewById(id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.landmark;
      TextInputEditText landmark = rootView.findViewById(id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.landmark_no_lay;
      LinearLayout landmarkNoLay = rootView.findViewById(id);
      if (landmarkNoLay == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.road_name;
      TextInputEditText roadName = rootView.findViewById(id);
      if (roadName == null) {
        break missingId;
      }

      id = R.id.road_name_lay;
      LinearLayout roadNameLay = rootView.findViewById(id);
      if (roadNameLay == null) {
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

      id = R.id.tf2;
      TextInputLayout tf2 = rootView.findViewById(id);
      if (tf2 == null) {
        break missingId;
      }

      id = R.id.tf3;
      TextInputLayout tf3 = rootView.findViewById(id);
      if (tf3 == null) {
        break missingId;
      }

      id = R.id.tf4;
      TextInputLayout tf4 = rootView.findViewById(id);
      if (tf4 == null) {
        break missingId;
      }

      id = R.id.tf44;
      TextInputLayout tf44 = rootView.findViewById(id);
      if (tf44 == null) {
        break missingId;
      }

      // Fetched as a plain View because only AppbarBinding.bind below uses it; any exception that
      // call throws propagates out of this method unchanged.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      AppbarBinding binding_toolbar = AppbarBinding.bind(toolbar);

      // Reached only when all twenty-three lookups succeeded; the root cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityAddressBinding((ConstraintLayout) rootView, BuidingNoLay, addContinue,
          area, areaLay, buidingName, city, fcitylay, floorNo, floorNoLay, guideline36, guideline37,
          landmark, landmarkNoLay, nestedScrollView2, roadName, roadNameLay, textInputLayout1, tf1,
          tf2, tf3, tf4, tf44, binding_toolbar);
    }
    // getResourceName yields a package:type/entry string, so a missing area_lay appears in the
    // message as something of the form package:id/area_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as an unchecked NullPointerException, so callers need no throws clause and a
    // broken layout fails here at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
