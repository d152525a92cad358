/*
 * Holds the reply to a status change: a success flag, a message, and the integers rate and
 * expire_time, each read by Gson from the matching key. Absent keys leave the flag false, the
 * message null and the integers 0. The expire_time accessors use camelCase names while the field
 * keeps the JSON spelling.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Status_Change {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("rate")
    @Expose
    private int rate;

    @SerializedName("expire_time")
    @Expose
    private int expire_time;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getExpireTime() {
        return expire_time;
    }

    public void setExpireTime(int expire_time) {
        this.expire_time = expire_time;
    }
}
