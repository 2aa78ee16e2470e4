/*
 * One offer as returned in offer lists and shop profiles; every field is a String, and the class
 * is Serializable for Java serialization.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SellerOffer implements Serializable {

    @SerializedName("offer_id")
    @Expose
    public String offerId;
    @SerializedName("offer_name")
    @Expose
    public String offerName;
    @SerializedName("offer_photo")
    @Expose
    public String offerPhoto;
    /**
     * Dates and offer_value stay unparsed text, so any comparison or maths needs conversion first.
     */
    @SerializedName("start_date")
    @Expose
    public String startDate;
    @SerializedName("end_date")
    @Expose
    public String endDate;
    @SerializedName("offer_type")
    @Expose
    public String offerType;
    @SerializedName("offer_value")
    @Expose
    public String offerValue;
}
