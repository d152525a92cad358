/*
 * Shows the offline files of one course in five tabs: image, text, voice, video and all. onCreate
 * reads the course uuid and name from the intent and calls initiTab. initiTab builds the pager
 * adapter, gives each fragment the course uuid and a type code, and links the tabs to the pager.
 * It then sets the icons, registers a page listener that makes the selected tab's fragment reload
 * its list, and restyles the tab text. The fragments are created once as fields, so the same
 * instances are both added to the pager and called by the listener.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ActBase;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Image_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Video_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Voice_Offline;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Offline_File extends ActBase {
    public Frg_File_All_Offline allFragment = new Frg_File_All_Offline();
    public Frg_File_Video_Offline videoFragment = new Frg_File_Video_Offline();
    public Frg_File_Image_Offline imageFragment = new Frg_File_Image_Offline();
    public Frg_File_Voice_Offline voiceFragment = new Frg_File_Voice_Offline();
    public Frg_File_Pdf_Offline pdfFragment = new Frg_File_Pdf_Offline();
    public String courseName;

    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private String uuid_course;
    /**
     * The icons are in tab order, image first and all last, and must stay aligned with the order
     * of the addFragmentWithTitle calls.
     */
    private int[] tabIcons = {
            R.drawable.ic_baseline_image_24,
            R.drawable.ic_pdf_white_18dp,
            R.drawable.ic_headphones_with_music_note_white_18dp,
            R.drawable.ic_video_camera_outline_18dp,
            R.drawable.ic_all_gray_18dp,
    };
    private ClsSharedPreference sharedPreference;

    private void initiTab() {
        // setupViewPager must run before setupWithViewPager, which builds the tabs from the pager
        // adapter, and setupTabIcons must run after it, because getTabAt has no tabs to return
        // before then.
        setupViewPager(viewpager);
        tablayout.setupWithViewPager(viewpager);
        setupTabIcons();
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case matches the tab index set by the order of additions in setupViewPager,
                // so selecting a tab reloads that fragment's list on every visit.
                switch (position) {
                    case 0:
                        imageFragment.initList();
                        break;
                    case 1:
                        pdfFragment.initList();
                        break;
                    case 2:
                        voiceFragment.initList();
                        break;
                    case 3:
                        videoFragment.initList();
                        break;
                    case 4:
                        allFragment.initList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setCustomFont();
    }

    private void setupTabIcons() {
        tablayout.getTabAt(0).setIcon(tabIcons[0]);
        tablayout.getTabAt(1).setIcon(tabIcons[1]);
        tablayout.getTabAt(2).setIcon(tabIcons[2]);
        tablayout.getTabAt(3).setIcon(tabIcons[3]);
        tablayout.getTabAt(4).setIcon(tabIcons[4]);
    }

    private void setupViewPager(ViewPager viewPager) {
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragmentWithTitle(imageFragment, "عکس");
        adapter.addFragmentWithTitle(pdfFragment, "متنی");
        adapter.addFragmentWithTitle(voiceFragment, "صوتی");
        adapter.addFragmentWithTitle(videoFragment, "تصویری");
        adapter.addFragmentWithTitle(allFragment, "همه");
        // The number passed is a type code, not the tab index: the pdf fragment sits at tab 1 but
        // gets code 3, and the video fragment sits at tab 3 but gets code 1.
        pdfFragment.getId_type_course(uuid_course, 3, this);
        voiceFragment.getId_type_course(uuid_course, 2, this);
        videoFragment.getId_type_course(uuid_course, 1, this);
        imageFragment.getId_type_course(uuid_course, 0, this);
        allFragment.getId_type_course(uuid_course, this);
        viewPager.setAdapter(adapter);
        // With five pages and a limit of 3, pages within three of the current one stay alive; from
        // the starting tab 4 that keeps tabs 1 to 4, while tab 0 may be destroyed and recreated.
        viewpager.setOffscreenPageLimit(3);
        // The indicator is 4 pixels tall, and selected and unselected text are both white.
        tablayout.setSelectedTabIndicatorHeight(2 * 2);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));// this line to change line color.
        tablayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
        // Opens on the all tab; the page listener is registered only after setupViewPager returns,
        // so this first selection does not go through onPageSelected.
        viewpager.setCurrentItem(4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_offline_file, null, false);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(Act_Offline_File.this);
        uuid_course = getIntent().getStringExtra("uuid_course");
        // A missing course_name extra appears as the text null in the title.
        courseName = getIntent().getStringExtra("course_name");
        tv_title.setText("" + courseName);
        initiTab();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key and the back icon both close the screen with the same scale
        // animation.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    public void setCustomFont() {
        // Relies on TabLayout's first child being the strip of tab views, with each tab view
        // holding its label as a TextView child.
        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
                    ((TextView) tabViewChild).setTextSize(12);
                }
            }
        }
    }
}
