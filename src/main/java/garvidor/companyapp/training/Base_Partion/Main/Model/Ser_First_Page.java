/*
 * Gson model for a first-page response that bundles a settings object, a static UUID object, five
 * rule objects, three counters, a time value, a wallet string and a popup object. Each field maps
 * from its @SerializedName key. Absent object keys stay null and absent numbers stay 0, so check
 * each nested getter's result for null before use.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page {
    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;
    @SerializedName("static_uuids")
    @Expose
    private Obj_Static_Uuids static_uuids = null;
    /**
     * The five Obj_Rule fields come from distinct keys; the explicit = null matches the default
     * value for object fields.
     */
    @SerializedName("rule_discuss")
    @Expose

    private Obj_Rule rule_discuss = null;
    @SerializedName("rule_exercise")
    @Expose

    private Obj_Rule rule_exercise = null;
    @SerializedName("rule_forum")
    @Expose

    private Obj_Rule rule_forum = null;

    @SerializedName("rule_comment")
    @Expose
    private Obj_Rule rule_comment=null;

    @SerializedName("rule_steerage")
    @Expose
    private Obj_Rule rule_steerage=null;

    /**
     * Counts are ints; a missing key and a real zero both read as 0.
     */
    @SerializedName("message_count")
    @Expose
    private int message_count;

    @SerializedName("channel_count")
    @Expose
    private int channel_count;

    @SerializedName("forum_count")
    @Expose
    private int forum_count;

    /**
     * current_time is a long, so values beyond the int range, such as 2147483648, still fit.
     */
    @SerializedName("current_time")
    @Expose
    private long current_time;

    /**
     * wallet is kept as a string; no numeric parsing happens in this class.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;

    /**
     * Filled from the popup key; stays null when the response has none.
     */
    @SerializedName("popup")
    @Expose
    private Popup popup;


    public int getChannel_count() {
        return channel_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public int getForum_count() {
        return forum_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public Popup getPopup() {
        return popup;
    }

    public Obj_Rule getRule_comment() {
        return rule_comment;
    }

    public Obj_Rule getRule_discuss() {
        return rule_discuss;
    }

    public Obj_Rule getRule_exercise() {
        return rule_exercise;
    }

    public Obj_Rule getRule_forum() {
        return rule_forum;
    }

    public Obj_Rule getRule_steerage() {
        return rule_steerage;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public Obj_Static_Uuids getStatic_uuids() {
        return static_uuids;
    }


    public String getWallet() {
        return wallet;
    }

    /**
     * Setters assign without checks, so negative counts or null objects are stored as given.
     */
    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setForum_count(int forum_count) {
        this.forum_count = forum_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public void setRule_comment(Obj_Rule rule_comment) {
        this.rule_comment = rule_comment;
    }

    public void setRule_discuss(Obj_Rule rule_discuss) {
        this.rule_discuss = rule_discuss;
    }

    public void setRule_exercise(Obj_Rule rule_exercise) {
        this.rule_exercise = rule_exercise;
    }

    public void setRule_forum(Obj_Rule rule_forum) {
        this.rule_forum = rule_forum;
    }

    public void setRule_steerage(Obj_Rule rule_steerage) {
        this.rule_steerage = rule_steerage;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    /**
     * Replaces the static UUID object reference; passing null clears it.
     */
    public void setStatic_uuids(Obj_Static_Uuids static_uuids) {
        this.static_uuids = static_uuids;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
