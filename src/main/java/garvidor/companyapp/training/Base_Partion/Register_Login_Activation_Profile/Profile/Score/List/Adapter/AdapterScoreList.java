/*
 * Shows a list of Obj_Score entries in a RecyclerView, one row per entry with the title, the score
 * followed by a fixed word, and an optional rich-text description. setData must be called before
 * the adapter is counted, bound or cleared, because the list starts null and getItemCount,
 * onBindViewHolder and clear all read it. The type given at construction picks the row form: type
 * 1 always hides the description, and any other value shows it only when it is non-empty.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.ViewHelper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Obj_Score;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterScoreList extends RecyclerView.Adapter<AdapterScoreList.ItemViewHolder> {

    /**
     * Holds the caller's list object itself, so changes the caller makes to it show up here.
     */
    private List<Obj_Score> listinfo;
    private Context continst;
    private int type;

    public AdapterScoreList(Context continst, int type) {
        this.continst = continst;
        this.type = type;
    }

    public void setData(List<Obj_Score> objects) {
        this.listinfo = objects;
    }

    public List<Obj_Score> getData() {
        return this.listinfo;
    }

    /**
     * Empties the shared list but does not notify the adapter, so the caller must refresh the view
     * afterwards.
     */
    public void clear() {
        this.listinfo.clear();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflate(parent, R.layout.item_score_list, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.tvScore.setText(listinfo.get(position).getScore() + " الماس");
        holder.tvName.setText(listinfo.get(position).getTitle());

        if (type == 1) {

            holder.rtDescription.setVisibility(View.GONE);
        } else {
            // getDescription must not return null here, or isEmpty throws.
            if (listinfo.get(position).getDescription().isEmpty())
                holder.rtDescription.setVisibility(View.GONE);
            else
                holder.rtDescription.setVisibility(View.VISIBLE);
            // The text is still set when empty, while the view stays hidden.
            holder.rtDescription.setRichText(listinfo.get(position).getDescription(), continst);

        }


    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvScore)
        public TextView tvScore;
        @BindView(R.id.rtDescription)
        public RichText rtDescription;
        @BindView(R.id.view)
        public View view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding error is printed and not rethrown, so the holder is still created even if
            // its fields were not filled.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
