/*
 * Gson wrapper for a category response whose list of Obj_Category sits under the "data" key.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Category {

    @SerializedName("data")
    @Expose
    private List<Obj_Category> data;

    public List<Obj_Category> getData() {
        return data;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }
}
