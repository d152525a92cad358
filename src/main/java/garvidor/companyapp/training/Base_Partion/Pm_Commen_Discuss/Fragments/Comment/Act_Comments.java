/*
 * Hosts the comments list as a full screen. It sets a title built from the optional "title" extra
 * and places a Frg_Comments, created with the "activity" argument, into the fl_view container. The
 * back icon simply finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import CustomView.TextBuilder;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

public class Act_Comments extends AppCompatActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so inflation of this screen's views passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framlayout);
        // Must follow setContentView, since binding looks up tv_title and iv_back in the inflated
        // layout.
        ButterKnife.bind(this);

        // For example, a "title" extra of Math gives the comments label followed by " (Math)";
        // without the extra, only the label shows.
        tv_title.setText(getString(R.string.cooments) + getTitleString());
        Frg_Comments frg_pm = Frg_Comments.newInstance("activity");
        // replace removes whatever fragment fl_view already holds, so a recreated activity ends
        // with one fresh Frg_Comments rather than two.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_view, frg_pm).commit();
    }

    private String getTitleString() {
        // Appends the extra only when it is present; otherwise the empty string leaves the label
        // bare.
        if (getIntent().getStringExtra("title") != null) {
            return TextBuilder.startWith(" (").append(getIntent().getStringExtra("title")).append(")").toString();
        }
        else {
            return "";
        }
    }

}
