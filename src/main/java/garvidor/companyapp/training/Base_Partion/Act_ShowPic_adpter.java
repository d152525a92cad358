/*
 * Runs a full-screen image gallery. onCreate reads the list, mode and key from the intent. A
 * ViewPager with the inner PicAdapter creates one ImageView per page, and loadImage fills each one
 * through Glide. A page listener keeps the counter text in step with the visible page. The list,
 * type and key are fixed once in onCreate and read by the adapter for every page.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Shows the images of img_url, starting at img_position. With type 1 the entries are tokens of
 * downloaded course images, read from local storage; otherwise a path that is not a full address is
 * loaded under get_file_url().
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tvCount)
    public TextView tvCount;

    private List<String> img_url;
    private int type;
    private int key_number;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors process the views inflated
        // for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        ButterKnife.bind(this);

        img_url = getIntent().getStringArrayListExtra("img_url");
        // A missing extra becomes an empty list, so getCount and showCount never see null.
        if (img_url == null) {
            img_url = new ArrayList<>();
        }
        type = getIntent().getIntExtra("type", 0);
        key_number = getIntent().getIntExtra("key_number", 0);
        // Clamps the start page into the list. With 3 images, a requested 5 becomes 2 and -1
        // becomes 0. With no images size-1 is -1, so the result is 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("img_position", 0), img_url.size() - 1));

        viewPager.setAdapter(new PicAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        viewPager.setCurrentItem(position);
        // For position 0, setCurrentItem changes nothing and fires no page callback, so the
        // counter is set directly here.
        showCount(position);
    }

    private void showCount(int position) {
        // Counts from one for display, so index 0 of 4 shows "1 / 4".
        tvCount.setText((position + 1) + " / " + img_url.size());
    }

    private void loadImage(String url, ImageView imageView) {
        if (type == 1) {
            // The entry is passed as the token to readDecrypted along with key_number from the
            // intent, and Glide decodes the returned bytes.
            byte[] data = Global.getProviderFindFile(this).readDecrypted(url, 0, key_number);
            Glide.with(this).load(data).placeholder(R.drawable.ic_placholder).into(imageView);
        } else {
            // Only entries without an http or https scheme get the stored file base prefixed, so
            // "uploads/a.jpg" becomes that base plus "uploads/a.jpg". Full addresses are loaded as
            // given.
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = new ClsSharedPreference(this).get_file_url() + url;
            Glide.with(this).load(url).placeholder(R.drawable.ic_placholder).into(imageView);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Creates pages on demand. ViewPager keeps only nearby pages alive and calls destroyItem for
     * the rest, so an image is decrypted or loaded again when its page returns.
     */
    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return img_url.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(Act_ShowPic_adpter.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadImage(img_url.get(position), imageView);
            // The adapter must add the page view to the container itself, because ViewPager does
            // not.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the view the key refers to balances the add in instantiateItem.
            container.removeView((View) object);
        }
    }
}
