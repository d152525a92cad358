/*
 * Gson model of a popup: an active flag, an update time, an attached file, a description, button
 * text, and an action given as a string type and value. Missing keys leave the fields null.
 * updated_at stays an unparsed string.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_File;

public class Popup {

    /**
     * A boxed Boolean, so an absent key gives null rather than false. Unboxing it directly would
     * throw a NullPointerException.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean is_active;

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    @SerializedName("file")
    @Expose
    private Obj_File file;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("button_text")
    @Expose
    private String button_text;

    /**
     * A string rather than the int used by Obj_Story. Paired with action_value, it carries
     * whatever the action needs as text.
     */
    @SerializedName("action_type")
    @Expose
    private String action_type;

    @SerializedName("action_value")
    @Expose
    private String action_value;

    public Boolean getIsActive() {
        return is_active;
    }

    public void setIsActive(Boolean is_active) {
        this.is_active = is_active;
    }

    /**
     * The getter keeps the underscore name of the JSON key, unlike getIsActive and getButtonText.
     */
    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return button_text;
    }

    public void setButtonText(String button_text) {
        this.button_text = button_text;
    }

    public String getActionType() {
        return action_type;
    }

    public void setActionType(String action_type) {
        this.action_type = action_type;
    }

    public String getActionValue() {
        return action_value;
    }

    public void setActionValue(String action_value) {
        this.action_value = action_value;
    }
}
