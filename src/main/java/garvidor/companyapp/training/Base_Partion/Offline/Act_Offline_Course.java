/*
 * Lists the courses or sub-courses of one training that are stored in the local database for the
 * logged-in user. onCreate puts its layout inside the base screen's frame, reads the training
 * uuid, title and sub-course flag from the intent, and sends a logged-out user to the login
 * screen. It then loads the list once through initi. onResume repeats the same query, so the list
 * is current whenever the screen returns to the foreground. Each query opens the database, reads
 * from it and closes it again.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.ActBase;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Course extends ActBase {

    private Context contInst;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private LinearLayoutManager mLayoutManager;
    private Adapter_Offline_Course adapter;
    private List<Obj_Data> list_Info;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private String uuid_training, train_name;
    private boolean is_sub_course;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initi() {
        // The adapter receives the same sub-course flag that chooses the query below.
        adapter = new Adapter_Offline_Course(contInst, is_sub_course);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        list_Info = new ArrayList<>();
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // Sub-course mode reads SELECT_LISTSubCourse and the other mode reads SELECT_LISTCourse;
        // both are filtered by the training uuid and the user uuid saved in shared preferences.
        if (is_sub_course) {
            list_Info = dbInst.SELECT_LISTSubCourse(uuid_training, sharedPreference.get_uuid());
        } else {
            list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        }
        dbInst.close();
        // The empty-list message is shown only when the query returns no rows.
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View contentView = inflater.inflate(R.layout.activity_list, null, false);
        // The layout goes into frameLayoutBase from ActBase, and screenViewBase, which contains
        // it, becomes the content view; ButterKnife.bind has to come after this so the ids can be
        // found.
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        // is_sub_course defaults to false when the extra is absent, and a missing train_name
        // appears as the text null in the title through string concatenation.
        uuid_training = getIntent().getStringExtra("uuid_training");
        train_name = getIntent().getStringExtra("train_name");
        is_sub_course = getIntent().getBooleanExtra("is_sub_course", false);
        sharedPreference = new ClsSharedPreference(contInst);
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        // dbInst must exist before initi runs, because initi opens it.
        dbInst = new DbAdapter(contInst);
        tv_title.setText("" + train_name);
        tvNoitem.setText("فصلی یافت نشد");
        initi();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start the list is queried twice;
        // setAdapter again makes the RecyclerView rebind every row with the new list.
        list_Info.clear();
        dbInst.open();
        if (is_sub_course) {
            list_Info = dbInst.SELECT_LISTSubCourse(uuid_training, sharedPreference.get_uuid());
        } else {
            list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        }
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }
}
