/*
 * Lists devices in a RecyclerView, one row per Ser_Devices showing its title and a delete control.
 * Each bind hands the delete control a SwitchClickListener carrying this adapter and that row's
 * item. The static onDeviceClick takes an adapter and a device and passes the device to the
 * removeDevice method of the dialog that owns that adapter.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import CustomView.SwitchClickListener;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.R;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    private Dialog_Device dialog_device;
    /**
     * This is the caller's list reference as passed in, and it is read again on every bind and
     * count.
     */
    private List<Ser_Devices> listinfo;

    public DeviceAdapter(Dialog_Device dialog_device, List<Ser_Devices> listinfo) {
        this.dialog_device = dialog_device;
        this.listinfo = listinfo;
    }

    /**
     * Static, so the adapter comes in as a parameter; removal goes through the dialog, not through
     * this adapter's list.
     */
    public static void onDeviceClick(DeviceAdapter adapter, Ser_Devices device, View view) {
        adapter.dialog_device.removeDevice(device);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // A new listener is set on every bind, so a recycled row acts on the item it shows now and
        // not on the item it showed before.
        holder.tv_delete.setOnClickListener(new SwitchClickListener(this, listinfo.get(position), 14));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_delete)
        public TextView tv_delete;

        public ViewHolder(View view) {
            super(view);
            // Fills tv_title and tv_delete from the row view; a missing id throws here.
            ButterKnife.bind(this, view);
        }
    }
}
