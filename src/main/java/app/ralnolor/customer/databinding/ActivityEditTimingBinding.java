/*
 * Binds the edit-timing layout, which needs only an included app bar, a text view and a
 * RecyclerView. inflate builds the tree and calls bind; bind resolves the three ids in order and
 * either returns a binding with all of them set or throws a NullPointerException that names the
 * first missing id.
 */
package app.ralnolor.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ralnolor.customer.R;

public final class ActivityEditTimingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppbarBinding appBar;

    @NonNull
    public final TextView saveeditedtime;

    @NonNull
    public final RecyclerView timeRV;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private ActivityEditTimingBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appBar,
            @NonNull TextView saveeditedtime, @NonNull RecyclerView timeRV) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.saveeditedtime = saveeditedtime;
        this.timeRV = timeRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditTimingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only supplies LayoutParams, and attachToParent
        // true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_edit_timing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditTimingBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // This layout's include uses the id app_bar, not appbar as in the other screens, so
            // the include must carry exactly that id.
            id = R.id.app_bar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            // Only the nested binding is kept, so the app bar's inner views are reached through
            // appBar's own fields.
            AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

            id = R.id.saveeditedtime;
            TextView saveeditedtime = rootView.findViewById(id);
            if (saveeditedtime == null) {
                break missingId;
            }

            id = R.id.timeRV;
            RecyclerView timeRV = rootView.findViewById(id);
            if (timeRV == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException once all
            // lookups have passed.
            return new ActivityEditTimingBinding((ConstraintLayout) rootView, binding_appBar,
                    saveeditedtime, timeRV);
        }
        // Example: if timeRV is missing, id still holds R.id.timeRV, and the message is "Missing
        // required view with ID: " followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
