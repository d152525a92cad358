/*
 * Gson model that binds the "data" array of a slider response to a list of Obj_Slider objects.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import garvidor.companyapp.training.BaseModel.Obj_Slider;

public class Ser_Sliders {

    @SerializedName("data")
    @Expose
    private ArrayList<Obj_Slider> data = null;

    public ArrayList<Obj_Slider> getData() { return data; }

    public void setData(ArrayList<Obj_Slider> data) { this.data = data; }

}
