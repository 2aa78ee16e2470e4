/*
 * One banner entry, pairing an image reference with its id, both kept as strings from the matching
 * JSON keys.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBannerResponse {
    @SerializedName("banner_image")
    @Expose
    public String bannerImage;
    @SerializedName("banner_id")
    @Expose
    public String bannerId;
}
