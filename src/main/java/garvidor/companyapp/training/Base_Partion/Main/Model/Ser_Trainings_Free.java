/*
 * Wraps a response whose "data" array Gson maps to a list of Obj_File_Free. getData returns null
 * when that key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Trainings_Free {

    @SerializedName("data")
    @Expose
    private List<Obj_File_Free> data;

    public List<Obj_File_Free> getData() {
        return data;
    }

    public void setData(List<Obj_File_Free> data) {
        this.data = data;
    }
}
