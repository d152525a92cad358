/*
 * Gson model of one purchasable wallet product, holding a SKU, title and price from JSON plus a
 * local loading flag.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Pay_Cafebazaar {

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Parsed with Long.parseLong after a successful purchase, so it must hold digits only.
     */
    @SerializedName("price")
    @Expose
    private String price;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Has no SerializedName or Expose. The activity sets it true when a purchase flow starts and
     * false when that flow's callback returns.
     */
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
