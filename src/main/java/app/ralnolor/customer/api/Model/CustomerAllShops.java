/*
 * Maps one shop record from the server to public fields, one per JSON key, that Gson fills by
 * reflection; a key absent from the response leaves its field null.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerAllShops {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("owner_id")
    @Expose
    public String ownerId;
    @SerializedName("executive_id")
    @Expose
    public String executiveId;
    @SerializedName("subscription_id")
    @Expose
    public String subscriptionId;
    @SerializedName("shop_name")
    @Expose
    public String shopName;
    @SerializedName("contact")
    @Expose
    public String contact;
    /**
     * Boxed Integer, so a missing or null type_id stays null and must be checked before unboxing.
     */
    @SerializedName("type_id")
    @Expose
    public Integer typeId;
    @SerializedName("cover_image")
    @Expose
    public String coverImage;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("locality")
    @Expose
    public String locality;
    @SerializedName("area")
    @Expose
    public String area;
    @SerializedName("region")
    @Expose
    public String region;
    @SerializedName("in_charger")
    @Expose
    public String inCharger;
    /**
     * Declared as Object, so Gson builds whatever the JSON holds here: a map for an object, a list
     * for an array, a Double for a number, or a string.
     */
    @SerializedName("timing")
    @Expose
    public Object timing;
    /**
     * Coordinates arrive as strings and need parsing before any numeric use.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("address_status")
    @Expose
    public String addressStatus;
    @SerializedName("subscribed_date")
    @Expose
    public String subscribedDate;
    @SerializedName("subscription_date")
    @Expose
    public String subscriptionDate;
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

}
