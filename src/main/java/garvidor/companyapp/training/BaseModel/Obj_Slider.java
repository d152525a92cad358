/*
 * Models one slider entry as Gson reads it: a title, a cover path, an optional attached file, an
 * action given by a numeric type together with an id and a target, and a nested set of colours.
 * Obj_Color holds three strings keyed bg, border and text. It has getters but no setters, so only
 * Gson fills it.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Slider {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("file")
    @Expose
    private Obj_File file;

    /**
     * action_type is a primitive int, so an absent key reads as 0.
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
     * color stays null when the key is absent, so callers must check it before reading its
     * strings.
     */
    @SerializedName("color")
    @Expose
    private Obj_Color color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Obj_Color getColor() {
        return color;
    }

    public void setColor(Obj_Color color) {
        this.color = color;
    }

    /**
     * Declared static, so an instance needs no enclosing Obj_Slider and can be created on its own.
     */
    public static class Obj_Color {
        @SerializedName("bg")
        @Expose
        private String bg;

        @SerializedName("border")
        @Expose
        private String border;

        @SerializedName("text")
        @Expose
        private String text;

        public String getBg() {
            return bg;
        }

        public String getBorder() {
            return border;
        }

        public String getText() {
            return text;
        }
    }
}
