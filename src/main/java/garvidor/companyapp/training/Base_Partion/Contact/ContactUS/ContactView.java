/*
 * Callbacks through which the about-us screen is told of loading, a Ser_AboutUs result, or server
 * and general failures.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;

public interface ContactView {

    void showWait();

    void removeWait();

    void Response(Ser_AboutUs response);

    void onServerFailure(Ser_AboutUs response);

    void onFailure(String errorMessage);
}
