/*
 * Callbacks through which SteeragePresenter reports list loading and vote results. Each request is
 * bracketed by a show and a remove wait call, then gets one success, server-failure or failure
 * callback; the vote callbacks carry a Like suffix.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface SteerageView {

    void Get_List_Comments(Ser_Message body);

    void onServerFailure(Ser_Message body);

    void onFailure(String error);



    void removeWait();

    void showWait();


    void submit_vote(Ser_Vote body);

    void onServerFailureLike(Ser_Vote body);

    void onFailureLike(String error);

    void removeWaitLike();



    void showWaitLike();


}
