/*
 * Shows the main screen's buttons in a list, each with a title, an icon and a badge that is shown
 * or hidden. A tap opens the button's own intent. When a button needs login and the stored login
 * state says the user is not logged in, the tap opens Act_Login instead. Row clicks go through
 * AdapterClickDispatcher to the static onItemClick. onButtonClick instead reads the row from the
 * view's tag. Both paths end in open, which reads the list set by setData.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    private Context continst;
    private List<Obj_Btn> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Btn_Main(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_btn_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Btn btn = listinfo.get(position);
        holder.tvTitle.setText(btn.title);
        holder.ivIcon.setImageDrawable(btn.icon);
        holder.vBadge.setVisibility(btn.hasBadge ? View.VISIBLE : View.GONE);
        // The tag stores the bound position so that onButtonClick can find the row from the
        // clicked view alone. That method casts the tag to int, so any view passed to it must
        // carry this tag.
        holder.itemView.setTag(position);
        // Hands the click to AdapterClickDispatcher with this adapter, the bound position and the
        // fixed code 9.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(this, position, 9));
    }

    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so setData must come before the list asks for
        // its size.
        return listinfo.size();
    }

    // appDictionary and appQuiz are not kept: each button opens its own intent. Act_Main passes them.
    public void setData(List<Obj_Btn> list, AppDictionary appDictionary, AppQuiz appQuiz) {
        this.listinfo = list;
    }

    public List<Obj_Btn> getData() {
        return listinfo;
    }

    public static void onItemClick(Adapter_Btn_Main adapter, int position, View view) {
        adapter.open(adapter.continst, position);
    }

    public static void onButtonClick(Adapter_Btn_Main adapter, Context context, View view) {
        // This path starts the activity from the context it is given, whereas onItemClick uses the
        // context the adapter was created with.
        adapter.open(context, (int) view.getTag());
    }

    private void open(Context context, int position) {
        Obj_Btn btn = listinfo.get(position);
        // The login check runs only for buttons flagged needLogin. For example, a flagged button
        // with no login stored opens Act_Login, and an unflagged button always starts btn.intent.
        if (btn.needLogin && !sharedPreference.isLoggedIn())
            context.startActivity(new Intent(context, Act_Login.class));
        else
            context.startActivity(btn.intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;
        public View vBadge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            vBadge = itemView.findViewById(R.id.v_badge);
        }
    }
}
