/*
 * Gson model wrapping the list of purchasable wallet products under the data key; the list is null
 * when that key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Wallet_Product {

    @SerializedName("data")
    @Expose
    private List<Obj_Pay_Cafebazaar> data;

    public List<Obj_Pay_Cafebazaar> getData() {
        return data;
    }

    public void setData(List<Obj_Pay_Cafebazaar> data) {
        this.data = data;
    }
}
