/*
 * Wraps the timing list from a response, reusing the ShopTimings type from the request models; the
 * list stays null if the key is absent.
 */
package app.ralnolor.customer.api.Model;

import app.ralnolor.customer.api.requestModels.ShopTimings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSellerTiming {
    @SerializedName("timing")
    @Expose
    public List<ShopTimings> timing = null;
}
