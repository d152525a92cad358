/*
 * Callbacks for a score request: a wait pair, the parsed Ser_Score on success, the reply model on
 * a server failure, and a text message on any other failure.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Ser_Score;

public interface ScoreListView {

    void showWait();

    void removeWait();

    void Responce(Ser_Score ser_score);

    void onServerFailure(Ser_Score serObj);

    void onFailure(String appErrorMessage);
}
