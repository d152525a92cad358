/*
 * Gson model of an image upload reply, holding the "path" field and an "error_code" field;
 * error_code is declared as a String, not a number, so callers compare it as text.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Upload_Image {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("error_code")
    @Expose
    private String error_code;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }
}
