/*
 * Gson model for a search reply: the "data" array becomes a list of Obj_Search items and the
 * "meta" object becomes an Obj_Meta, each read and replaced through plain getters and setters.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Search {

    @SerializedName("data")
    @Expose
    private List<Obj_Search> data;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Search> getData() {
        return data;
    }

    public void setData(List<Obj_Search> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
