/*
 * Shows one shop product. onCreate binds the views, has the Retrofit interface injected through
 * the application's component, and asks ShopProductSinglePresenter to load the product named by
 * the "product_uuid" intent extra, using the stored API token and uuid. The presenter reports back
 * through TView: showWait and removeWait toggle the progress bar, Response fills in the title,
 * formatted price, HTML description and image, and each failure callback shows a short toast. A
 * static reference to the live instance is kept for other code and is cleared in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;

public class Act_ShopProductSingle extends AppCompatActivity implements TView<Ser_Products_Single> {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no product
     * screen is alive.
     */
    private static Activity instance;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private ShopProductSinglePresenter presenter;
    private ProgressBar pbLoading;
    private TextView tvTitle, tvPrice, tvDescription;
    private ImageView ivImage;

    public static Activity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_single);
        instance = this;
        pbLoading = findViewById(R.id.pbLoading);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        tvDescription = findViewById(R.id.tvDescription);
        ivImage = findViewById(R.id.ivImage);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_ShopProductSingle(this);
        presenter = new ShopProductSinglePresenter(retrofitApiInterface, this);
        presenter.getProduct(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                getIntent().getStringExtra("product_uuid"));
    }

    @Override
    public void showWait() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products_Single ser_products_single) {
        Ser_Products_Single.Obj_Information information = ser_products_single.getData().getInformation();
        tvTitle.setText(information.getTitle());
        // Number_Formater_Aln formats the price, and a fixed Persian currency word is appended
        // after a space.
        tvPrice.setText(new Number_Formater_Aln().GetMoneyFormat(information.getPrice()) + " تومان");
        tvDescription.setText(Html.fromHtml(information.getDescription()));
        // The stored file URL is used as the base, and the product's image path is appended as it
        // is; the large placeholder shows until Glide finishes loading.
        Glide.with(this).load(sharedPreference.get_file_url() + information.getImage())
                .placeholder(R.drawable.ic_placholder_large).into(ivImage);
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_products_single) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        // The static reference is cleared only if it still points at this activity, so a newer
        // instance created before this one is destroyed keeps its reference.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
}
