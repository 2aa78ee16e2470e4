/*
 * One product in product lists and shop profiles, Serializable for Java serialization.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SellerProduct implements Serializable {

    @SerializedName("product_id")
    @Expose
    public String productId;
    @SerializedName("product_name")
    @Expose
    public String productName;
    /**
     * Both prices are strings, so parse them before computing a discount or comparing them.
     */
    @SerializedName("actual_price")
    @Expose
    public String actualPrice;
    @SerializedName("discount_price")
    @Expose
    public String discountPrice;
    @SerializedName("product_photo")
    @Expose
    public String productPhoto;
}
