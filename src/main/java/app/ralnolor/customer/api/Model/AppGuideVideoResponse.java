/*
 * Holds the guide video links and thumbnail images for both customer and merchant, each read by
 * Gson from the JSON key named in its annotation.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppGuideVideoResponse {
    @SerializedName("guide_thump_image_customer")
    @Expose
    public String guideThumpImageCustomer;
    @SerializedName("guide_video_link_merchant")
    @Expose
    public String guideVideoLinkMerchant;
    @SerializedName("guide_thump_image_merchant")
    @Expose
    public String guideThumpImageMerchant;
    @SerializedName("guide_video_link_customer")
    @Expose
    public String guideVideoLinkCustomer;
}
