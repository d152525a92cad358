/*
 * Activity that loads the user's devices when it is created, shows them with DeviceAdapter, and
 * removes a device on request. It serves as the TView for the list request, while removeDevice
 * builds a separate TView for the delete that forwards wait states and failures back to the
 * activity. A successful delete shows a toast and closes the activity; Cancel also closes it, and
 * onDestroy disposes pending requests through the presenter.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices.DeviceAdapter;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;

public class Dialog_Device extends AppCompatActivity implements TView<List<Ser_Devices>> {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pb_loading)
    public AVLoadingIndicatorView pb_loading;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private DevicePresenter presenter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_device(this);
        sharedPreference = new ClsSharedPreference(this);
        presenter = new DevicePresenter(retrofitApiInterface);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The request starts in onCreate, so a recreated activity fetches the list again.
        presenter.getDevices(sharedPreference.get_uuid(), sharedPreference.get_api_token(), this);
    }

    /**
     * Sends the uuid of the chosen list entry; the list is not reloaded afterwards because the
     * activity finishes on success.
     */
    public void removeDevice(Ser_Devices device) {
        presenter.deleteDevice(sharedPreference.get_uuid(), sharedPreference.get_api_token(), device.getUuid(), new TView<Ser_Status_Change>() {
            @Override
            public void showWait() {
                Dialog_Device.this.showWait();
            }

            @Override
            public void removeWait() {
                Dialog_Device.this.removeWait();
            }

            @Override
            public void Response(Ser_Status_Change response) {
                Toast.makeText(Dialog_Device.this, R.string.device_removed, Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onServerFailure(Ser_Status_Change response) {
                // Passes null because the activity's handler ignores its argument and only shows a
                // toast.
                Dialog_Device.this.onServerFailure(null);
            }

            @Override
            public void onFailure(String errorMessage) {
                Dialog_Device.this.onFailure(errorMessage);
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @Override
    public void showWait() {
        pb_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_loading.setVisibility(View.GONE);
    }

    @Override
    public void Response(List<Ser_Devices> response) {
        // Builds a new adapter for each reply rather than updating an existing one.
        rvList.setAdapter(new DeviceAdapter(this, response));
    }

    @Override
    public void onServerFailure(List<Ser_Devices> response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Disposes before super.onDestroy so that no pending reply reaches views that are being
        // torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
