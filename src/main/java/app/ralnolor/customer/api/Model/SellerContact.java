/*
 * Contact details for a seller, a mobile number and a user name, read as strings.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellerContact {

    @SerializedName("mobile_number")
    @Expose
    public String mobileNumber;
    @SerializedName("user_name")
    @Expose
    public String userName;
}
