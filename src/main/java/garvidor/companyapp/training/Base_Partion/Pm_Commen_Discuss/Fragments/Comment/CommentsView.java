/*
 * Declares the screen callbacks for loading a comment list and for submitting a vote, each with
 * its own wait, success, server-failure and transport-failure calls.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * Callbacks from CommentsPresenter, always delivered on the main thread.
 */
public interface CommentsView {
    void showWait();

    void removeWait();

    void Get_List_Comments(Ser_Message ser_message);

    void onServerFailure(Ser_Message ser_message);

    void onFailure(String appErrorMessage);

    void showWaitLike();

    void removeWaitLike();

    void submit_vote(Ser_Vote ser_vote);

    void onFailureLike(String appErrorMessage);

    /**
     * Unless overridden, a non-success vote reply is reported like a transport failure with a null
     * message, and the Ser_Vote body is dropped.
     */
    default void onServerFailureLike(Ser_Vote ser_vote) {
        onFailureLike(null);
    }
}
