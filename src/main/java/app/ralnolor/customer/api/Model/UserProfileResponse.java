/*
 * User profile as Gson reads it: numeric id and type, name, mobile, photo, city, email and two
 * progress counters.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {
    /**
     * user_id is an Integer here but a String in the login and register responses.
     */
    @SerializedName("user_id")
    @Expose
    public Integer userId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("user_type")
    @Expose
    public Integer userType;
    @SerializedName("user_photo")
    @Expose
    public String userPhoto;
    @SerializedName("user_city")
    @Expose
    public String userCity;
    @SerializedName("customer_completed_steps")
    @Expose
    public Integer customerCompletedSteps;
    @SerializedName("completed_steps")
    @Expose
    public Integer completedSteps;
    @SerializedName("email")
    @Expose
    public String email;
}
