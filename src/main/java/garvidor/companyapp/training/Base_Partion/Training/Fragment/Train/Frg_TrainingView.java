/*
 * Extends the generic TView callbacks for a single product response with a second set for the
 * favorite-store request: its own wait pair, plus success, server-failure and network-failure
 * callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Srtuctures.TView;

public interface Frg_TrainingView extends TView<Ser_Products_Single> {
    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store favorite_store);

    void onServerFailureFav(Ser_Favorite_Store favorite_store);

    void onFailureFav(String t);
}
