/*
 * One page of shops: Gson fills the page counters and the list of ShopItem entries from data.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopListResponse {

    @SerializedName("current_page")
    @Expose
    public Integer currentPage;
    @SerializedName("last_page")
    @Expose
    public Integer lastPage;
    /**
     * per_page lands in a String named batchSize, so parse it before arithmetic.
     */
    @SerializedName("per_page")
    @Expose
    public String batchSize;
    @SerializedName("data")
    @Expose
    public List<ShopItem> data = null;
}
