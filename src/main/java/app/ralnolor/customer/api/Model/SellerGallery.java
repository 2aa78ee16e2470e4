/*
 * One gallery image in the seller profile, keyed by shop_image_id and shop_image, Serializable for
 * Java serialization.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SellerGallery implements Serializable {

    @SerializedName("shop_image_id")
    @Expose
    public Integer shopImageId;
    @SerializedName("shop_image")
    @Expose
    public String shopImage;
}
