/*
 * Runs ForceUpdateChecker against three sets of remote values and records what its update listener
 * hears. check() sets the values, runs the check and reads the recorded text at once, so only a
 * listener call made before check() returns is counted.
 */
package app.ralnolor.customer.util.FirebasePushServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.ralnolor.customer.BuildConfig;

@RunWith(RobolectricTestRunner.class)
public class ForceUpdateCheckerTest {

    private String told;

    /** Runs the check on these remote values; returns what the listener was told, or null. */
    private String check(Map<String, Object> remoteValues) {
        // Cleared on each run so that text from an earlier call can't pass a later assertion.
        told = null;
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteValues);
        ForceUpdateChecker.with(RuntimeEnvironment.getApplication())
                .onUpdateNeeded((updateUrl, forced) -> told = updateUrl + " forced=" + forced)
                .check();
        return told;
    }

    @Test
    public void onlyAnOlderVersionIsToldToUpdate() {
        Map<String, Object> values = new HashMap<>();
        values.put(ForceUpdateChecker.KEY_REQUIRED_VERSION, BuildConfig.VERSION_CODE + 1);
        values.put(ForceUpdateChecker.KEY_UPDATE_FORCED, true);
        values.put(ForceUpdateChecker.KEY_UPDATE_URL, "https://store.example/app");
        assertEquals("https://store.example/app forced=true", check(values));

        // An equal version code, and after it a missing required version, must both leave the
        // listener uncalled.
        values.put(ForceUpdateChecker.KEY_REQUIRED_VERSION, BuildConfig.VERSION_CODE);
        assertNull(check(values));

        values.remove(ForceUpdateChecker.KEY_REQUIRED_VERSION);
        assertNull(check(values));
    }
}
