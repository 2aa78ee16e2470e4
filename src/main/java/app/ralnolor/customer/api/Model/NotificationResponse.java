/*
 * One notification entry with its id, title, image, message and unparsed date as strings, plus the
 * shop_id it refers to, each filled by Gson from its key.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse {

    @SerializedName("notif_id")
    @Expose
    public String notifId;
    @SerializedName("notif_title")
    @Expose
    public String notifTitle;
    @SerializedName("notif_image")
    @Expose
    public String notifImage;
    @SerializedName("notif_message")
    @Expose
    public String notifMessage;
    @SerializedName("notif_date")
    @Expose
    public String notifDate;
    @SerializedName("shop_id")
    @Expose
    public String shopId;

}
