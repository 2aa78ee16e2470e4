/*
 * Holds the notification count; as a boxed Integer it is null when the key is missing.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationCountResponse {
    @SerializedName("notification_count")
    @Expose
    public Integer notificationCount;
}
