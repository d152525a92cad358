/*
 * Shows messages in a RecyclerView with a counter view, an optional discount code with a copy
 * button, and a remove icon that is hidden for public messages. Tapping a row or its text sets
 * that message's status to 1, redraws the list and reports the tap to the OnClickListener supplied
 * by the owner. A removal is confirmed in a Dialog_Custom and then handed to that listener, which
 * is left to change the list. Clicks reach the private handlers through MessageClickListener and
 * the static on...Click bridges, and the list is supplied only through setData.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import CustomView.StyledTextBuilder;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Message extends RecyclerView.Adapter<Adapter_Message.ItemViewHolder> {
    private Context continst;
    private Dialog_Custom Dialog_CustomeInst;
    private List<Obj_Message> listinfo;
    private OnClickListener listener;
    private ClsSharedPreference sharedPreference;

    /**
     * Both callbacks receive the row position and the adapter's live list, not a copy.
     */
    public interface OnClickListener {
        void OnClickRemove(int position, List<Obj_Message> list);

        void OnClickTap(int position, List<Obj_Message> list);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        public View rl_item;
        @BindView(R.id.rlCopy)
        public View rlCopy;
        @BindView(R.id.tvCode)
        public TextView tvCode;
        @BindView(R.id.tvCopy)
        public View tvCopy;
        @BindView(R.id.tvCountProduct)
        public TextView tvCountProduct;
        @BindView(R.id.tv_content)
        public RichText tv_content;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.ivRemove)
        public View ivRemove;
        @BindView(R.id.progressRemove)
        public View progressRemove;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * No list is set here. setData must be called before the RecyclerView asks for the item count,
     * since getItemCount reads the list directly.
     */
    public Adapter_Message(Context continst2, OnClickListener listener2) {
        this.continst = continst2;
        this.sharedPreference = new ClsSharedPreference(continst2);
        this.listener = listener2;
    }

    public static void onContentClick(Adapter_Message message, int i, View view) {
        message.handleContentClick(i, view);
    }

    public static void onRowClick(Adapter_Message message, int i, View view) {
        message.handleRowClick(i, view);
    }

    /**
     * Handles taps on both the row and its text. The status becomes 1, the whole list is redrawn,
     * and only then is the listener told. For example, a row with status 0 shows tvCountProduct;
     * after a tap its status is 1, and the rebind makes the counter INVISIBLE.
     */
    private void clickOnItem(int p) {
        Obj_Message item = this.listinfo.get(p);
        item.setStatus(1);
        this.listinfo.set(p, item);
        notifyDataSetChanged();
        this.listener.OnClickTap(p, this.listinfo);
    }

    public static void onCopyCodeClick(Adapter_Message message, int i, View view) {
        message.copyDiscountCode(i, view);
    }

    public static void onRemoveClick(Adapter_Message message, int i, View view) {
        message.showRemoveDialog(i, view);
    }

    /**
     * Puts the discount code on the clipboard as plain text and shows a short toast; the clip
     * label and the toast use the same text.
     */
    private void copyDiscountCode(int pos, View v) {
        ((ClipboardManager) this.continst.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("کپی گردید", this.listinfo.get(pos).getDiscount_code()));
        Toast.makeText(this.continst, "کپی گردید", Toast.LENGTH_SHORT).show();
    }

    private void handleRowClick(int position, View view) {
        clickOnItem(position);
    }

    private void handleContentClick(int position, View view) {
        clickOnItem(position);
    }

    /**
     * The confirm button closes the dialog, then passes the row position and the list to
     * OnClickRemove; the adapter itself removes nothing. Cancel only closes the dialog, which is
     * kept in a field so both buttons can dismiss it.
     */
    private void showRemoveDialog(final int pos, View v) {
        this.Dialog_CustomeInst = new Dialog_Custom(this.continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Adapter_Message.this.Dialog_CustomeInst.dismiss();
                Adapter_Message.this.listener.OnClickRemove(pos, Adapter_Message.this.listinfo);
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Adapter_Message.this.Dialog_CustomeInst.dismiss();
            }
        });
        this.Dialog_CustomeInst.setTitle("حذف پیام");
        this.Dialog_CustomeInst.setMessag("آیا از حذف پیام مطمئن هستید؟");
        this.Dialog_CustomeInst.setOkText("بلی");
        this.Dialog_CustomeInst.setCancelText("خیر");
        this.Dialog_CustomeInst.show();
    }

    /**
     * Empties the live list in place without any notify call, so the caller must refresh the view.
     */
    public void clear() {
        this.listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Status 0 shows the counter; any other status makes it INVISIBLE, which keeps its space
        // in the layout.
        if (this.listinfo.get(position).getStatus() == 0) {
            holder.tvCountProduct.setVisibility(View.VISIBLE);
        } else {
            holder.tvCountProduct.setVisibility(View.INVISIBLE);
        }
        // Public messages (is_public 1) get neither the remove icon nor the progress view. Other
        // messages show the progress view while isShowRemoveLoading is true and the icon
        // otherwise; INVISIBLE keeps the row layout stable during the swap.
        if(this.listinfo.get(position).getIs_public()==1)
        {
            holder.ivRemove.setVisibility(View.GONE);
            holder.progressRemove.setVisibility(View.GONE);
        }
        else {
            if(listinfo.get(position).isShowRemoveLoading())
            {
                holder.ivRemove.setVisibility(View.INVISIBLE);
                holder.progressRemove.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.ivRemove.setVisibility(View.VISIBLE);
                holder.progressRemove.setVisibility(View.INVISIBLE);
            }
        }

        // These are reset first because holders are recycled; without the reset, a row with no
        // code would show the previous row's code and copy button.
        holder.rlCopy.setVisibility(View.GONE);
        holder.tvCode.setText("");
        // Only a non-null, non-empty code shows the copy row and gets its click listener.
        if (this.listinfo.get(position).getDiscount_code() != null) {
            if (this.listinfo.get(position).getDiscount_code().length() > 0) {
                holder.tvCode.setText(
                        StyledTextBuilder.newBuilder("کد تخفیف: ")
                                .append(this.listinfo.get(position).getDiscount_code())
                                .toString());
                holder.rlCopy.setVisibility(View.VISIBLE);
                holder.tvCopy.setOnClickListener(new MessageClickListener(this,position,0));
            }
        }
        holder.tv_title.setText(this.listinfo.get(position).getTitle());
        holder.tv_content.setRichText(this.listinfo.get(position).getDescription(), this.continst);
        // Concatenating with "" turns the date into text whatever its type.
        holder.tv_date.setText("" + this.listinfo.get(position).getDate());

        // Row and content taps both lead to clickOnItem; the listeners are rebuilt on every bind
        // so they carry the current position.
        holder.rl_item.setOnClickListener(new MessageClickListener(this,position,1));

        holder.tv_content.setOnClickListener(new MessageClickListener(this,position,2));

        holder.ivRemove.setOnClickListener(new MessageClickListener(this,position,3));

    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.continst).inflate(R.layout.item_message, parent, false));
    }

    public void setData(List<Obj_Message> listinfo2) {
        this.listinfo = listinfo2;
    }
}
