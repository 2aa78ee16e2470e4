/*
 * Binds the filter layout to typed fields. inflate creates the tree and passes it to bind, which
 * finds each required view by id in a fixed order, wraps the included app bar in an AppbarBinding,
 * and reuses the root itself as the drawer field. The finished binding holds only non-null, final
 * references, and getRoot and drawer return the same ConstraintLayout. If an id is absent, bind
 * throws a NullPointerException naming the first one it could not find. A root of another type
 * fails with ClassCastException, part-way through bind rather than at its end.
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

/**
 * rootView is private and exposed through getRoot; drawer is a second public reference to that
 * same root object.
 */
public final class ActivityFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the included view whose id is appbarlayout, not a raw
     * View.
     */
    @NonNull
    public final AppbarBinding appbarlayout;

    @NonNull
    public final TextView applyBtn;

    @NonNull
    public final LinearLayout bCatLay;

    @NonNull
    public final TextInputEditText businessCat;

    @NonNull
    public final CardView cardviewHome;

    @NonNull
    public final CardView cardviewOffice;

    @NonNull
    public final CardView cardviewShop;

    /**
     * Not looked up by id: bind assigns the root itself, so changing the root type in the layout
     * breaks this field as well as getRoot.
     */
    @NonNull
    public final ConstraintLayout drawer;

    /**
     * Guidelines are required too; removing either one from the layout makes bind throw, even
     * though they only position other views.
     */
    @NonNull
    public final Guideline guideline32;

    @NonNull
    public final Guideline guideline33;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ConstraintLayout linear;

    @NonNull
    public final LinearLayout locLay;

    @NonNull
    public final TextInputEditText location;

    @NonNull
    public final TextInputLayout locationInputLayout;

    @NonNull
    public final TextView registerAShopTv;

    @NonNull
    public final TextView shopTV;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvOffice;

    @NonNull
    public final TextView txtClear;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned a non-null
     * view.
     */
    private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appbarlayout,
            @NonNull TextView applyBtn, @NonNull LinearLayout bCatLay,
            @NonNull TextInputEditText businessCat, @NonNull CardView cardviewHome,
            @NonNull CardView cardviewOffice, @NonNull CardView cardviewShop,
            @NonNull ConstraintLayout drawer, @NonNull Guideline guideline32,
            @NonNull Guideline guideline33, @NonNull ImageView image1, @NonNull ImageView image2,
            @NonNull ImageView image3, @NonNull ConstraintLayout linear, @NonNull LinearLayout locLay,
            @NonNull TextInputEditText location, @NonNull TextInputLayout locationInputLayout,
            @NonNull TextView registerAShopTv, @NonNull TextView shopTV,
            @NonNull TextInputLayout textInputLayout, @NonNull TextView tvHome,
            @NonNull TextView tvOffice, @NonNull TextView txtClear) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.applyBtn = applyBtn;
        this.bCatLay = bCatLay;
        this.businessCat = businessCat;
        this.cardviewHome = cardviewHome;
        this.cardviewOffice = cardviewOffice;
        this.cardviewShop = cardviewShop;
        this.drawer = drawer;
        this.guideline32 = guideline32;
        this.guideline33 = guideline33;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.linear = linear;
        this.locLay = locLay;
        this.location = location;
        this.locationInputLayout = locationInputLayout;
        this.registerAShopTv = registerAShopTv;
        this.shopTV = shopTV;
        this.textInputLayout = textInputLayout;
        this.tvHome = tvHome;
        this.tvOffice = tvOffice;
        this.txtClear = txtClear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the caller supplies LayoutParams when
     * placing the root.
     */
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies LayoutParams, and attaching
        // happens manually below.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        // A true attachToParent needs a non-null parent; a null one throws a NullPointerException
        // on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree whose root is a ConstraintLayout holding every id below; which
     * layout the tree came from is not checked.
     */
    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored in id before its lookup, so a break leaves id holding exactly the
            // view to report; views found earlier are then discarded.
            id = R.id.appbarlayout;
            View appbarlayout = rootView.findViewById(id);
            if (appbarlayout == null) {
                break missingId;
            }
            // Reached only once the include exists; AppbarBinding.bind receives the raw view, and
            // only its result is passed on.
            AppbarBinding binding_appbarlayout = AppbarBinding.bind(appbarlayout);

            id = R.id.applyBtn;
            TextView applyBtn = rootView.findViewById(id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.bCat_lay;
            LinearLayout bCatLay = rootView.findViewById(id);
            if (bCatLay == null) {
                break missingId;
            }

            id = R.id.businessCat;
            TextInputEditText businessCat = rootView.findViewById(id);
            if (businessCat == null) {
                break missingId;
            }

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

            // This cast runs before the guideline lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here, even if a later view is also
            // missing.
            ConstraintLayout drawer = (ConstraintLayout) rootView;

            id = R.id.guideline32;
            Guideline guideline32 = rootView.findViewById(id);
            if (guideline32 == null) {
                break missingId;
            }

            id = R.id.guideline33;
            Guideline guideline33 = rootView.findViewById(id);
            if (guideline33 == null) {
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

            // The view carrying this id must itself be a ConstraintLayout, separate from the root
            // cast above for drawer.
            id = R.id.linear;
            ConstraintLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.loc_lay;
            LinearLayout locLay = rootView.findViewById(id);
            if (locLay == null) {
                break missingId;
            }

            id = R.id.location;
            TextInputEditText location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.locationInputLayout;
            TextInputLayout locationInputLayout = rootView.findViewById(id);
            if (locationInputLayout == null) {
                break missingId;
            }

            id = R.id.registerAShopTv;
            TextView registerAShopTv = rootView.findViewById(id);
            if (registerAShopTv == null) {
                break missingId;
            }

            id = R.id.shopTV;
            TextView shopTV = rootView.findViewById(id);
            if (shopTV == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = rootView.findViewById(id);
            if (textInputLayout == null) {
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

            id = R.id.txt_clear;
            TextView txtClear = rootView.findViewById(id);
            if (txtClear == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object as drawer, so both fields end up
            // pointing at one view.
            return new ActivityFilterBinding((ConstraintLayout) rootView, binding_appbarlayout,
                    applyBtn, bCatLay, businessCat, cardviewHome, cardviewOffice, cardviewShop,
                    drawer, guideline32, guideline33, image1, image2, image3, linear, locLay,
                    location, locationInputLayout, registerAShopTv, shopTV, textInputLayout, tvHome,
                    tvOffice, txtClear);
        }
        // Example: with location missing but loc_lay present, the lookups through locLay succeed,
        // id holds R.id.location, and the message is "Missing required view with ID: " followed by
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
