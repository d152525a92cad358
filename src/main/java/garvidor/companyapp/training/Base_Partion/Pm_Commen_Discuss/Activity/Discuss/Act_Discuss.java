/*
 * Builds a three-page pager from title and fragment pairs, keeps all pages alive, and ties a
 * recycler tab strip to it. The mine fragment is held in a field so that selecting its page can
 * call initi_list on it each time. The title gets the extra in parentheses when present.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_LikeDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.R;

/**
 * Discussion questions of a course (extras "product_uuid", "title") in three tabs: all, most
 * liked and mine. The fragments read "product_uuid" from this screen's intent.
 */
public class Act_Discuss extends AppCompatActivity {
    /**
     * Same instance as the third page, kept so the page listener can reach it.
     */
    private Frg_MyDiscuss frg_myDiscuss;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.discuss_title) + (title != null ? " (" + title + ")" : ""));
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        frg_myDiscuss = new Frg_MyDiscuss();
        List<ForumViewPagerModel> models = new ArrayList<>();
        models.add(new ForumViewPagerModel(getString(R.string.discuss_all), new Frg_AllDiscuss()));
        models.add(new ForumViewPagerModel(getString(R.string.discuss_popular), new Frg_LikeDiscuss()));
        // Added third, so this page has index 2, the index the listener checks; reordering the
        // list means changing that number as well.
        models.add(new ForumViewPagerModel(getString(R.string.mydiscuss), frg_myDiscuss));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPager_Forum(getSupportFragmentManager(), models));
        // A limit equal to the page count (3) keeps every fragment created instead of rebuilding
        // pages as the user swipes.
        viewPager.setOffscreenPageLimit(models.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires every time the mine page becomes current, so initi_list runs again on each
                // visit.
                if (position == 2) {
                    frg_myDiscuss.initi_list();
                }
            }
        });
        ((RecyclerTabLayout) findViewById(R.id.recycler_tab_layout)).setUpWithAdapter(new Adapter_DisscussTab(this, viewPager));
    }
}
