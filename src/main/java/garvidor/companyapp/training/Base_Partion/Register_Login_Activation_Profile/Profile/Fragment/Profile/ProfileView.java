/*
 * Callbacks a profile screen implements for six server operations: loading the profile, deleting
 * an image, editing, fetching provinces, fetching cities and uploading an image. Each operation
 * has its own group: a show and remove pair for the waiting state, a success method with the
 * parsed reply, a server-failure method with the reply model, and a failure method that receives
 * only a text message. Upload alone adds a progress callback.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;

public interface ProfileView {

    void showWait_show();

    void removeWait_show();

    void GetProfile_show(Ser_User_Show response);

    void onServerFailure_show(Ser_User_Show response);

    void onFailure_show(String t);

    void showWait_delete();

    void removeWait_delete();

    void GetProfile_delete(Ser_Delete_Image response);

    void onServerFailure_delete(Ser_Delete_Image response);

    void onFailure_delete(String t);

    void showWaitEdit();

    void removeWaitEdit();

    void ResponseEdit(Ser_User_Update response);

    void onServerFailureEdit(Ser_User_Update response);

    void onFailureEdit(String t);

    void showWaitProvinces();

    void removeWaitProvinces();

    void GetProvinces(Ser_Provinces_City response);

    void onServerFailureProvinces(Ser_Provinces_City response);

    void onFailureProvinces(String t);

    void showWaitCities();

    void removeWaitCities();

    void GetCities(Ser_Provinces_City response);

    void onServerFailureCities(Ser_Provinces_City response);

    void onFailureCities(String t);

    void showWait_upload();

    void removeWait_upload();

    /**
     * Receives upload progress as an int percentage, separately from the show and remove pair.
     */
    void showWait_percent(int percent);

    void GetProfile_upload(Ser_User_Upload_Image response);

    void onServerFailure_upload(Ser_User_Upload_Image response);

    void onFailure_upload(String t);
}
