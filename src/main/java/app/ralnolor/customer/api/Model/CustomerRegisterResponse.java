/*
 * Carries the user id returned by registration, which Gson stores as text from user_id.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRegisterResponse {
    @SerializedName("user_id")
    @Expose
    public String userId;
}
