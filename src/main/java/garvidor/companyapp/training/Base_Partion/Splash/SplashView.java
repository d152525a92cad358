/*
 * Callbacks that SplashPresenter uses to report the two config results, a non-200 status with no
 * payload, or a thrown error's message.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;

public interface SplashView {

    void Responce_configs(List<Obj_Configs> configs);

    void Responce_SortConfigs(Ser_SortConfigs serSortConfigs);

    void onServerFailure();

    void onFailure(String msg);
}
