/*
 * Callbacks the presenter uses to drive the screen: plain methods serve the score-history request
 * and Convert methods the conversion request, each with a show/remove wait pair around it.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Ser_Score;

public interface ScoreHistoryView {

    void showWait();

    void removeWait();

    void showWaitConvert();

    void removeWaitConvert();

    void onFailure(String appErrorMessage);

    void onFailureConvert(String appErrorMessage);

    void onServerFailure(Ser_Score response);

    void onServerFailureConvert(Ser_Submit_Payment response);

    void Responce(Ser_Score ser_teacher);

    void ResponceConvert(Ser_Submit_Payment ser_teacher);

}
