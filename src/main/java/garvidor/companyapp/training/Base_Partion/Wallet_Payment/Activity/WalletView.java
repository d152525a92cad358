package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface WalletView {

    void showWait();

    void removeWait();

    void Response(Ser_Submit_Payment response);

    void onServerFailure(Ser_Submit_Payment response);

    void onFailure(String errorMessage);

    void showwaitList();

    void RemoveWaitList();

    void RessponseListHistoryWallet(Ser_History_Wallet response);

    void OnServerFailureList(Ser_History_Wallet response);

    void OnFailureList(String errorMessage);
}
