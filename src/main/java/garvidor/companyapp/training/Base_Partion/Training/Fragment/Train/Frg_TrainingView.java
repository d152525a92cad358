package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_TrainingView {
    void showWait();

    void removeWait();

    void Response(Ser_Products_Single ser_products_single);

    void onServerFailure(Ser_Products_Single ser_products_single);

    void onFailure(String t);

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store favorite_store);

    void onServerFailureFav(Ser_Favorite_Store favorite_store);

    void onFailureFav(String t);
}
