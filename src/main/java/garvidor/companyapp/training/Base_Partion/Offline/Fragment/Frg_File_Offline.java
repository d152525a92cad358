/*
 * Lists downloaded files in a RecyclerView. getId_type_course stores the course id, type and
 * context, and onCreateView binds the views and calls initList. initList reads the course's files
 * for the uuid kept in shared preferences from the local database and keeps those of the chosen
 * type. Course id and type are saved with the instance state, so a recreated fragment reloads the
 * same list.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * One tab of Act_Offline_File: the downloaded files of a course, of one type or (type -1) of all
 * types.
 */
public class Frg_File_Offline extends Fragment {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    private String uuid_course;
    private int type = -1;
    /**
     * Not part of the saved state; onCreateView falls back to the hosting activity when it is
     * null.
     */
    private Context contInst;

    /**
     * Calling this before the view exists lets onCreateView load with these values; later calls
     * need an explicit initList to take effect.
     */
    public void getId_type_course(String uuid_course, int type, Context context) {
        this.uuid_course = uuid_course;
        this.type = type;
        this.contInst = context;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uuid_course", uuid_course);
        outState.putInt("type", type);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_file_offline, container, false);
        ButterKnife.bind(this, view);
        // Restores only when nothing was set through getId_type_course, so values passed before
        // recreation win over saved ones.
        if (savedInstanceState != null && uuid_course == null) {
            uuid_course = savedInstanceState.getString("uuid_course");
            type = savedInstanceState.getInt("type", -1);
        }
        if (contInst == null) {
            contInst = getActivity();
        }
        rvList.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        initList();
        return view;
    }

    public void initList() {
        // Skips the load while the views are unbound or no context is known, as when called before
        // onCreateView.
        if (rvList == null || contInst == null) {
            return;
        }
        ClsSharedPreference sharedPreference = new ClsSharedPreference(contInst);
        DbAdapter dbAdapter = new DbAdapter(contInst);
        dbAdapter.open();
        List<Obj_File> files = dbAdapter.SELECT_LISTFile(uuid_course, sharedPreference.get_uuid());
        dbAdapter.close();

        List<Obj_File> list = new ArrayList<>();
        for (Obj_File file : files) {
            // For example, type 2 over files typed 1, 2, 2 keeps the last two.
            if (type == -1 || file.getType() == type) {
                list.add(file);
            }
        }
        tvNoitem.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        // A fresh adapter replaces the old one, so each initList call rebuilds the whole list.
        rvList.setAdapter(new Adapter_Offline_File(contInst, list));
    }
}
