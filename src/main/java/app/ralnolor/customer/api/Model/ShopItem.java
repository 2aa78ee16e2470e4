/*
 * One entry of a shop list: id, name, type, photo, city and open flag, plus its categories.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopItem {

    @SerializedName("shop_id")
    @Expose
    public String shopId;
    @SerializedName("shop_name")
    @Expose
    public String shopName;
    @SerializedName("shop_type")
    @Expose
    public Integer shopType;
    @SerializedName("shop_photo")
    @Expose
    public String shopPhoto;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("is_open")
    @Expose
    public Boolean isOpen;
    /**
     * Read from prod_service_list, not prod_service_cat_list, with items keyed cat_id and
     * cat_name.
     */
    @SerializedName("prod_service_list")
    @Expose
    public List<ShopProductServiceCategories> prodServiceCatList = null;
}
