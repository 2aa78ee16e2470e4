/*
 * Structured shop address parts kept as strings, Serializable for Java serialization.
 */
package app.ralnolor.customer.api.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SellerAddress implements Serializable {
    @SerializedName("area")
    @Expose
    public String area;
    @SerializedName("road_name")
    @Expose
    public String roadName;
    @SerializedName("building_name")
    @Expose
    public String buildingName;
    /**
     * The JSON key is flooorno, spelled differently from the field; only the annotation value
     * decides which key is read.
     */
    @SerializedName("flooorno")
    @Expose
    public String floorno;
    @SerializedName("landmark")
    @Expose
    public String landmark;
    @SerializedName("city_id")
    @Expose
    public String cityId;
}
