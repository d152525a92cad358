/*
 * Supplies the tab strip of a RecyclerTabLayout from the ViewPager it is built on. Page count and
 * titles come from the pager's ViewPager_Forum adapter, and each tab is sized to an equal share of
 * the screen width. The tab at the layout's current indicator position is highlighted, and tapping
 * a tab moves the pager to that page.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.ViewHelper;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.R;

public class Adapter_DisscussTab extends RecyclerTabLayout.Adapter<Adapter_DisscussTab.ViewHolder> {

    private Context context;
    private ViewPager_Forum mAdapater;

    /**
     * The pager must already hold a ViewPager_Forum adapter. Another adapter type fails the cast
     * here, and a missing one leaves mAdapater null, so getItemCount fails later.
     */
    public Adapter_DisscussTab(Context context, ViewPager mViewPager) {
        super(mViewPager);
        this.context = context;
        this.mAdapater = (ViewPager_Forum) mViewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View V_Item = ViewHelper.inflate(parent, R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(V_Item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int position) {
            // The screen width is split evenly over all pages, so 1080 px and 3 pages give 360 px
            // per tab. getCount is at least 1 here because it also sets the item count, so the
            // division cannot be by zero.
            int widthdisplay = context.getResources().getDisplayMetrics().widthPixels;
            int width_page = widthdisplay / mAdapater.getCount();
            itemView.setLayoutParams(new ViewGroup.LayoutParams(width_page, ViewGroup.LayoutParams.MATCH_PARENT));

            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));
            // The check uses the holder's live position, not the bound one. The selected tab gets
            // primary-colored text, a transparent background and a visible view_comment marker.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                // Unselected tabs alternate backgrounds: even positions are white and odd
                // positions are gray_f5f5f5, so tabs 0 and 2 are white and tab 1 is gray.
                if ((position % 2 == 0)) {
                    cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    cl_item.setBackgroundColor(context.getResources().getColor(R.color.gray_f5f5f5));
                }
                view_comment.setVisibility(View.GONE);
            }
            // The position is read at click time, so a holder reused for another tab still
            // switches to the page it currently shows.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
