/*
 * Wraps a response whose "data" array Gson maps to a list of Obj_Carets. getData returns null when
 * that key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Carets {

    @SerializedName("data")
    @Expose
    private List<Obj_Carets> data;

    public List<Obj_Carets> getData() {
        return data;
    }

    public void setData(List<Obj_Carets> data) {
        this.data = data;
    }
}
