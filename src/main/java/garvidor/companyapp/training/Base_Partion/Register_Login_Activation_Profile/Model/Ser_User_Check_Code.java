/*
 * Reads a code-check reply whose fields sit under the data key: a status flag, an api_token and a
 * uuid, with data null when that key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check_Code {

    @SerializedName("data")
    @Expose
    private Obj_Check data;

    public Obj_Check getData() {
        return data;
    }

    public void setData(Obj_Check data) {
        this.data = data;
    }

    /**
     * Being static lets Gson build it without an enclosing instance, and having no setters means
     * only Gson fills its fields, by reflection.
     */
    public static class Obj_Check {
        @SerializedName("status")
        @Expose
        private boolean status;

        @SerializedName("api_token")
        @Expose
        private String api_token;

        @SerializedName("uuid")
        @Expose
        private String uuid;

        public boolean isStatus() {
            return status;
        }

        public String getApi_token() {
            return api_token;
        }

        public String get_uuid() {
            return uuid;
        }
    }
}
