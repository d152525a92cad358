/*
 * Search screen with one tab per result kind: train, fasl and file always, and product unless a
 * config turns it off. Each page fragment is also kept in fragments. Submitting the query, by the
 * keyboard search action or the search icon, runs it in every tab at once after the input and
 * connection checks. The base context is wrapped by ViewPump.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Search;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_Search extends AppCompatActivity {

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private List<Frg_Search> fragments = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // Inflation then goes through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        List<ForumViewPagerModel> models = new ArrayList<>();
        addPage(models, R.string.search_train, new Frg_Train());
        addPage(models, R.string.search_fasl, new Frg_Fasl());
        addPage(models, R.string.search_file, new Frg_File());
        // Product starts on, and any config with type 11 and status 0 turns it off. Example:
        // configs (11,1) and (11,0) give false, and no type-11 entry leaves it true.
        boolean shop_active = true;
        for (Obj_Configs config : Splash.GetConfigs(this)) {
            if (config.getType() == 11 && config.getStatus() == 0)
                shop_active = false;
        }
        if (shop_active)
            addPage(models, R.string.search_product, new Frg_Product());
        viewPager.setAdapter(new ViewPager_Forum(getSupportFragmentManager(), models));
        // Keeps every page alive, so no tab loses its view, presenter or results when the user
        // swipes away.
        viewPager.setOffscreenPageLimit(models.size());
        recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(this, viewPager));
        // Only the keyboard's search action is handled; returning false lets other actions take
        // their default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH)
                return false;
            iv_search();
            return true;
        });
    }

    // Each page's fragment is also kept in fragments, so a search reaches every tab.
    private void addPage(List<ForumViewPagerModel> models, int title, Frg_Search fragment) {
        models.add(new ForumViewPagerModel(getString(title), fragment));
        fragments.add(fragment);
    }

    @OnClick(R.id.iv_search)
    public void iv_search() {
        // Trimmed, so input made only of spaces counts as empty.
        String text = et_search.getText().toString().trim();
        if (text.isEmpty())
            Toast.makeText(this, R.string.search_empty, Toast.LENGTH_SHORT).show();
        else if (!Global.NetworkConnection(this))
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        else
            for (Frg_Search fragment : fragments)
                fragment.search(text);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        // Closes the screen.
        finish();
    }
}
