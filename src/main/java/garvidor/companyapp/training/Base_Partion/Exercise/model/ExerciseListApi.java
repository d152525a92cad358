/*
 * Gson mapping for a paged list of exercises. Each JSON key maps onto one private field through
 * @SerializedName, and @Expose keeps every field in play when Gson is set to skip fields without
 * it. Besides the page of ExerciseModel items and its paging meta, the response carries a flag and
 * texts about adding a new exercise, help and error texts for uploads, and an upload size limit. A
 * key missing from the JSON leaves the Java default: null for the objects and the list, 0 for the
 * int, false for the boolean.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class ExerciseListApi {

    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    @Expose
    @SerializedName("message_new_exercise")
    private String message_new_exercise;
    /**
     * Stays 0 when the key is absent; the unit is whatever the server sends.
     */
    @Expose
    @SerializedName("max_upload_size")
    private int max_upload_size;
    @Expose
    @SerializedName("status_new_exercise")
    private boolean status_new_exercise;
    @Expose
    @SerializedName("text_help_upload_more_file")
    private String text_help_upload_more_file;
    @Expose
    @SerializedName("text_error_new_exercise")
    private String text_error_new_exercise;
    /**
     * The page of items; null, not empty, if the key is missing, so callers that iterate it must
     * check first.
     */
    @Expose
    @SerializedName("data")
    private List<ExerciseModel> data;

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public String getMessage_new_exercise() {
        return message_new_exercise;
    }

    public void setMessage_new_exercise(String message_new_exercise) {
        this.message_new_exercise = message_new_exercise;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }

    public boolean isStatus_new_exercise() {
        return status_new_exercise;
    }

    public void setStatus_new_exercise(boolean status_new_exercise) {
        this.status_new_exercise = status_new_exercise;
    }

    public String getText_help_upload_more_file() {
        return text_help_upload_more_file;
    }

    public void setText_help_upload_more_file(String text_help_upload_more_file) {
        this.text_help_upload_more_file = text_help_upload_more_file;
    }

    public String getText_error_new_exercise() {
        return text_error_new_exercise;
    }

    public void setText_error_new_exercise(String text_error_new_exercise) {
        this.text_error_new_exercise = text_error_new_exercise;
    }

    public List<ExerciseModel> getData() {
        return data;
    }

    public void setData(List<ExerciseModel> data) {
        this.data = data;
    }
}
