/*
 * Hosts a four-page pager for payments, discussions, comments and the profile. The pages come from
 * the list handed to OnCreateFrags. When a page is selected, its fragment loads its list only if
 * the matching shared-preference flag is false, and the toolbar title follows the page. The
 * activity also receives profile images, either from the EasyImage picker or from a camera capture
 * started by an EventBus event. It checks each image against the stored size limit and passes it
 * to the fragment at the current page for upload.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment extends BaseActivity implements Profile_View
{
    public Context activityContext;
    /**
     * Index of the selected page. It starts at 3 to match setCurrentItem(3). Image uploads cast
     * the fragment at this index to Frg_Profile, so they need the profile page (index 3) to be
     * selected.
     */
    public int pageViewPager=3;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private ViewPager_Forum adapter;
    private Frg_Profile frg_profile;
    private ClsSharedPreference sharedPreference;
    private ProfilePresenter profilePresenter;
    /**
     * MediaStore entry the camera writes into. It is saved in onSaveInstanceState and restored in
     * onCreate, so it survives the activity being recreated while the camera app is in front.
     */
    private Uri imageUri;
    /**
     * Request code that tells this camera result apart from the results EasyImage handles.
     */
    private static final int PICTURE_RESULT = 122;


    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> listItems)
    {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), listItems);

        viewPager.setAdapter(adapter);
        // Clearing all four flags makes each page load its data on its first selection.
        sharedPreference.set_frg_mypayment(false);
        sharedPreference.set_frg_mydiscuss(false);
        sharedPreference.set_frg_myComments(false);
        sharedPreference.set_frg_profile(false);
        // The page change listener is added after this call, so this initial move to the profile
        // page does not pass through onPageSelected.
        viewPager.setCurrentItem(3);
        tv_title.setText(R.string.user_profie);
        Adapter_ProfileTab adapter_profileTab = new Adapter_ProfileTab(this, viewPager);
        recyclerTabLayout.setUpWithAdapter(adapter_profileTab);

        // PageIndicator is used only for its page-change callbacks. The indicator methods are left
        // empty.
        viewPager.addOnPageChangeListener(new PageIndicator()
        {
            @Override
            public void setViewPager(ViewPager view)
            {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition)
            {

            }

            @Override
            public void setCurrentItem(int item)
            {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
            {

            }

            @Override
            public void notifyDataSetChanged()
            {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                pageViewPager = position;
                switch (position)
                {
                    case 0:

                        if (!sharedPreference.get_frg_mypayment())
                        {
                            // The adapter's item order is assumed to be payments, discussions,
                            // comments, profile. A different order would fail these casts.
                            Frg_MyPayments frg_MyPayments = (Frg_MyPayments) adapter.getItem(pageViewPager);
                            frg_MyPayments.InitList();
                        }

                        tv_title.setText(R.string.mypayment);

                        break;

                    case 1:
                        if (!sharedPreference.get_frg_mydiscuss())
                        {
                            Frg_MyDiscuss frg_MyDiscuss = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                            frg_MyDiscuss.initi_list();
                        }

                        // The add-conversation button is hidden on every selection, whether or not
                        // the list was just loaded.
                        Frg_MyDiscuss frg_MyDiscuss = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                        frg_MyDiscuss.cl_add_conversation.setVisibility(View.GONE);

                        tv_title.setText(R.string.mydiscuss);

                        break;

                    case 2:

                        if (!sharedPreference.get_frg_myComments())
                        {
                            Frg_Comments frg_Comments = (Frg_Comments) adapter.getItem(pageViewPager);
                            frg_Comments.initi_list();
                        }

                        Frg_Comments frg_Comments = (Frg_Comments) adapter.getItem(pageViewPager);
                        frg_Comments.cl_add_conversation.setVisibility(View.GONE);

                        tv_title.setText(R.string.myComments);

                        break;

                    case 3:

                        if (!sharedPreference.get_frg_profile())
                        {
                            // Loads profile info on the first selection of page 3 unless the flag
                            // is already set.
                            Frg_Profile frg_profile = (Frg_Profile) adapter.getItem(pageViewPager);
                            frg_profile.getInfo();
                        }

                        tv_title.setText(R.string.user_profie);

                        break;
                }
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back(View v)
    {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent)
    {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        // Handles picker and gallery results. The direct camera capture started with
        // PICTURE_RESULT is handled below.
        EasyImage.handleActivityResult(requestCode, resultCode, resultIntent, this, new DefaultCallback()
        {
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type)
            {
                // Deletes the file left by a camera capture the user cancelled, so it does not
                // linger on disk.
                if (source == EasyImage.ImageSource.CAMERA)
                {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(activityContext);
                    if (photoFile != null)
                        photoFile.delete();
                }
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type)
            {
                // Divides bytes by 1000 and compares the result with the stored limit. For
                // example, a 2,500,000-byte file gives 2500, and it uploads only if the limit is
                // above 2500.
                long mb = imageFile.length() / 1000;

                if (mb < sharedPreference.get_max_size_upload())
                {
                    frg_profile = new Frg_Profile();
                    // The upload goes to the adapter's fragment at the current page. This local
                    // variable shadows the field assigned on the line above.
                    Frg_Profile frg_profile = (Frg_Profile) adapter.getItem(pageViewPager);
                    frg_profile.UploadImage(imageFile, activityContext);
                } else
                    Toast.makeText(activityContext, R.string.max_size_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type)
            {
                e.printStackTrace();
            }
        });

        // Camera result: the image is read back from imageUri, which the intent_camera event set.
        if (requestCode == PICTURE_RESULT && resultCode == RESULT_OK)
        {
            //Getting the photo file taken by the camera
            File imageFile = FileUtils.getFile(activityContext, imageUri);
            // Stops here if the URI cannot be resolved to a file.
            if (imageFile == null)
                return;
            //Check file Size
            long mb = imageFile.length() / 1000;
            if (mb < sharedPreference.get_max_size_upload())
            {
                frg_profile = new Frg_Profile();
                Frg_Profile frg_profile = (Frg_Profile) adapter.getItem(pageViewPager);
                frg_profile.UploadImage(imageFile, activityContext);
            } else
                Toast.makeText(activityContext, R.string.max_size_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores the camera target before any result can arrive after recreation.
        if (savedInstanceState != null)
            imageUri = savedInstanceState.getParcelable("imageUri");
        setContentView(R.layout.act_profile);
        ButterKnife.bind(this);
        activityContext = this;
        sharedPreference = new ClsSharedPreference(this);
        profilePresenter = new ProfilePresenter(this, this);
        // Presenter setup runs after binding and after sharedPreference exists, which
        // OnCreateFrags depends on.
        profilePresenter.OnCreateOrders();
    }

    /**
     * Receives EventBus events on the main thread. Only an EventModel of type intent_camera has an
     * effect.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object)
    {
        if (object instanceof EventModel)
        {
            EventModel event = (EventModel) object;

            if (event.getType() == EventModel.TYPE_MODEL.intent_camera)
            {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "MyPicture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
                // Creates an empty MediaStore image entry. The camera writes into it, and
                // onActivityResult later reads it through imageUri.
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, PICTURE_RESULT);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Keeps the camera target across recreation so the PICTURE_RESULT branch can find the
        // file.
        outState.putParcelable("imageUri", imageUri);
    }
}
