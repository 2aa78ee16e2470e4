/*
 * One product or service category and its selection flag, Serializable for Java serialization; the
 * flag is a boxed Boolean and stays null when is_selected is absent.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetProductServiceCatResponse implements Serializable {

    @SerializedName("prod_service_cat_id")
    @Expose
    public Integer prodServiceCatId;
    @SerializedName("prod_service_cat")
    @Expose
    public String prodServiceCat;
    @SerializedName("is_selected")
    @Expose
    public Boolean isSelected;
}
