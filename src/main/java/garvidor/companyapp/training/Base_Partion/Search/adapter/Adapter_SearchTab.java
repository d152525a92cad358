/*
 * Supplies the tab strip for a RecyclerTabLayout that mirrors a ViewPager whose adapter is a
 * ViewPager_Forum. The tab count and titles come from that pager adapter. Tab width depends on
 * config entries loaded through Splash. The tab under the current indicator is highlighted, and
 * tapping a tab moves the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {
    private ViewPager_Forum mAdapater;
    private Context context;
    private List<Obj_Configs> configs;
    /**
     * Starts true and is only ever set to false, inside BindData, once a matching config entry is
     * found.
     */
    private boolean shop_active = true;

    public Adapter_SearchTab(Context context, ViewPager currentCheckViewPager) {
        super(currentCheckViewPager);
        this.context = context;
        // Cast at construction, so the pager's adapter has to be a ViewPager_Forum by then.
        mAdapater = (ViewPager_Forum) currentCheckViewPager.getAdapter();
        configs = new ArrayList<>();
        // Replaces the empty list created just above with the stored configs.
        configs = Splash.GetConfigs(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(item);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    @Override
    public int getItemCount() {
        // One tab per pager page.
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }

        public void BindData(int position) {
            // A config with type 11 and status 0 makes each tab a third of the screen width
            // (1080px gives 360). Otherwise each tab is a quarter (270), so three or four tabs fit
            // across the screen.
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getType() == 11&&configs.get(i).getStatus() == 0) {
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));
                    shop_active = false;
                    break;
                }
            }
            if (shop_active) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));
            // The current tab gets the primary colour, a transparent background and the visible
            // marker view. The other tabs alternate white and light-gray backgrounds by even and
            // odd position.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor((position % 2 == 0) ? R.color.white : R.color.gray_f5f5f5));
                view_comment.setVisibility(View.GONE);
            }
            // The listener is set again on every bind so it stays tied to this holder.
            itemView.setOnClickListener(v -> {
                onTabClick(v);
            });
        }

        private void onTabClick(View view) {
            // Selects the pager page that matches this tab's adapter position.
            getViewPager().setCurrentItem(getAdapterPosition());
        }

    }
}
