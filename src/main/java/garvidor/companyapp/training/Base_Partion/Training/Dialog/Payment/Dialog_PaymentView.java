/*
 * Defines the callbacks the payment presenter calls on the main thread, grouped by request. Each
 * group pairs a show/remove wait call with a failure callback that takes an exception message and
 * a server-failure callback that takes a possibly null body. The group's result callbacks complete
 * it. ResponseWallet and ResponseAllSharedTrains are bare result callbacks with no wait or failure
 * pair.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface Dialog_PaymentView {
    void showWait_payment();
    void removeWait_payment();
    void onFailure_payment(String s);
    void onServerFailure_payment(Ser_Submit_Payment body);
    void submit_payment(Ser_Submit_Payment body);
    void submit_payment_code(Ser_Submit_Payment body);

    void showWait_wallet();
    void removeWait_wallet();
    void onFailure_wallet(String s);
    void onServerFailure_wallet(Ser_Submit_Payment body);
    void show_price_wallet(Ser_Submit_Payment body);
    void ResponseWallet(Ser_History_Wallet body);

    void showWait_OkOff();
    void removeWait_OkOff();
    void onFailure_OkOff(String s);
    void onServerFailure_OkOff(Ser_applyDiscountCode body);
    void submit_payment_OkOff(Ser_applyDiscountCode body);


    void ResponseAllSharedTrains(Ser_Products body);
}
