/*
 * Holds one day's timing: the day name, the opening and closing times as display strings such as
 * 9:00 AM, and whether the shop is open that day. It is Serializable so that lists of it can
 * travel in Bundles between screens.
 */
package app.ralnolor.customer.Timing;

import java.io.Serializable;

public class TimingModel implements Serializable {
    String week, from_time, to_time;
    boolean is_available;

    public TimingModel(){
    }
    public TimingModel(String week, String from_time, String to_time, boolean is_available) {
        this.week = week;
        this.from_time = from_time;
        this.to_time = to_time;
        this.is_available = is_available;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    public boolean getIs_available() {
        return is_available;
    }

    public void setIs_available(boolean is_available) {
        this.is_available = is_available;
    }
}
