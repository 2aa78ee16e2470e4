package app.ralnolor.customer.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import app.ralnolor.customer.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the backend named by the base_url string resource, and tells
 * whether the device has a connection.
 */
public class RetrofitHelper {

    /**
     * Replies are delivered on the caller's main thread, as ResponseHandler and the LiveData it
     * feeds expect.
     */
    public static Web_Interface getApi(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
        return retrofit.create(Web_Interface.class);
    }

    /**
     * Returns 0 when there is no connection, otherwise the ConnectivityManager type of the active
     * network plus one.
     */
    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() + 1;
    }
}
