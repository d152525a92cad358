/*
 * Shows a list of Obj_Score titles as rows with a radio button. A click on a row's title or on its
 * radio button runs the same selection routine, which rewrites every item's selected flag and
 * redraws all rows. getSelectedItem then reports the chosen item's id. setData hands over the list
 * that every other method reads and changes, so it must be called before the adapter is attached
 * or counted.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import helper.ViewHelper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.Model.Obj_Score;
import garvidor.companyapp.training.R;

public class AdapterMelnoVex extends RecyclerView.Adapter<AdapterMelnoVex.ItemViewHolder> {
    private Context continst;
    private List<Obj_Score> listinfo;

    public AdapterMelnoVex(Context context) {
        this.continst = context;
    }

    private void selectItemFromTitle(int i, View view) {
        for (int i2 = 0; i2 < this.listinfo.size(); i2++) {
            this.listinfo.get(i2).setSelected(false);
        }
        // Every flag was just set to false, so the negation always gives true. For example,
        // clicking item 2 of three leaves only item 2 selected, and clicking an already selected
        // item keeps it selected.
        this.listinfo.get(i).setSelected(!this.listinfo.get(i).isSelected());
        notifyDataSetChanged();
    }

    /**
     * These static entry points let outside code trigger the same selection as a title click or a
     * radio click at position i.
     */
    public static void onHistoryClick(AdapterMelnoVex adapter, int i, View view) {
        adapter.selectItemFromTitle(i, view);
    }

    public static void onDetailsClick(AdapterMelnoVex adapter, int i, View view) {
        adapter.selectItemFromRadio(i, view);
    }

    private void selectItemFromRadio(int i, View view) {
        for (int i2 = 0; i2 < this.listinfo.size(); i2++) {
            this.listinfo.get(i2).setSelected(false);
        }
        this.listinfo.get(i).setSelected(!this.listinfo.get(i).isSelected());
        notifyDataSetChanged();
    }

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

    /**
     * Returns the id of the first selected item in list order, or -1 when nothing is selected or
     * the list is empty.
     */
    public int getSelectedItem() {
        for (int i = 0; i < this.listinfo.size(); i++) {
            if (this.listinfo.get(i).isSelected()) {
                return this.listinfo.get(i).getId();
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        itemViewHolder.tvName.setText(this.listinfo.get(i).getTitle());
        if (this.listinfo.get(i).isSelected()) {
            itemViewHolder.radioButton.setChecked(true);
        } else {
            itemViewHolder.radioButton.setChecked(false);
        }
        // The listeners capture the position i given at bind time. Each selection calls
        // notifyDataSetChanged, so rows are rebound and get fresh listeners.
        itemViewHolder.tvName.setOnClickListener(view -> selectItemFromTitle(i, view));
        itemViewHolder.radioButton.setOnClickListener(view -> selectItemFromRadio(i, view));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(ViewHelper.inflate(viewGroup, R.layout.item_score_convert, viewGroup, false));
    }

    public void setData(List<Obj_Score> list) {
        this.listinfo = list;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioButton)
        public RadioButton radioButton;
        @BindView(R.id.tvName)
        public TextView tvName;

        public ItemViewHolder(View view) {
            super(view);
            // If binding fails, the exception is printed and swallowed, which may leave
            // radioButton and tvName null for this holder.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
