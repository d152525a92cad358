/*
 * Reads api_token, uuid and device_uuid from JSON into fields named exactly like the keys, while
 * the accessors use camelCase names such as getApiToken and getDeviceUuid. Each value is null when
 * its key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Error_User_Show {

    @SerializedName("api_token")
    @Expose
    private String api_token;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("device_uuid")
    @Expose
    private String device_uuid;

    public String getApiToken() {
        return api_token;
    }

    public void setApiToken(String api_token) {
        this.api_token = api_token;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceUuid() {
        return device_uuid;
    }

    public void setDeviceUuid(String device_uuid) {
        this.device_uuid = device_uuid;
    }
}
