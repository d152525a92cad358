/*
 * Gson model of one config entry with an integer type and status. Splash saves lists of these as
 * JSON and reads them back. The fields are boxed, so an absent key leaves null and needs a check
 * before unboxing.
 */
package garvidor.companyapp.training.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Configs {

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
