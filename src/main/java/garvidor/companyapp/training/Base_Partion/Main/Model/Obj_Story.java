/*
 * Gson model of one story: uuid, title, description, creation time, button text, a rate, an action
 * of int type with a uuid and target, and an attached file. The getters for created_at,
 * action_type and action_uuid use camelCase names while the JSON keys stay snake_case. Missing int
 * keys read as 0 and missing objects or strings as null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_File;

public class Obj_Story {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("text_btn")
    @Expose
    private String text_btn;

    /**
     * A plain int, so a missing rate and a rate of 0 look the same.
     */
    @SerializedName("rate")
    @Expose
    private int rate;

    /**
     * An int here, while Popup stores its action type as a string, so the two cannot share
     * comparison code directly.
     */
    @SerializedName("action_type")
    @Expose
    private int action_type;

    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;

    @SerializedName("target")
    @Expose
    private String target;

    /**
     * A nested Obj_File that is null when the story has no "file" key.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public String getText_btn() {
        return text_btn;
    }

    public void setText_btn(String text_btn) {
        this.text_btn = text_btn;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getActionType() {
        return action_type;
    }

    public void setActionType(int action_type) {
        this.action_type = action_type;
    }

    public String getActionUuid() {
        return action_uuid;
    }

    public void setActionUuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }
}
