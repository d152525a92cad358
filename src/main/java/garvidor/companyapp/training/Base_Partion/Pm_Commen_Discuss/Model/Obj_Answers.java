/*
 * Holds one answer as Gson reads it from JSON, with each annotated field taking the key named in
 * @SerializedName. The answer list holds replies of the same type, so a thread of answers is read
 * as one recursive tree of any depth. Each field has a plain getter and setter with no further
 * logic.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;

public class Obj_Answers {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("full_name")
    @Expose
    private String full_name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("user_membership_period")
    @Expose
    private String user_membership_period;

    /**
     * The int fields read as 0 when their key is missing, so 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("vote_status")
    @Expose
    private int vote_status;

    @SerializedName("likes_count")
    @Expose
    private int likes_count;

    /**
     * The key is spelled disLikes_count with a capital L, and the JSON must match it exactly.
     */
    @SerializedName("disLikes_count")
    @Expose
    private int disLikes_count;

    /**
     * Left null when the reply has no file key or sends null for it.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;

    /**
     * Nested answers of the same type; null when the key is absent, so code walking the tree needs
     * a null check at each level.
     */
    @SerializedName("answer")
    @Expose
    private List<Obj_Answers> answer;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_membership_period() {
        return user_membership_period;
    }

    public void setUser_membership_period(String user_membership_period) {
        this.user_membership_period = user_membership_period;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }

    private int parentPosition;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
