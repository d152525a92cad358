/*
 * Callbacks that LoginPresenter invokes on the main thread. ShowWait and RemoveWait bracket each
 * request. Between them exactly one outcome method runs per HTTP reply, or OnFailure runs for a
 * transport error.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Change_Number;

public interface LoginView
{
    void OnFailure(String message);

    void IncorrectPhone();

    void RemoveWait();

    void limitedUser();

    void ShowWait();

    void Response(Ser_Status_Change data);

    void OnServerFailure(Ser_Status_Change data);

    void OnServerFailureChangeNumber(Ser_Change_Number data);

    void onBlockedUser();

    void onBlockedDevice();

    void failure_Sending_Sms();

    void responseVerificationCode(Ser_Change_Number data);
}
