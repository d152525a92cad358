/*
 * Contract a presenter uses to drive a screen: show and remove a wait indicator, then deliver a
 * reply, an error text, or a server error reply.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;

/**
 * Callbacks from ForumCreatePresenter, always delivered on the main thread.
 */
public interface ForumCreateView {
    void showWait();

    void removeWait();

    void Response(Ser_Message_Store ser_message_store);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Message_Store ser_message_store);
}
