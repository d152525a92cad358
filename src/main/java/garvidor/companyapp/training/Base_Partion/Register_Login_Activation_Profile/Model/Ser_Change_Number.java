/*
 * Gson model for the change-number reply. LoginPresenter parses it from success bodies and also
 * from error bodies. @SerializedName maps each JSON key to its field. Because status and
 * validity_duration are boxed, they stay null when the key is absent. Callers must check for null
 * before unboxing, and the whole object may itself be null when passed to
 * OnServerFailureChangeNumber.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Change_Number
{
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("request_uuid")
    @Expose
    private String request_uuid;
    @SerializedName("validity_duration")
    @Expose
    private Integer validity_duration;

    public String getMessage()
    {
        return message;
    }

    public String getRequest_uuid()
    {
        return request_uuid;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public Integer getValidity_duration()
    {
        return validity_duration;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setRequest_uuid(String request_uuid)
    {
        this.request_uuid = request_uuid;
    }

    public void setStatus(Boolean status)
    {
        this.status = status;
    }

    public void setValidity_duration(Integer validity_duration)
    {
        this.validity_duration = validity_duration;
    }
}
