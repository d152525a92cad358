/*
 * Payments page that inflates frg_my_payments without attaching it to the container; InitList
 * stores a true flag through ClsSharedPreference.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Frg_MyPayments extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_my_payments, container, false);
    }

    /**
     * Needs the fragment to be attached, since getActivity returns null otherwise; the no-discuss
     * profile activity calls it when the pager selects this page.
     */
    public void InitList() {
        new ClsSharedPreference(getActivity()).set_frg_mypayment(true);
    }
}
