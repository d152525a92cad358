/*
 * Three callback sets, each with wait start and end, a parsed success result, a server failure
 * result and a plain failure message: loading the message, liking it and disliking it.
 * Act_MessageThread implements them and sends both vote successes to one applyVote.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * Callbacks from DiscussSinglePresenter, always delivered on the main thread.
 */
public interface DiscussSingleView {
    void showWait();

    void removeWait();

    void Response(Ser_Message_Deatil_Disscuss ser_message);

    void onServerFailure(Ser_Message_Deatil_Disscuss ser_message);

    void onFailure(String appErrorMessage);

    void showWaitLike();

    void removeWaitLike();

    void submit_vote(Ser_Vote ser_vote);

    void onServerFailureLike(Ser_Vote ser_vote);

    void onFailureLike(String appErrorMessage);

    void showWait_dislike();

    void removeWait_dislike();

    void submit_dislike(Ser_Vote ser_vote);

    void onServerFailure_dislike(Ser_Vote ser_vote);

    void onFailure_dislike(String appErrorMessage);
}
