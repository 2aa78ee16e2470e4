/*
 * Shop detail as Gson reads it: identity, coordinates as strings, open flag, nested address and
 * contact, and lists of timings, offers, products, gallery images and categories, each null when
 * its key is absent.
 */
package app.ralnolor.customer.api.Model;

import app.ralnolor.customer.api.requestModels.ShopTimings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopDetailResponse {

    /**
     * Integer id, unlike the String shop_id in ShopItem.
     */
    @SerializedName("shop_id")
    @Expose
    public Integer shopId;
    @SerializedName("shop_name")
    @Expose
    public String shopName;
    @SerializedName("shop_type")
    @Expose
    public Integer shopType;
    @SerializedName("shop_photo")
    @Expose
    public String shopPhoto;
    @SerializedName("shop_city")
    @Expose
    public String shopCity;

    @SerializedName("address")
    @Expose
    public SellerAddress address;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    /**
     * Boxed Boolean that is null when is_open is missing, so check it before unboxing.
     */
    @SerializedName("is_open")
    @Expose
    public Boolean isOpen;

    @SerializedName("contact")
    @Expose
    public SellerContact contact;

    @SerializedName("timing")
    @Expose
    public List<ShopTimings> timing = null;

    @SerializedName("offers")
    @Expose
    public List<SellerOffer> offers = null;

    @SerializedName("products")
    @Expose
    public List<SellerProduct> products = null;

    /**
     * Gallery items here are ShopGalleryResponse, read from gallery_img_id and gallery_img_url
     * rather than the shop_image keys used by SellerGallery.
     */
    @SerializedName("gallery")
    @Expose
    public List<ShopGalleryResponse> gallery = null;

    @SerializedName("prod_service_cat_list")
    @Expose
    public List<GetProductServiceCatResponse> prodServiceCatList = null;
    @SerializedName("business_cat_id")
    @Expose
    public String businessCatId;
    @SerializedName("business_cat_name")
    @Expose
    public String businessCatName;

}
