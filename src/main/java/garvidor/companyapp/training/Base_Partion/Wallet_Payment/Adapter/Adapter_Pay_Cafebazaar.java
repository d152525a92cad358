/*
 * Shows a numbered list of wallet charge products in a RecyclerView, each row with a
 * money-formatted price, a title and a pay button. The pay area appears on every row only after
 * setBuyAvailable(true), and each item's loading flag swaps the pay button for a progress view. A
 * tap on the pay button goes through AdapterClickDispatcher into dispatchClick, which passes the
 * position and the item to the listener given to setClick.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_Pay_Cafebazaar;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

import webinar.model.Interface_T;

public class Adapter_Pay_Cafebazaar extends RecyclerView.Adapter<Adapter_Pay_Cafebazaar.ItemViewHolder> {

    private List<Obj_Pay_Cafebazaar> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Starts false, so every pay area stays hidden until setBuyAvailable(true) is called.
     */
    private boolean isBuyAvailable=false;
    public Adapter_Pay_Cafebazaar(Context continst) {
        this.continst = continst;
        listinfo = new ArrayList<>();
        number_formater_aln = new Number_Formater_Aln();
    }

    public void setClick(Interface_T<Obj_Pay_Cafebazaar> interfaceClick) {
        interface_t = interfaceClick;
    }


    private Interface_T<Obj_Pay_Cafebazaar> interface_t;


    /**
     * Keeps the given list reference and does not notify the adapter, so rows refresh only when
     * the caller triggers it. A null list makes getItemCount throw NullPointerException.
     */
    public void setData(List<Obj_Pay_Cafebazaar> listInfoTbl) {
        this.listinfo = listInfoTbl;
    }

    public List<Obj_Pay_Cafebazaar> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_price_table.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()));
        // Row numbers start at one: position 0 shows "1".
        holder.tv_row_table.setText((position + 1) + "");
        holder.tvProduct.setText(listinfo.get(position).getTitle());
        // Both branches are needed because holders are recycled; without the else branch, a reused
        // row would keep the previous visibility.
        if (isBuyAvailable)
            holder.rlPay.setVisibility(View.VISIBLE);
           else
            holder.rlPay.setVisibility(View.GONE);

        // Builds a new dispatcher on each bind, capturing the position as it was at bind time.
        holder.tvPay.setOnClickListener(new AdapterClickDispatcher(this, position, 14));

        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift while
        // loading.
        if (listinfo.get(position).isLoading()){
            holder.progress.setVisibility(View.VISIBLE);
            holder.tvPay.setVisibility(View.INVISIBLE);
        }else {
            holder.progress.setVisibility(View.INVISIBLE);
            holder.tvPay.setVisibility(View.VISIBLE);
        }


    }


    public static void dispatchClick(Adapter_Pay_Cafebazaar adapter_pay_cafebazaar, int i, View view) {
        adapter_pay_cafebazaar.onItemClick(i, view);
    }

    /**
     * Needs setClick first, because a null interface_t throws on tap. The item is read at tap time
     * using the position captured during binding.
     */
    private void onItemClick(int i, View view) {
        interface_t.onClick(i,listinfo.get(i));
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_pay_cafebazaar, parent, false);
        return new ItemViewHolder(v);
    }


    public void setBuyAvailable(boolean isBuy) {
        isBuyAvailable = isBuy;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        public TextView tv_price_table;
        @BindView(R.id.tv_row_table)
        public TextView tv_row_table;
        @BindView(R.id.progress)
        public View progress;
        @BindView(R.id.tvPay)
        public TextView tvPay;
        @BindView(R.id.rlPay)
        public View rlPay;
        @BindView(R.id.tvProduct)
        public TextView tvProduct;

        /**
         * ButterKnife fills the annotated view fields from itemView once, when the holder is
         * created.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
