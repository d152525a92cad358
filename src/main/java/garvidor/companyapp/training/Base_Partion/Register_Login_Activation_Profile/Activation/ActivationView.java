/*
 * Lists the callbacks ActivationPresenter invokes on the main thread: paired show and remove calls
 * around each request, one callback per recognized server outcome, and failure callbacks receiving
 * either a thrown error's message or the server's response object.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import okhttp3.ResponseBody;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Change_Number;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;

public interface ActivationView {
    void ShowWaitActivation();

    void RemoveWaitActivation();

    void OnFailureActivation(String msg);

    void CheckCode(Ser_User_Check_Code ser);

    void OnServerFailureActivation(Ser_User_Check_Code ser);

    void IncorrectPhone();

    void IncorrectCode();

    void onBlockedUser();

    void expireCode();

    void LimitedIP(Ser_User_Check_Code ser);

    /**
     * Unlike the other outcomes, receives the unparsed error body, which the implementation must
     * read itself.
     */
    void LimitedDevice(ResponseBody responseBody);

    void ShowWaitShowInfo();

    void RemoveWaitShowInfo();

    void GetInfo(Ser_User_Show ser);

    void OnFailureShowInfo(String message);

    void OnServerFailurShowInfo(Ser_User_Show body);

    void responseChangeNumber(Ser_Change_Number body);

    void OnServerFailureChangeNumber(Ser_Change_Number body);


}
