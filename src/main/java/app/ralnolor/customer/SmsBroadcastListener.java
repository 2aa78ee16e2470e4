/*
 * Callback interface with a single method that receives a message's text as a String.
 */
package app.ralnolor.customer;

public interface SmsBroadcastListener {
    void onSmsRead(String message);
}
