/*
 * Shows paged search results of one fixed type in a list, fetched through SearchPresenter and
 * reported back through the TView callbacks. search stores the query and, if the view exists,
 * restarts from page 1. Scrolling near the end asks for the next page, but only while the last
 * page came back full. Loaded pages build up in listinfo, and page 1 replaces what was there. A
 * query given before the view exists is kept and run in onCreateView.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search_File;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;

public abstract class Frg_Search extends Fragment implements TView<Ser_Search> {

    /**
     * The one type value that switches the list to the file adapter.
     */
    public static final int TYPE_FILE = 3;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Sent with every request, so each subclass only ever searches its own type.
     */
    private final int type;
    private String text;
    /**
     * 1-based page index; 1 also controls whether the loader shows and whether results are
     * replaced.
     */
    private int current_paging = 1;
    /**
     * Set only from a response, and reset to false by each new search, so a new query cannot page
     * on until its first page arrives.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Results of every page loaded so far, in order; it is handed to the adapter in onCreateView.
     */
    private List<Obj_Search> listinfo = new ArrayList<>();
    private ClsSharedPreference sharedPreference;
    private SearchPresenter presenter;
    private Adapter_Search adapter;
    private Adapter_Search_File adapterFile;

    protected Frg_Search(int type) {
        this.type = type;
    }

    protected abstract void inject(ApplicationComponent component);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_search, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before the presenter is built, because the presenter is given
        // retrofitApiInterface.
        inject(((Global) getActivity().getApplication()).getGitHubComponent());
        sharedPreference = new ClsSharedPreference(getActivity());
        presenter = new SearchPresenter(retrofitApiInterface, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // TYPE_FILE rows use the file adapter; every other type uses the general adapter with the
        // type passed in.
        if (type == TYPE_FILE) {
            adapterFile = new Adapter_Search_File(getActivity());
            adapterFile.setData(listinfo, null);
            rvList.setAdapter(adapterFile);
        } else {
            adapter = new Adapter_Search(getActivity(), type);
            adapter.setData(listinfo);
            rvList.setAdapter(adapter);
        }
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    load();
                }
            }
        });
        // A search called before the view existed only stored the text, so it runs now.
        if (text != null)
            search(text);
        return view;
    }

    public void search(String text) {
        this.text = text;
        // The presenter is null before onCreateView and after onDestroyView; in that case only the
        // text is kept.
        if (presenter == null)
            return;
        // Restart at page 1 and block load-more until the first page answers.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        load();
    }

    private void load() {
        presenter.search(sharedPreference.get_api_token(), sharedPreference.get_uuid(), text, type, current_paging);
    }

    @Override
    public void onDestroyView() {
        // Drops any pending request. The presenter is then nulled so later search calls only store
        // the text.
        presenter.onDestroy();
        presenter = null;
        super.onDestroyView();
    }

    @Override
    public void showWait() {
        // The full loading overlay shows for the first page only; later pages load behind the
        // list.
        if (current_paging == 1)
            rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Search response) {
        // Page 1 replaces the earlier results; later pages are appended.
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(response.getData());
        rvList.getAdapter().notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // More pages are expected only after a full page. Example: with perPage 20, 20 items keeps
        // paging on, while 13 items stops it.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Search response) {
        // A non-200 reply shows a short server-failure toast and leaves the list as it was.
        Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String errorMessage) {
        // A failed request shows a generic error toast, and the error message is not shown.
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
}
