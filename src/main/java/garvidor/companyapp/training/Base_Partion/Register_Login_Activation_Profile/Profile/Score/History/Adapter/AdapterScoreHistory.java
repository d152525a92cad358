/*
 * Shows a list of Obj_Score entries with no click handling, one row per item with its title and
 * date. The list passed to setData is kept by reference, so getData returns that same list and
 * clear empties it for the caller as well. setData must come before the list is shown or counted,
 * because the list field starts unset.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import helper.ViewHelper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Obj_Score;
import garvidor.companyapp.training.R;

public class AdapterScoreHistory extends RecyclerView.Adapter<AdapterScoreHistory.ItemViewHolder> {
    private Context continst;
    private List<Obj_Score> listinfo;

    public AdapterScoreHistory(Context context) {
        this.continst = context;
    }


    /**
     * Empties the shared list without notifying the RecyclerView, so the caller has to call
     * notifyDataSetChanged before the rows disappear.
     */
    public void clear() {
        this.listinfo.clear();
    }

    public List<Obj_Score> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // Title and date are shown exactly as the item returns them, with no formatting.
        itemViewHolder.tvName.setText(this.listinfo.get(i).getTitle());
        itemViewHolder.tvDate.setText(this.listinfo.get(i).getDate());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(ViewHelper.inflate(viewGroup, R.layout.item_score_history, viewGroup, false));
    }

    public void setData(List<Obj_Score> list) {
        this.listinfo = list;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.view)
        public View view;

        public ItemViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
