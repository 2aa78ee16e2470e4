/*
 * One shop gallery image: an Integer id and an image URL string, Serializable for Java
 * serialization.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopGalleryResponse implements Serializable {
    @SerializedName("gallery_img_id")
    @Expose
    public Integer galleryImgId;
    @SerializedName("gallery_img_url")
    @Expose
    public String galleryImgUrl;
}
