/*
 * Full seller profile as Gson reads it: shop identity, nested contact and address objects, and
 * lists of gallery images, offers, products, categories and timings; each list starts null and
 * stays null when its key is absent.
 */
package app.ralnolor.customer.api.Model;

import app.ralnolor.customer.api.requestModels.ShopTimings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellerProfileResponse {
    /**
     * shop_id is an Integer here while several other responses hold it as a String, so convert
     * before comparing ids.
     */
    @SerializedName("shop_id")
    @Expose
    public Integer shopId;
    @SerializedName("user_id")
    @Expose
    public String userId;
    /**
     * Declared as Object, so Gson stores a string, a number as Double, a map or a list, depending
     * on the JSON.
     */
    @SerializedName("user_name")
    @Expose
    public Object userName;
    @SerializedName("user_type")
    @Expose
    public Integer userType;
    @SerializedName("shop_name")
    @Expose
    public String shopName;

    @SerializedName("shop_photo")
    @Expose
    public String shopPhoto;

    @SerializedName("gallery")
    @Expose
    public List<SellerGallery> gallery = null;

    @SerializedName("offers")
    @Expose
    public List<SellerOffer> offers = null;

    @SerializedName("products")
    @Expose
    public List<SellerProduct> products = null;
    @SerializedName("prod_service_cat_list")
    @Expose
    public List<GetProductServiceCatResponse> prodServiceCatList=null;
    @SerializedName("shop_type")
    @Expose
    public Integer shopType;
    @SerializedName("contact")
    @Expose
    public SellerContact contact;
    @SerializedName("timing")
    @Expose
    public List<ShopTimings> timing = null;
    @SerializedName("shop_city")
    @Expose
    public String shopCity;
    @SerializedName("address")
    @Expose
    public SellerAddress address;
    @SerializedName("is_open")
    @Expose
    public Boolean isOpen;

    @SerializedName("business_cat_id")
    @Expose
    public String businessCatId;
    @SerializedName("business_cat_name")
    @Expose
    public String businessCatName;
}
