/*
 * Startup screen that fetches two sets of configuration before opening Act_Main. onCreate injects
 * the Retrofit interface, builds SplashPresenter and requests the configs. Responce_configs saves
 * them as JSON and only then asks for the sort configs. That callback saves them and starts
 * Act_Main with the incoming type_link and value_link extras, then finishes. Either failure
 * callback reveals the retry view, which restarts the chain from the first request.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Splash extends AppCompatActivity implements SplashView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private SplashPresenter splashPresenter;
    private View tvRetry;

    /**
     * Returns an empty list when nothing has been stored yet. Otherwise Gson rebuilds the list,
     * with the TypeToken supplying the generic element type that a plain class literal would lose.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        String json = new ClsSharedPreference(context).getConfigs();
        if (json.length() == 0)
            return new ArrayList<>();
        return new Gson().fromJson(json, new TypeToken<List<Obj_Configs>>() {
        }.getType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_splash(this);
        splashPresenter = new SplashPresenter(retrofitApiInterface, this);
        tvRetry = findViewById(R.id.tvRetry);
        // Retry hides itself and starts again from the configs request, so a failure at the sort
        // step also fetches the configs again.
        tvRetry.setOnClickListener(v -> getConfigs());
        getConfigs();
    }

    private void getConfigs() {
        tvRetry.setVisibility(View.GONE);
        splashPresenter.getConfigs();
    }

    @Override
    public void Responce_configs(List<Obj_Configs> configs) {
        sharedPreference.setConfigs(new Gson().toJson(configs));
        splashPresenter.getSortConfigs();
    }

    @Override
    public void Responce_SortConfigs(Ser_SortConfigs serSortConfigs) {
        sharedPreference.setSortConfigs(serSortConfigs);
        Intent intent = new Intent(this, Act_Main.class);
        // Both link extras are passed on unchanged and are null when Splash was started without
        // them.
        intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
        intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
        startActivity(intent);
        // finish takes the splash off the back stack, so Back from Act_Main does not return here.
        finish();
    }

    @Override
    public void onServerFailure() {
        tvRetry.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String msg) {
        tvRetry.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        splashPresenter.onDestroy();
        super.onDestroy();
    }
}
