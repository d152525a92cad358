/*
 * Wraps a response whose "data" array Gson maps to a list of Obj_blog. getData returns null when
 * the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Blogs {

    @SerializedName("data")
    @Expose
    private List<Obj_blog> data;

    public List<Obj_blog> getData() {
        return data;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }
}
