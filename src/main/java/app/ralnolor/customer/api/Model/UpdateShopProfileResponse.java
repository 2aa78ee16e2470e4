/*
 * Result of a shop profile update, holding only an otp string.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateShopProfileResponse {

    @SerializedName("otp")
    @Expose
    public String otp;
}
