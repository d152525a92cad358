/*
 * Wraps a product list response. data holds the Obj_Data entries and subscription_status is a flag
 * from the same reply. data is null, not an empty list, when its key is absent, and the flag then
 * defaults to false.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Products {

    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;

    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public void setSubscription_status(boolean subscription_status) {
        this.subscription_status = subscription_status;
    }
}
