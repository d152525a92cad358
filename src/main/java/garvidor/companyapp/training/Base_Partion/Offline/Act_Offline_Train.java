/*
 * Shows the logged-in user's offline training list, read from the local database by user uuid,
 * inside the frame layout supplied by ActBase. On create it requests storage permissions where
 * Global says they are needed. When the network is up, it injects the Retrofit interface and has
 * OfflineTrainPresenter fetch the shared-trains list. ResponseAllSharedTrains stores those uuids
 * and the subscription flag in ClsSharedPreference, and Adapter_Offline_Train reads them to decide
 * whether a row may open. The list is loaded in initi and again on every onResume, so trains
 * downloaded elsewhere appear on return.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.ActBase;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_All_Shared_Trains;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Offline_Train extends ActBase implements OfflineTrainView{

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;


    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private DbAdapter dbInst;
    private Adapter_Offline_Train adapter;
    /**
     * Each load replaces this reference with a new list from the database, and the adapter is then
     * handed that new list.
     */
    private List<Obj_Data> list_Info;
    private LinearLayoutManager mLayoutManager;
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * It is created only when the network was available in onCreate, so it stays null when the
     * screen opened offline.
     */
    private OfflineTrainPresenter offlineTrainPresenter;
    /**
     * Returns true only if every listed permission is granted. A null context, a null array or an
     * empty array gives true, because the loop is skipped or never runs.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity go through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list layout is added to ActBase's frameLayoutBase and screenViewBase becomes the
        // content view. ButterKnife.bind must come after setContentView so that tv_title, rvList
        // and tvNoitem can be found.
        View child = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(child);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference=new ClsSharedPreference(this);

        String[] accessFileType=new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // When Global reports that storage permission is not needed, the empty array makes
        // hasPermissions return true, so no request is made.
        if (Global.checkNotNeedPermissionStorage()) accessFileType = new String[]{};

        // The request does not block, and the rest of onCreate runs while the permission dialog is
        // shown.
        if (!hasPermissions(this, accessFileType)) ActivityCompat.requestPermissions(this, accessFileType, 1);

        // Injection and the presenter call only happen online. Offline, the shared-train uuids and
        // subscription flag already in preferences stay in use for the adapter's access check.
        if (Global.NetworkConnection(contInst)) {
            ((Global)getApplication()).getGitHubComponent().inject_offline_train(this);
            offlineTrainPresenter = new OfflineTrainPresenter(retrofitApi, this);
            offlineTrainPresenter.getListUserAccessTrains(sharedPreference.get_uuid(),sharedPreference.get_api_token());
        }

        // A user who is not logged in is sent to Act_Login and this activity finishes. finish does
        // not return early, so the lines below still run in this call.
        if (!sharedPreference.isLoggedIn()){
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }

        tv_title.setText(R.string.list_offline_train);
        // dbInst must exist before initi, which opens and closes it around its query.
        dbInst = new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }
    /**
     * Builds the adapter and a vertical layout manager, reads this user's trains between open and
     * close, shows or hides the empty message, then attaches the adapter.
     */
    public void initi() {
        adapter = new Adapter_Offline_Train(contInst,Global.getSizeScreen(contInst));
        list_Info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // The query is keyed by the logged-in user's uuid, and the result replaces the empty list
        // created just above.
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();

        // An empty result shows tvNoitem over an empty list, and any rows hide it.
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        // Repeats initi's load so that trains downloaded while another screen was open appear on
        // return. It also runs right after onCreate on first display.
        super.onResume();
        dbInst.open();
        // The list being cleared is the same object the adapter holds, so the adapter sees it
        // empty until setData below hands over the new list.
        list_Info.clear();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();

        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        adapter.setData(list_Info);
        // Setting the adapter again makes the RecyclerView rebind every row, and each rebind
        // rereads that training's course count from the database.
        rvList.setAdapter(adapter);
    }


    @Override
    public void ResponseAllSharedTrains(Ser_Products products) {
        ArrayList<String> allTrains=new ArrayList<>();
        for (int i = 0; i < products.getData().size(); i++) {
            allTrains.add(products.getData().get(i).getUuid());
        }

        Obj_All_Shared_Trains AllSharedTrains=new Obj_All_Shared_Trains();
        AllSharedTrains.setAllTrains(allTrains);
        sharedPreference.setAllSharedTrains(AllSharedTrains,products.isSubscription_status());

    }
}
