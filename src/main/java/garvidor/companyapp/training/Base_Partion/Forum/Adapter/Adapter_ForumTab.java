/*
 * Draws the tab strip of a RecyclerTabLayout for a ViewPager whose adapter must be a
 * ViewPager_Forum; the tab count and the titles both come from that pager adapter. Each tab gets
 * an equal share of the screen width. The tab at the indicator position is highlighted, and
 * tapping a tab moves the pager to that tab.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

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

import garvidor.companyapp.training.R;

public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {
    private ViewPager_Forum mAdapater;
    private Context context;

    public Adapter_ForumTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The cast throws if the pager holds another adapter type; a pager with no adapter leaves
        // this null.
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(view);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.view_comment)
        public View view_comment;

        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void BindData(int position) {
            // The width is the screen width divided by the page count. For example, 1080 px over 3
            // pages gives 360 px per tab, so every tab fits with no scrolling.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / getForumPagerAdapter(Adapter_ForumTab.this).getCount(), ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(getForumPagerAdapter(Adapter_ForumTab.this).getPageTitle(position ));

            title.setText(getForumPagerAdapter(Adapter_ForumTab.this).getPageTitle(position ));

            // getCurrentIndicatorPosition comes from RecyclerTabLayout.Adapter. The matching tab
            // gets the primary color, a transparent background and the visible indicator view.
            if (getAdapterPosition() == getCurrentIndicatorPosition())
            {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                view_comment.setVisibility(View.VISIBLE);

            }
            else
            {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));

                // Unselected tabs alternate by position: 0 and 2 are white, 1 and 3 are light
                // gray.
                if (position % 2 == 0)
                {
                    cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));

                }else {
                    cl_item.setBackgroundColor(context.getResources().getColor(R.color.gray_f5f5f5));
                }


                view_comment.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(view -> selectTab(view));

        }

        private void selectTab(View view) {
            // Uses the holder's adapter position at tap time, not the position captured at bind
            // time.
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }

    /**
     * Static accessors that the inner ViewHolder uses to reach the outer adapter's fields.
     */
    public static Context getTabContext(Adapter_ForumTab instance) {
        return instance.context;
    }

    public static ViewPager_Forum getForumPagerAdapter(Adapter_ForumTab instance) {
        return instance.mAdapater;
    }
}
