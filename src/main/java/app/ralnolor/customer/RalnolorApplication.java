/*
 * Keeps a static copy of the application context for getContext. At startup it sets empty Firebase
 * Remote Config defaults and starts a fetch.
 */
package app.ralnolor.customer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

public class RalnolorApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned here so the static getContext has a value for as long as the process lives.
        context = this;

        //Get the firebase remote config instance
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Because the defaults map is empty, reading any key before values are activated gives the
        // library's built-in default for that type.
        firebaseRemoteConfig.setDefaultsAsync(new HashMap<>());

        //Fetch data from firebase server
        firebaseRemoteConfig.fetch(60).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // fetchAndActivate is only called after a successful fetch; a failed fetch leaves
                // the empty defaults in effect.
                if (task.isSuccessful()) {
                    Log.d("Constraints", "remote config is fetched.");
                    firebaseRemoteConfig.fetchAndActivate();
                }
            }
        });
    }

    /**
     * Returns the stored application context; it is null until onCreate has run.
     */
    public static Context getContext(){
        return context;
    }
}
