/*
 * Pairs a day string and an on flag with a list of Times ranges, which Gson maps to the JSON keys
 * "day", "on" and "time". The constructor takes a primitive boolean, so on is never null when
 * built here.
 */
package app.ralnolor.customer.api.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopTimings implements Serializable {
    @SerializedName("time")
    @Expose
    public List<Times> time = null;
    @SerializedName("day")
    @Expose
    public String day;
    @SerializedName("on")
    @Expose
    public Boolean on;

    public ShopTimings(String day, ArrayList<Times> time, boolean on) {
        this.day = day;
        this.time = time;
        this.on = on;
    }
}
