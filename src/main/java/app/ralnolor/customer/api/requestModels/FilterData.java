/*
 * Holds a shop-search filter: latitude, longitude and city as strings, an Integer shop type, and a
 * business category id and name. The only constructor overwrites every field default, and
 * Serializable lets it travel in a Bundle.
 */
package app.ralnolor.customer.api.requestModels;

import java.io.Serializable;

public class FilterData implements Serializable {
    public String lat = "";
    public String lng = "";
    public String city = "";
    public Integer shopType = 0;
    public String businessCatId = "";
    public String businessCatName = "";

    public FilterData(String lat, String lng, String city, Integer shopType, String businessCatId, String businessCatName) {
        this.lat = lat;
        this.lng = lng;
        this.city = city;
        this.shopType = shopType;
        this.businessCatId = businessCatId;
        this.businessCatName = businessCatName;
    }
}
