/*
 * Carries the shop id returned after a create call, read by Gson as a string from shop_id.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateShopResponse {
    @SerializedName("shop_id")
    @Expose
    public String shopId;
}
