/*
 * Flat shop profile: shop and owner ids, owner name and type, shop name, mobile number, type,
 * photo, city and coordinates, each read by Gson from its key.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopProfileResponse {
    @SerializedName("shop_id")
    @Expose
    public String shopId;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("user_name")
    @Expose
    public String userName;
    @SerializedName("user_type")
    @Expose
    public Integer userType;
    @SerializedName("shop_name")
    @Expose
    public String shopName;
    @SerializedName("mobile_number")
    @Expose
    public String mobileNumber;
    @SerializedName("shop_type")
    @Expose
    public Integer shopType;
    @SerializedName("shop_photo")
    @Expose
    public String shopPhoto;
    @SerializedName("shop_city")
    @Expose
    public String shopCity;
    /**
     * Latitude and longitude are strings and need parsing before use as numbers.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
}
