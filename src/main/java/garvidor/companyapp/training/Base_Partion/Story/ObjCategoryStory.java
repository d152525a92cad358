/*
 * Gson model that wraps the "listCategoryStory" array as a list of Obj_Category from the forum
 * model package; the list is null when the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Story;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;

public class ObjCategoryStory {

    @SerializedName("listCategoryStory")
    @Expose
    private List<Obj_Category> listCategoryStory;

    public List<Obj_Category> getListCategoryStory() {
        return listCategoryStory;
    }

    public void setListCategoryStory(List<Obj_Category> listCategoryStory) {
        this.listCategoryStory = listCategoryStory;
    }
}
