/*
 * Result of a login call: the user id and an otp, both held as strings from their JSON keys.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("otp")
    @Expose
    public String otp;
}
