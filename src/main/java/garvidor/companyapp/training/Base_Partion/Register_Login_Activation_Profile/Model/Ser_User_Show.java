/*
 * Gson model for a user reply. It holds a message, a status flag, an Obj_User in "data", a
 * guide_get_score string and max_upload_size. status and max_upload_size are primitives, so a
 * missing key leaves them false and 0 rather than null. The String and Obj_User fields stay null
 * when absent.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_User;

public class Ser_User_Show
{
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("data")
    @Expose
    private Obj_User data;
    @SerializedName("guide_get_score")
    @Expose
    private String guide_get_score;
    /**
     * Defaults to 0 when the JSON omits the key.
     */
    @SerializedName("max_upload_size")
    @Expose
    private int max_upload_size;

    public Obj_User getData()
    {
        return data;
    }

    public String getGuide_get_score()
    {
        return guide_get_score;
    }

    public int getMax_upload_size()
    {
        return max_upload_size;
    }

    public String getMessage()
    {
        return message;
    }

    public boolean isStatus()
    {
        return status;
    }

    public void setData(Obj_User data)
    {
        this.data = data;
    }

    public void setGuide_get_score(String guide_get_score)
    {
        this.guide_get_score = guide_get_score;
    }

    public void setMax_upload_size(int max_upload_size)
    {
        this.max_upload_size = max_upload_size;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
    }
}
