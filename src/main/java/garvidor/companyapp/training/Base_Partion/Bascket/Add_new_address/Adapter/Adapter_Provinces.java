/*
 * ArrayAdapter of Obj_Provinces in which both the closed view and each drop-down row are built by
 * ArrayAdapter first, then setName overwrites their text with the item's name.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;

public class Adapter_Provinces extends ArrayAdapter<Obj_Provinces> {

    public Adapter_Provinces(Context context, int resource, List<Obj_Provinces> list) {
        super(context, resource, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return setName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return setName(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Without this, ArrayAdapter would show toString(), which Obj_Provinces doesn't override; the
     * cast requires the layout passed as resource to be a TextView.
     */
    private View setName(View view, int position) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
