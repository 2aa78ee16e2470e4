/*
 * Gives typed access to the views of the edit-shop-profile layout. The inflate overloads produce
 * the view tree and defer to bind, which looks up each required id in a fixed order under the
 * root. bind builds a nested AppbarBinding for the included app bar and passes every view to the
 * private constructor, so a finished instance never holds a null field. If any id is missing, bind
 * stops at the first one and throws a NullPointerException carrying that id's resource name. The
 * root must be a ConstraintLayout, because it is cast to that type when the instance is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root is kept private behind getRoot; the child views are public final fields that are set
 * once and never reassigned.
 */
public final class ActivityEditShopProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addContinue2;

    /**
     * Stores a nested binding for the included app bar, so its inner views are reached through
     * this field rather than by lookups on the root.
     */
    @NonNull
    public final AppbarBinding appbar;

    /**
     * Each of these cards, like every other field here, must exist in the layout, or bind throws
     * before an instance is built.
     */
    @NonNull
    public final CardView cardviewHome;

    @NonNull
    public final CardView cardviewOffice;

    @NonNull
    public final CardView cardviewShop;

    @NonNull
    public final TextInputEditText firstname;

    @NonNull
    public final LinearLayout firstnamelay;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView imageCamera;

    /**
     * A ConstraintLayout found by id like the other children, separate from the root, which bind
     * casts instead of looking up.
     */
    @NonNull
    public final ConstraintLayout linear;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final TextInputEditText phoneNo;

    @NonNull
    public final LinearLayout phonelay;

    @NonNull
    public final TextView shopTV;

    @NonNull
    public final TextInputLayout textInputLayout1;

    @NonNull
    public final TextInputLayout textInputLayout4;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvOffice;

    @NonNull
    public final CircleImageView userImage;

    /**
     * Private so that instances are created only by bind, once every view has been found.
     */
    private ActivityEditShopProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addContinue2, @NonNull AppbarBinding appbar,
            @NonNull CardView cardviewHome, @NonNull CardView cardviewOffice,
            @NonNull CardView cardviewShop, @NonNull TextInputEditText firstname,
            @NonNull LinearLayout firstnamelay, @NonNull ImageView image1, @NonNull ImageView image2,
            @NonNull ImageView image3, @NonNull ImageView imageCamera,
            @NonNull ConstraintLayout linear, @NonNull NestedScrollView nestedScrollView2,
            @NonNull TextInputEditText phoneNo, @NonNull LinearLayout phonelay,
            @NonNull TextView shopTV, @NonNull TextInputLayout textInputLayout1,
            @NonNull TextInputLayout textInputLayout4, @NonNull TextView tvHome,
            @NonNull TextView tvOffice, @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.addContinue2 = addContinue2;
        this.appbar = appbar;
        this.cardviewHome = cardviewHome;
        this.cardviewOffice = cardviewOffice;
        this.cardviewShop = cardviewShop;
        this.firstname = firstname;
        this.firstnamelay = firstnamelay;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imageCamera = imageCamera;
        this.linear = linear;
        this.nestedScrollView2 = nestedScrollView2;
        this.phoneNo = phoneNo;
        this.phonelay = phonelay;
        this.shopTV = shopTV;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout4 = textInputLayout4;
        this.tvHome = tvHome;
        this.tvOffice = tvOffice;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attachment; the root
     * then gets no LayoutParams from a parent.
     */
    @NonNull
    public static ActivityEditShopProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditShopProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; parent is used only so LayoutParams can
        // be built from it, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_edit_shop_profile, parent, false);
        // Requires a non-null parent when attachToParent is true; a null parent throws a
        // NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a ConstraintLayout and contains every required id;
     * it does not check which layout resource the tree came from.
     */
    @NonNull
    public static ActivityEditShopProfileBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Assigning id before each findViewById is what makes the break report the right view;
            // the lookups run in the listed order, so only the first missing id is ever reported.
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
            // Reached only when the app bar view exists; the raw view is passed to
            // AppbarBinding.bind, and only the resulting binding is stored.
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

            id = R.id.cardviewHome;
            CardView cardviewHome = rootView.findViewById(id);
            if (cardviewHome == null) {
                break missingId;
            }

            id = R.id.cardviewOffice;
            CardView cardviewOffice = rootView.findViewById(id);
            if (cardviewOffice == null) {
                break missingId;
            }

            id = R.id.cardviewShop;
            CardView cardviewShop = rootView.findViewById(id);
            if (cardviewShop == null) {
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

            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image_camera;
            ImageView imageCamera = rootView.findViewById(id);
            if (imageCamera == null) {
                break missingId;
            }

            // The lookup is typed as ConstraintLayout, so the view carrying this id must be of
            // that type.
            id = R.id.linear;
            ConstraintLayout linear = rootView.findViewById(id);
            if (linear == null) {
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

            id = R.id.shopTV;
            TextView shopTV = rootView.findViewById(id);
            if (shopTV == null) {
                break missingId;
            }

            id = R.id.textInputLayout1;
            TextInputLayout textInputLayout1 = rootView.findViewById(id);
            if (textInputLayout1 == null) {
                break missingId;
            }

            id = R.id.textInputLayout4;
            TextInputLayout textInputLayout4 = rootView.findViewById(id);
            if (textInputLayout4 == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvOffice;
            TextView tvOffice = rootView.findViewById(id);
            if (tvOffice == null) {
                break missingId;
            }

            id = R.id.user_image;
            CircleImageView userImage = rootView.findViewById(id);
            if (userImage == null) {
                break missingId;
            }

            // The root cast runs only after every lookup has succeeded, so a root of the wrong
            // type surfaces as ClassCastException here rather than as a missing-view error.
            return new ActivityEditShopProfileBinding((ConstraintLayout) rootView, addContinue2,
                    binding_appbar, cardviewHome, cardviewOffice, cardviewShop, firstname,
                    firstnamelay, image1, image2, image3, imageCamera, linear, nestedScrollView2,
                    phoneNo, phonelay, shopTV, textInputLayout1, textInputLayout4, tvHome, tvOffice,
                    userImage);
        }
        // Example: with image2 absent from the layout, the lookups of addContinue2 through image1
        // succeed, image2 returns null, id holds R.id.image2, and the thrown message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
