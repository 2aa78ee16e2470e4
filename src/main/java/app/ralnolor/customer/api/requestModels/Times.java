/*
 * Holds one from/to pair of time strings, which Gson reads and writes under "time_from" and
 * "time_to". The values are kept as given, with no parsing or order check.
 */
package app.ralnolor.customer.api.requestModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Times implements Serializable {

    @SerializedName("time_from")
    @Expose
    public String timeFrom;
    @SerializedName("time_to")
    @Expose
    public String timeTo;

    public Times(String timeFrom, String timeTo){
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
    }
}
