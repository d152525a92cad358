/*
 * Callbacks that VotePresenter.SetVote uses; Responce also receives the story position the caller
 * passed in.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface VoteView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Responce(Ser_Status_Change response, int position_story);

    void onServerFailure(Ser_Status_Change response);
}
