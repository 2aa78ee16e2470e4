/*
 * Receives a request's outcome: the status code with its JSON body, or the call and an error
 * message.
 */
package app.ralnolor.customer.api;

import com.google.gson.JsonObject;

import retrofit2.Call;

public interface ResponseCallback {
    void getResponse(int responseCode, JsonObject response);
    void getError(Call<JsonObject> call, String message);
}
