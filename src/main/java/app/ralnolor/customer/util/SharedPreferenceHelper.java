/*
 * Every instance opens the same private preference file, so helpers created on different screens
 * read and write the same values. Each put commits on its own with apply, which updates memory at
 * once and writes to disk in the background.
 */
package app.ralnolor.customer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preferences (keys in Applitterals.PreferenceKeys) in one private
 * preference file.
 */
public class SharedPreferenceHelper {

    private static final String PREFERENCE_FILE = "ralnolor_preferences";

    private final SharedPreferences preferences;

    public SharedPreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Same as the constructor, for chained calls.
     */
    public static SharedPreferenceHelper with(Context context) {
        return new SharedPreferenceHelper(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * After apply, a read made right away already sees the new value, even before the disk write
     * ends.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every stored value, as at logout.
     */
    public void clearPreferences() {
        // Clears every key, USER_ID and LOGGEDIN among them.
        preferences.edit().clear().apply();
    }
}
