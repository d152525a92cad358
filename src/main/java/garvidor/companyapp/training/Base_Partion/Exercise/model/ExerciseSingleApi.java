/*
 * Gson mapping for one page of a single exercise thread, read by ExerciseSingleActivity through
 * the presenter. It shares the meta, new-exercise flag, message, upload limit and data keys with
 * the list response and adds main_exercise, one ExerciseModel kept apart from the paged data list.
 * The activity shows main_exercise as the first row, appends data after it, and compares data's
 * size with meta's per-page count to decide whether another page exists.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class ExerciseSingleApi {

    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    @Expose
    @SerializedName("message_new_exercise")
    private String message_new_exercise;
    @Expose
    @SerializedName("max_upload_size")
    private int max_upload_size;
    /**
     * When false, the activity's submit button shows message_new_exercise in a toast instead of
     * opening the upload screen.
     */
    @Expose
    @SerializedName("status_new_exercise")
    private boolean status_new_exercise;
    @Expose
    @SerializedName("data")
    private List<ExerciseModel> data;
    /**
     * The head item of the thread. The activity adds it only while its list is empty, so it
     * appears once, ahead of the page-1 data.
     */
    @Expose
    @SerializedName("main_exercise")
    private ExerciseModel main_exercise;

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

    public List<ExerciseModel> getData() {
        return data;
    }

    public void setData(List<ExerciseModel> data) {
        this.data = data;
    }

    public ExerciseModel getMain_exercise() {
        return main_exercise;
    }

    public void setMain_exercise(ExerciseModel main_exercise) {
        this.main_exercise = main_exercise;
    }
}
