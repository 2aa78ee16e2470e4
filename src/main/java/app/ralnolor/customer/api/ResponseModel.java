package app.ralnolor.customer.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend reply: a numeric error code (0 means success), a message for the user
 * and the typed payload.
 */
public class ResponseModel<T> {

    @SerializedName("ErrorCode")
    @Expose
    private String errorcode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private T data;

    public String getErrorcode() {
        return errorcode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
