/*
 * Wraps the edit-profile layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * resolves each required id under the root, wraps the included app bar in an AppbarBinding, and
 * passes all results to the private constructor in one step. The fields are final, and getRoot
 * returns the same root that bind received. A missing view ends bind with a NullPointerException
 * naming the first absent id, so a layout edit that drops or renames one of these ids fails when
 * the screen is bound rather than later when a field is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root stays private and is reached only through getRoot, while the child views are public
 * final so callers read them directly.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout Emailnamelay;

    @NonNull
    public final TextView addContinue2;

    /**
     * Holds a nested binding for the included app bar rather than a plain View, so the app bar's
     * inner views are reached through this object's own fields.
     */
    @NonNull
    public final AppbarBinding appbar;

    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputEditText firstname;

    @NonNull
    public final LinearLayout firstnamelay;

    @NonNull
    public final ImageView imageCamera;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final TextInputEditText phoneNo;

    @NonNull
    public final LinearLayout phonelay;

    @NonNull
    public final TextInputLayout textInputLayout1;

    @NonNull
    public final TextInputLayout textInputLayout3;

    @NonNull
    public final TextInputLayout textInputLayout4;

    @NonNull
    public final CircleImageView userImage;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check.
     */
    private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout Emailnamelay, @NonNull TextView addContinue2,
            @NonNull AppbarBinding appbar, @NonNull TextInputEditText email,
            @NonNull TextInputEditText firstname, @NonNull LinearLayout firstnamelay,
            @NonNull ImageView imageCamera, @NonNull NestedScrollView nestedScrollView2,
            @NonNull TextInputEditText phoneNo, @NonNull LinearLayout phonelay,
            @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout3,
            @NonNull TextInputLayout textInputLayout4, @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.Emailnamelay = Emailnamelay;
        this.addContinue2 = addContinue2;
        this.appbar = appbar;
        this.email = email;
        this.firstname = firstname;
        this.firstnamelay = firstnamelay;
        this.imageCamera = imageCamera;
        this.nestedScrollView2 = nestedScrollView2;
        this.phoneNo = phoneNo;
        this.phonelay = phonelay;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout4 = textInputLayout4;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for no parent and no attachment; with no parent, the inflater has nothing to build
     * the root's LayoutParams from.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when attachToParent is true; passing parent still
        // lets the inflater build LayoutParams from it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        // attachToParent true with a null parent throws a NullPointerException on addView, so
        // callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, not only one from inflate, provided the root is a
     * ConstraintLayout and every id below is present under it.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that a failed lookup leaves it holding exactly the
            // id to report; views found earlier are then discarded.
            id = R.id.Emailnamelay;
            LinearLayout Emailnamelay = rootView.findViewById(id);
            if (Emailnamelay == null) {
                break missingId;
            }

            id = R.id.add_continue2;
            TextView addContinue2 = rootView.findViewById(id);
            if (addContinue2 == null) {
                break missingId;
            }

            id = R.id.appbar;
            View appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }
            // Only the binding built from the included view is kept, not the raw view found above.
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

            id = R.id.email;
            TextInputEditText email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.firstname;
            TextInputEditText firstname = rootView.findViewById(id);
            if (firstname == null) {
                break missingId;
            }

            id = R.id.firstnamelay;
            LinearLayout firstnamelay = rootView.findViewById(id);
            if (firstnamelay == null) {
                break missingId;
            }

            id = R.id.image_camera;
            ImageView imageCamera = rootView.findViewById(id);
            if (imageCamera == null) {
                break missingId;
            }

            id = R.id.nestedScrollView2;
            NestedScrollView nestedScrollView2 = rootView.findViewById(id);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            id = R.id.phone_no;
            TextInputEditText phoneNo = rootView.findViewById(id);
            if (phoneNo == null) {
                break missingId;
            }

            id = R.id.phonelay;
            LinearLayout phonelay = rootView.findViewById(id);
            if (phonelay == null) {
                break missingId;
            }

            id = R.id.textInputLayout1;
            TextInputLayout textInputLayout1 = rootView.findViewById(id);
            if (textInputLayout1 == null) {
                break missingId;
            }

            id = R.id.textInputLayout3;
            TextInputLayout textInputLayout3 = rootView.findViewById(id);
            if (textInputLayout3 == null) {
                break missingId;
            }

            id = R.id.textInputLayout4;
            TextInputLayout textInputLayout4 = rootView.findViewById(id);
            if (textInputLayout4 == null) {
                break missingId;
            }

            id = R.id.user_image;
            CircleImageView userImage = rootView.findViewById(id);
            if (userImage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException
            // here, after all lookups have succeeded.
            return new ActivityEditProfileBinding((ConstraintLayout) rootView, Emailnamelay,
                    addContinue2, binding_appbar, email, firstname, firstnamelay, imageCamera,
                    nestedScrollView2, phoneNo, phonelay, textInputLayout1, textInputLayout3,
                    textInputLayout4, userImage);
        }
        // Example: if firstname is absent, id still holds R.id.firstname, getResourceName turns it
        // into a name of the form package:id/firstname, and the message is "Missing required view
        // with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
