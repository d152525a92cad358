/*
 * Defines the callbacks MessagePreseter uses to report to its screen, in three groups: page list,
 * delete and single-message fetch. In each group the presenter calls the show-wait method before
 * the request and the remove-wait method on every reply or error. It then calls the success,
 * server-failure or error callback. Most delete and single-message callbacks also get the message
 * uuid, so the screen can find the row.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;

public interface MessageView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Message response);

    void Response(Ser_Message response);

    void showWaitRemove(String api_catuuid);

    void removeWaitRemove(String api_catuuid);

    /**
     * The second argument receives the uuid of the message that was deleted.
     */
    void ResponseRemove(Ser_Message_Store response, String header);

    void onFailureRemove(String appErrorMessage);

    void onServerFailureRemove(Ser_Message_Store response);

    void showWaitSingle(String messUuid);

    void removeWaitSingle(String messUuid);

    void onFailureSingle(String appErrorMessage, String messUuid);

    void onServerFailureSingle(Ser_Message_Detail response, String messUuid);

    void ResponseSingle(Ser_Message_Detail body, String messUuid);
}
