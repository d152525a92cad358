/*
 * Gson model of a subscription reply, with a boolean status and a message string read from the
 * snake_case keys subscription_status and subscription_message.
 */
package garvidor.companyapp.training.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerSharedTrain {

    /**
     * This is a primitive boolean, so a reply that lacks this key leaves it false rather than
     * null.
     */
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;

    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;

    public boolean isSubscription_status() {
        return subscription_status;
    }

    public void setSubscription_status(boolean subscription_status) {
        this.subscription_status = subscription_status;
    }

    public String getSubscription_message() {
        return subscription_message;
    }

    public void setSubscription_message(String subscription_message) {
        this.subscription_message = subscription_message;
    }
}
