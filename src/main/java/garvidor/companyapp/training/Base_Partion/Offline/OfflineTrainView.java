/*
 * Callback interface with a single method that receives a Ser_Products result.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface OfflineTrainView {
    void ResponseAllSharedTrains(Ser_Products products);
}
