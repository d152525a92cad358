/*
 * Reads a vote reply: the vote value and the like and dislike counts, all ints that default to 0
 * when their keys are missing.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Vote {

    @SerializedName("vote")
    @Expose
    private int vote;

    @SerializedName("likes_count")
    @Expose
    private int likes_count;

    /**
     * Uses the same disLikes_count key spelling as Obj_Answers, so the two counts line up field
     * for field.
     */
    @SerializedName("disLikes_count")
    @Expose
    private int disLikes_count;

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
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
}
