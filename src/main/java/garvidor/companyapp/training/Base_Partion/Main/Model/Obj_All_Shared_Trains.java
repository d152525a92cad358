/*
 * Gson model that holds the "allTrains" array as an ArrayList of strings. It stays null when the
 * key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Obj_All_Shared_Trains {

    @SerializedName("allTrains")
    @Expose
    private ArrayList<String> allTrains;

    public ArrayList<String> getAllTrains() {
        return allTrains;
    }

    public void setAllTrains(ArrayList<String> allTrains) {
        this.allTrains = allTrains;
    }
}
