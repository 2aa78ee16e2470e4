/*
 * The user record returned after OTP verification, with profile, device and progress fields plus
 * one attached shop; Gson fills each field from its JSON key and leaves absent ones null.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("user_type")
    @Expose
    public Integer userType;
    @SerializedName("device_id")
    @Expose
    public String deviceId;
    @SerializedName("device_type")
    @Expose
    public Integer deviceType;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("location")
    @Expose
    public String location;
    /**
     * completed_steps and customer_completed_steps are separate boxed counters, and either may be
     * null.
     */
    @SerializedName("completed_steps")
    @Expose
    public Integer completedSteps;
    @SerializedName("customer_completed_steps")
    @Expose
    public Integer customerCompletedSteps;
    @SerializedName("deleted_at")
    @Expose
    public String deletedAt;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    /**
     * customer_shops must be a JSON object here; an array under this key makes Gson fail the whole
     * parse.
     */
    @SerializedName("customer_shops")
    @Expose
    public CustomerAllShops customerAllShops = null;

}
