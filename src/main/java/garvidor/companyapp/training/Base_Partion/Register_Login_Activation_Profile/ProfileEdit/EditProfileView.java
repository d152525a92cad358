/*
 * Callbacks EditProfilePresenter uses for an edit: a wait pair around the request, Response for a
 * 200 reply, onServerFailure for any other code except 401, and onFailure with an error text.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface EditProfileView {

    void showWait();

    void removeWait();

    void Response(Ser_User_Update data);

    void onServerFailure(Ser_User_Update data);

    void onFailure(String appErrorMessage);
}
