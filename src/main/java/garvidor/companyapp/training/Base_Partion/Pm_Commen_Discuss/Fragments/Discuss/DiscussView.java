/*
 * Declares four groups of callbacks for list loading, search, like and dislike. Each group has a
 * wait pair, a transport failure carrying the exception message, a server failure carrying the
 * response body, and a success call.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * Callbacks from DiscussPresenter, always delivered on the main thread.
 */
public interface DiscussView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    /**
     * Receives the body for any status other than 200 and 401; it is null when the status is
     * outside 200-299.
     */
    void onServerFailure(Ser_Message ser_message);

    void Response(Ser_Message ser_message);

    void showWaitserch();

    void removeWaitserch();

    void onFailureserch(String appErrorMessage);

    void onServerFailureserch(Ser_Message ser_message);

    void Responseserch(Ser_Message ser_message);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void onServerFailureLike(Ser_Vote ser_vote);

    void submit_vote(Ser_Vote ser_vote);

    void showWait_dislike();

    void removeWait_dislike();

    void onFailure_dislike(String appErrorMessage);

    void onServerFailure_dislike(Ser_Vote ser_vote);

    void submit_dislike(Ser_Vote ser_vote);
}
