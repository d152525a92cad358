package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

public interface ShopProductSingleView {

    void showWait();

    void removeWait();

    void Response(Ser_Products_Single ser_products_single);

    void onServerFailure(Ser_Products_Single ser_products_single);

    void onFailure(String msg);
}
