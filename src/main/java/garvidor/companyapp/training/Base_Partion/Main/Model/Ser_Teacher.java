/*
 * Wraps a response whose "data" array Gson maps to a list of Obj_Teacher. getData returns null
 * when that key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Teacher {

    @SerializedName("data")
    @Expose
    private List<Obj_Teacher> data;

    public List<Obj_Teacher> getData() {
        return data;
    }

    public void setData(List<Obj_Teacher> data) {
        this.data = data;
    }
}
