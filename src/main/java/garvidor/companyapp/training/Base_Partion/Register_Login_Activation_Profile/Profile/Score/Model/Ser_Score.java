/*
 * Holds the score-list response that Gson maps from JSON, each field tied to its JSON key by
 * @SerializedName. It carries a meta block, two score totals and three lists of Obj_Score. Keys
 * missing from the JSON leave the totals at zero and the lists and meta null, so callers must
 * check for null before reading a list.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Score {

    public Ser_Score() {
    }

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("score")
    @Expose
    private int score;
    @SerializedName("score_unused")
    @Expose
    private int score_unused;
    @SerializedName("data")
    @Expose
    private List<Obj_Score> data;
    /**
     * The Java names differ from the JSON keys score_helper and score_conversion; renaming the
     * fields keeps the mapping, while changing the annotation strings breaks it.
     */
    @SerializedName("score_helper")
    @Expose
    private List<Obj_Score> helper;
    @SerializedName("score_conversion")
    @Expose
    private List<Obj_Score> convert_data;


    public Obj_Meta getMeta() {
        return meta;
    }

    public int getScore() {
        return score;
    }

    public int getScore_unused() {
        return score_unused;
    }

    public List<Obj_Score> getData() {
        return data;
    }

    public List<Obj_Score> getHelper() {
        return helper;
    }

    public List<Obj_Score> getConvert_data() {
        return convert_data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_unused(int score_unused) {
        this.score_unused = score_unused;
    }

    public void setData(List<Obj_Score> data) {
        this.data = data;
    }

    public void setHelper(List<Obj_Score> helper) {
        this.helper = helper;
    }

    public void setConvert_data(List<Obj_Score> convert_data) {
        this.convert_data = convert_data;
    }
}
