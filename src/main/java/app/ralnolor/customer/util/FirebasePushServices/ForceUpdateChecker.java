package app.ralnolor.customer.util.FirebasePushServices;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ralnolor.customer.BuildConfig;

/**
 * Tells a screen when the remote config asks for a newer version than this build:
 * {@code ForceUpdateChecker.with(context).onUpdateNeeded(listener).check()}.
 */
public class ForceUpdateChecker {

    /** The lowest version code that needs no update. */
    public static final String KEY_REQUIRED_VERSION = "force_update_required_version";
    /** Whether an older version must update before going on (true) or may decline (false). */
    public static final String KEY_UPDATE_FORCED = "force_update_forced";
    /** The store page of the update. */
    public static final String KEY_UPDATE_URL = "force_update_store_url";

    /** Called when this build is older than the required version. */
    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl, boolean forced);
    }

    private OnUpdateNeededListener onUpdateNeededListener;

    /** The context is not needed: the remote config is one instance for the whole app. */
    public static ForceUpdateChecker with(Context context) {
        return new ForceUpdateChecker();
    }

    public ForceUpdateChecker onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
        this.onUpdateNeededListener = onUpdateNeededListener;
        return this;
    }

    /**
     * Compares the active remote values with BuildConfig.VERSION_CODE and calls the listener when
     * this build is older. An absent required version reads as 0, so it tells nothing.
     */
    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (BuildConfig.VERSION_CODE < remoteConfig.getLong(KEY_REQUIRED_VERSION)) {
            onUpdateNeededListener.onUpdateNeeded(remoteConfig.getString(KEY_UPDATE_URL),
                    remoteConfig.getBoolean(KEY_UPDATE_FORCED));
        }
    }
}
