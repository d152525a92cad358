/*
 * Gson model for a record keyed by file and user ids, carrying view counts, timing, dates, watch
 * progress and a send flag under the JSON keys given in SerializedName. The getters and setters
 * pass values through without any checks.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_ViewFile {

    /**
     * Expose only takes effect when the Gson instance is built to exclude unexposed fields; every
     * field here carries it, so all of them are read and written either way.
     */
    @SerializedName("id_file")
    @Expose
    private String id_file;

    @SerializedName("id_user")
    @Expose
    private String id_user;

    /**
     * This is the only numeric field. When the JSON omits count_view, Gson leaves it at 0, while
     * the string fields stay null.
     */
    @SerializedName("count_view")
    @Expose
    private int count_view;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("type_file")
    @Expose
    private String type_file;

    @SerializedName("start_date")
    @Expose
    private String start_date;

    @SerializedName("end_date")
    @Expose
    private String end_date;

    /**
     * Held as a string, so callers must parse it before doing arithmetic; the same holds for
     * percent_watch.
     */
    @SerializedName("count_complete")
    @Expose
    private String count_complete;

    @SerializedName("percent_watch")
    @Expose
    private String percent_watch;

    /**
     * A single string rather than a list, so a JSON array under this key would not deserialize
     * into it.
     */
    @SerializedName("arrayWatchTime")
    @Expose
    private String arrayWatchTime;

    /**
     * Kept as text, so callers compare its string value rather than testing a boolean.
     */
    @SerializedName("isSend")
    @Expose
    private String isSend;

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public int getCount_view() {
        return count_view;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType_file() {
        return type_file;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCount_complete() {
        return count_complete;
    }

    public void setCount_complete(String count_complete) {
        this.count_complete = count_complete;
    }

    public String getPercent_watch() {
        return percent_watch;
    }

    public void setPercent_watch(String percent_watch) {
        this.percent_watch = percent_watch;
    }

    public String getArrayWatchTime() {
        return arrayWatchTime;
    }

    public void setArrayWatchTime(String arrayWatchTime) {
        this.arrayWatchTime = arrayWatchTime;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }
}
