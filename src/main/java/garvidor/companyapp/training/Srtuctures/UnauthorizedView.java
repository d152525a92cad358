/*
 * Screen callbacks for a logout request: waiting indicator, success, server error and failure,
 * plus SetLogOut for the logged-out state.
 */
package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface UnauthorizedView {

    void showWait_logout();

    void removeWait_logout();

    void Responce_logout(Ser_Status_Change response);

    void onServerFailure_logout(Ser_Status_Change response);

    void onFailure_logout(String errorMessage);

    void SetLogOut();
}
