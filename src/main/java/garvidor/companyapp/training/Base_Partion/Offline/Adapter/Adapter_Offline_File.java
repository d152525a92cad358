/*
 * Lists files stored on the device and opens each by its numeric type. Type 0 goes to the image
 * viewer, 1 to the video player, 2 to the audio service and player, and any other value to the PDF
 * path. Each row shows the name, a type label with the formatted size, and a rounded thumbnail
 * from the file base URL. The PDF path decrypts the file's bytes and writes them to one fixed file
 * before opening Pdfact. Image and video hand the token and key number to their screens instead.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Rows of downloaded files; a tap opens the file from local storage the way the course page does.
 */
public class Adapter_Offline_File extends RecyclerView.Adapter<Adapter_Offline_File.ItemViewHolder> {

    private Context continst;
    private List<Obj_File> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Offline_File(Context context, List<Obj_File> listinfo) {
        this.continst = context;
        // Keeps the list it is given, not a copy, so changes the caller makes to that list show
        // here after a notify call.
        this.listinfo = listinfo;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Obj_File file = listinfo.get(position);
        holder.tv_title.setText(file.getName());
        // The size is stored as a string and must parse as a long, or Long.parseLong throws. A
        // type 1 file of size "2048" shows the video label, " - ", and getFileSize(2048).
        holder.tv_count.setText(typeName(file.getType()) + " - " + Global.getFileSize(Long.parseLong(file.getSize())));
        Glide.with(continst).load(sharedPreference.get_file_url() + file.getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder).dontAnimate().into(holder.iv_image);
        holder.rl_Item.setOnClickListener(v -> openFile(file));
    }

    private String typeName(int type) {
        // Any type other than 0, 1 or 2, negative values included, gets the PDF label. This
        // matches openFile, which sends every such file to openPdf.
        switch (type) {
            case 0:
                return continst.getString(R.string.image);
            case 1:
                return continst.getString(R.string.video_type);
            case 2:
                return continst.getString(R.string.voice);
            default:
                return continst.getString(R.string.pdf);
        }
    }

    private void openFile(Obj_File file) {
        // Audio plays in PlayerService, so the service is started with the action string and the
        // file's details before the player screen opens.
        if (file.getType() == 2) {
            Intent intent_output = new Intent(continst, PlayerService.class);
            intent_output.setAction("garvidor.company.training.component.action.startservicep");
            intent_output.putExtra("idfile", file.getId());
            intent_output.putExtra("course_uuid", file.getId_course());
            intent_output.putExtra("course_img", file.getCourse_img());
            intent_output.putExtra("train_img", file.getImg_train());
            intent_output.putExtra("time_file", file.getTime());
            intent_output.putExtra("size_file", file.getSize());
            // The course is recorded as the current class before the service starts.
            sharedPreference.setIdClassCurrent(file.getId_course());
            continst.startService(intent_output);
            // Global.playerIsPro() chooses which of the two player screens to open. Both are
            // started without extras.
            continst.startActivity(new Intent(continst, Global.playerIsPro() ? Act_PlayFilePro.class : Act_PlayFile.class));
        } else if (file.getType() == 1) {
            Intent intent = new Intent(continst, Act_VideoPlayer.class);
            intent.putExtra("file_name", file.getToken());
            // The token travels under the "file_name" key. The type extra marks the file as
            // offline and encrypted for the player.
            intent.putExtra("type", Adapter_List_File_New.TYPE_VIDEO.encrypt_offline);
            intent.putExtra("name_course", file.getName_course());
            intent.putExtra("name_file", file.getName());
            intent.putExtra("id_file", file.getId());
            intent.putExtra("id_course", file.getId_course());
            intent.putExtra("key_number", file.getKeyNumber());
            intent.putExtra("watermarkable", file.getWatermarkable());
            intent.putExtra("favVisibility", false);
            continst.startActivity(intent);
        } else if (file.getType() == 0) {
            ArrayList<String> list = new ArrayList<>();
            // The viewer gets a one-item list holding only this file's token, so the count is 1
            // and the position is 0.
            list.add(file.getToken());
            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", list.size());
            intent.putExtra("img_position", 0);
            intent.putExtra("file_name", file.getName());
            intent.putExtra("token", file.getToken());
            intent.putStringArrayListExtra("img_url", list);
            intent.putExtra("type", 1);
            intent.putExtra("key_number", file.getKeyNumber());
            continst.startActivity(intent);
        } else {
            // Covers every type that the three branches above do not match.
            openPdf(file);
        }
    }

    private void openPdf(Obj_File file) {
        // Passes the token, the fixed value 3 and the file's key number. An empty result means
        // nothing could be read, and it is handled below.
        byte[] data = Global.getProviderFindFile(continst).readDecrypted(file.getToken(), 3, file.getKeyNumber());
        if (data.length == 0) {
            Toast.makeText(continst, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0627\u062c\u0631\u0627\u06cc \u0641\u0627\u06cc\u0644", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every PDF is written to the same file name, so each open overwrites the file from the
        // previous one.
        File output = new File(Global.getProviderFindFile(continst).getLocalDirFilePdf() + "/namePdfFile.pdf");
        // try-with-resources closes the stream before Pdfact starts, even when write throws.
        try (FileOutputStream out = new FileOutputStream(output)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error the viewer is not started, and no message is shown.
            return;
        }
        // Pdfact is started with no extras.
        continst.startActivity(new Intent(continst, Pdfact.class));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_count)
        public TextView tv_count;

        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through Adapter_Offline_File$ItemViewHolder_ViewBinding.
            // The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
