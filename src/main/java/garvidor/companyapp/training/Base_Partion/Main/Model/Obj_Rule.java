/*
 * Gson model pairing a rule's text with an optional attached Obj_File; both are null when their
 * keys are absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_File;

public class Obj_Rule {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("file")
    @Expose
    private Obj_File file;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }
}
