/*
 * Shows Country items in a spinner using the platform dropdown row, which displays each item's
 * toString, and maps positions back to dialing codes. getPositionForDeviceCountry picks the row
 * whose region matches the SIM's country, falling back to the default locale's country.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.ArrayAdapter;

import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;

public class CountriesListAdapter extends ArrayAdapter<Country> {

    private Context context;
    private List<Country> list;

    public CountriesListAdapter(Context context, List<Country> list) {
        super(context, android.R.layout.simple_spinner_dropdown_item, list);
        this.context = context;
        this.list = list;
    }

    public String getCountryCode(int position) {
        return list.get(position).getCode();
    }

    public int getPositionForDeviceCountry() {
        String region = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && telephonyManager.getSimCountryIso() != null)
            region = telephonyManager.getSimCountryIso();
        // If both sources are empty, only a Country whose region trims to an empty string can
        // match.
        if (region.isEmpty())
            region = Locale.getDefault().getCountry();
        for (int i = 0; i < list.size(); i++) {
            // The comparison ignores case, so a SIM code "us" matches a region stored as "US".
            // With no match the method returns -1, which must not be passed to getCountryCode.
            if (list.get(i).getRegion().equalsIgnoreCase(region))
                return i;
        }
        return -1;
    }
}
