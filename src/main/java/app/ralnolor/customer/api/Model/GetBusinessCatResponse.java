/*
 * One business category as the server lists it, pairing a string id with the name shown for it.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBusinessCatResponse {

    @SerializedName("business_cat_id")
    @Expose
    public String businessCatId;

    @SerializedName("category_name")
    @Expose
    public String categoryName;
}
