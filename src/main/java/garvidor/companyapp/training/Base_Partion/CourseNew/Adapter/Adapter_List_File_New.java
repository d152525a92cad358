/*
 * A RecyclerView adapter that lists a course's files and turns each row into one of four layouts
 * (buy, locked, paid or free, downloaded), chosen from the row's price code, the login state,
 * server config flags and whether a complete local copy exists. Row taps first check login and
 * price codes, then send the user to payment, the shared-purchase screen or login, or pass through
 * insertFile. insertFile plays a verified local copy or records the file in the local database and
 * opens the download list. File links are stored encrypted and opened with decrypte_link, and
 * local media are decrypted by DownloadFileAsync either for the in-app PDF reader or into the
 * public Downloads folder. The fields mediaType, downloadMode, decryptedPath and currentFileTitle
 * carry one request into that task, and setListener and setData must run before rows are bound or
 * tapped.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

/**
 * Holds one list and one set of course models at a time. The context given to the constructor must
 * be an Activity, because setListener casts it, and the preferences, database and formatter
 * helpers stay null until setListener runs. The owner therefore calls setListener and setData
 * before the list is attached.
 */
public class Adapter_List_File_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and turned into layouts by onCreateViewHolder.
     * Any code other than BUY, DOWNLOADED or LOCK falls to the paid-or-free layout there.
     */
    private final int VIEWTYPE_BUY = 0;
    private final int VIEWTYPE_LOCK = 1;
    private final int VIEWTYPE_PAYED_OR_FREE = 2;
    private final int VIEWTYPE_DOWNLOADED = 3;
    /**
     * Written as a side effect of getPath, as TYPE_VIDEO.hls or TYPE_VIDEO.online, and then read
     * by playOnlineFile for the player intent and the free-file callback, so it only holds the
     * right value just after getPath has run.
     */
    public String streamType = "";
    /**
     * Rebuilt on every bind of any row, so it only ever holds the tags of the row bound last; each
     * row's nested list keeps its own Adapter_Carets instance.
     */
    private List<Obj_Carets> carets;
    private Adapter_Carets adapter_carets;
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setData or setList supplies a list. Both setters
     * keep the caller's list reference, so status changes made here are visible to the owner, and
     * outside changes need a notify call.
     */
    private List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Loaded once in the constructor. Binding reads indexes 0, 3 and 23, and getItemViewType may
     * read index 2, so the list needs at least 24 entries. If loading throws, it stays null.
     */
    private List<Obj_Configs> configs;
    private Activity act_inst;
    /**
     * Active_price picks which price checks guard a tap: when false, most checks look at the
     * course model's price, and when true, all of them look at the row's own price. Active_favFile
     * hides the favourite icon when false.
     */
    private boolean Active_price, Active_favFile, is_train_support;
    private Dialog_Custom Dialog_CustomeInst;
    private Number_Formater_Aln number_formater_aln;
    /**
     * The bottom sheet shown last by any of the payment or PDF flows; a successful save to
     * Downloads dismisses it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Opened and closed around each query or insert, so no connection stays open between calls.
     */
    private DbAdapter dbAdapter;
    /**
     * Set by setData. The sub-train model is chosen over the train model by getModelTrain whenever
     * its uuid is non-empty, and database rows record both.
     */
    private Obj_Model model_train, model_sub_train, model_course;
    private OnclickListener listener;
    public IFreeFileService freeFileService;
    /**
     * Holder of the paid-or-free row bound or tapped most recently. It is handed to the free-file
     * callback, so it can be null if no such row has been bound yet.
     */
    private ViewHolderPayedOrFree holderPayedOrFree;
    private ClsSharedPreference sharedPreference;
    private String id_current_play_file = "";
    /**
     * Filled by play_file_whenservicerun when a voice file is chosen while the player service
     * runs. The owner reads both values through the getters; the init intent is built here but not
     * started here.
     */
    private String currentUuidIntentActivity;
    private Intent serviceIntentActivity;
    /**
     * At most one task started by this adapter runs at a time: each starter cancels the previous
     * task before it assigns a new one.
     */
    public DownloadFileAsync downloadTask;
    /**
     * Base name for files saved to Downloads, taken from the row title when a save or PDF request
     * starts.
     */
    public String currentFileTitle;

    /**
     * The config list is loaded immediately, but listener and helper objects are only created by
     * setListener, which must follow.
     */
    public Adapter_List_File_New(Context context, boolean active_price, boolean active_favFile, IFreeFileService freeFileService) {
        this.context = context;
        this.Active_price = active_price;
        this.Active_favFile = active_favFile;
        this.freeFileService = freeFileService;
        setConfigs();
    }

    /**
     * Opens the shared-purchase screen for the current course; it needs model_course from setData.
     */
    private void buyShared() {
        Intent intent = new Intent(context, Act_Shared_Train.class);
        intent.putExtra("product_uuid", model_course.get_uuid());
        intent.putExtra("type_param", "course");

        context.startActivity(intent);
    }

    /**
     * Asks before stopping background audio playback and then opens the chosen file. On OK it
     * stops PlayerService if it is running and dispatches on the stored type: 1 opens the video
     * player with the course, train and file details, 3 goes through the PDF sheet, and 0 opens
     * the image viewer. Cancel only closes the dialog.
     */
    private void dialog_stopservice(int idfile, int type_file, String idToken) {
        // Stored in a field that the OK handler reads later, so a second call before the first
        // dialog is confirmed replaces the type the first dialog acts on.
        pendingFileType = type_file;
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            // Stopping is sent as an intent action rather than a stopService call, so
            // PlayerService itself decides how to shut down.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent_service = new Intent(context, PlayerService.class);
                intent_service.setAction("garvidor.company.training.component.action.stopservicep");
                context.startService(intent_service);
            }
            // The same field set at the top of this method chooses the target; a type with no
            // branch just closes the dialog without opening anything.
            if (pendingFileType == 1) {
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", idToken);
                intent.putExtra("name_course", model_course.get_title());
                intent.putExtra("name_train", getModelTrain().get_title());
                intent.putExtra("name_file", listinfo.get(idfile).getTitle());
                intent.putExtra("id_file", listinfo.get(idfile).getUuid());
                intent.putExtra("id_train", getModelTrain().get_uuid());
                intent.putExtra("id_course", model_course.get_uuid());
                intent.putExtra("train_img", getModelTrain().get_image_path());
                intent.putExtra("course_img", model_course.get_image_path());
                intent.putExtra("img_file", listinfo.get(idfile).getImagePath());
                intent.putExtra("watermarkable", listinfo.get(idfile).getFile().getWatermarkable());
                intent.putExtra("favVisibility", true);

                context.startActivity(intent);
            } else if (pendingFileType == 3) {
                show_pdffile(idToken, listinfo, idfile);
            } else if (pendingFileType == 0) {
                intentToPic(idToken, idfile);
            }
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("\u062a\u0648\u0642\u0641 \u067e\u062e\u0634");
        Dialog_CustomeInst.setMessag("\u067e\u062e\u0634 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u062a\u0648\u0642\u0641 \u0634\u0648\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setCancelText("\u0646\u0647\u060c\u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647");
        Dialog_CustomeInst.show();
    }

    /**
     * Chooses the stream link for a row. The HLS path wins whenever it is non-null and non-empty,
     * and otherwise the plain online path is used; streamType is set to match. Example: hls "" and
     * online "abc" returns "abc" with streamType "online". The returned path is still encrypted.
     */
    private String getPath(int idfile) {
        String path = "";

        if (listinfo.get(idfile).getFile().getHls_path() != null && !listinfo.get(idfile).getFile().getHls_path().equals("")) {
            path = listinfo.get(idfile).getFile().getHls_path();
            streamType = Adapter_List_File_New.TYPE_VIDEO.hls;
        } else {
            path = listinfo.get(idfile).getFile().getOnline_path();
            streamType = Adapter_List_File_New.TYPE_VIDEO.online;
        }

        return path;
    }

    /**
     * Opens the image viewer for a single image, so the list holds only the decrypted token and
     * img_count is always 1. The key number travels with the intent for the viewer's own use.
     */
    private void intentToPic(String idToken, int idfile) {
        List<String> list = new ArrayList<>();
        list.add(idToken);

        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", list.size());
        intent.putExtra("img_position", idfile);
        intent.putExtra("file_name", listinfo.get(idfile).getTitle());
        intent.putExtra("token", idToken);
        intent.putStringArrayListExtra("img_url", (ArrayList<String>) list);
        intent.putExtra("type", 1);
        intent.putExtra("key_number", listinfo.get(idfile).getFile().getKeyNumber());
        context.startActivity(intent);
    }

    /**
     * Swaps a row's button and its spinner by the model's download-loading flag. INVISIBLE, rather
     * than GONE, keeps the button's space in the layout, so the row does not shift while loading.
     */
    private void isLoadingDownload(View view_type, AVLoadingIndicatorView progressBar, Obj_Data obj_data) {
        if (obj_data.isLoadingDownload()) {
            view_type.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            view_type.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same swap as isLoadingDownload, driven by the model's online-loading flag.
     */
    private void isLoadingOnline(View view_type, AVLoadingIndicatorView progressBar, Obj_Data obj_data) {
        if (obj_data.isLoadingOnline()) {
            view_type.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            view_type.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Finds a running service by comparing class names with every entry that
     * ActivityManager.getRunningServices reports, with no cap on the count. It returns false when
     * nothing matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tap on the body of a locked row. A logged-out user gets the login dialog. Otherwise a set of
     * price codes ends the tap, and anything that gets past them reaches insertFile, which shows
     * the buy dialog for any price other than "0" or "-2". Example: Active_price false, file price
     * "-3", course price "1000": no check matches, so insertFile runs and the buy dialog appears.
     */
    private void onFileItemFirstTap(int position, View view) {
        if (sharedPreference.isLoggedIn()) {
            // Course-level rules: after the row's own "-1", the codes "-3", "-4" and "-5" are read
            // from the course model, not from the row.
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    // Both branches show the same toast; only a course whose price is not also
                    // "-1" goes on to the payment callback.
                    if (model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                        return;
                    }
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (model_course.getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (model_course.getPrice().equals("-5")) {
                    return;

                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (model_course.getPrice().equals("-5")) {
                    return;

                }
            }

            // Only reached when no rule returned above. For locked rows this normally leads to the
            // buy dialog, because locked rows carry prices other than "0" or "-2", except where
            // config index 2 locks a row.
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Tap on the download button of a locked row. It follows the same rules as onFileItemFirstTap,
     * except that in the course-level branch the "-4" shared-purchase check reads the row's price
     * instead of the course price.
     */
    private void onFileItemSecondTap(int position, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    if (model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                        return;
                    }
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (model_course.getPrice().equals("-5")) {
                    return;

                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                } else if (model_course.getPrice().equals("-5")) {
                    return;

                }
            }

            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Favourite changes are left wholly to the owner through the listener, which also gets the
     * list so it can update the row's flags.
     */
    private void onFavToggleClick(int position, View view) {
        listener.set_clicked_fav(position, listinfo);
    }

    private void onPlayOnlineClick(int position, View view) {
        playOnlineFile(position);
    }

    /**
     * Tap on the body of a paid-or-free row. The checks match the locked-row taps but have no "-5"
     * case. The tapped holder is stored before insertFile runs, so a free-file request made from
     * there gets this row's holder.
     */
    private void onPayedFreeItemTap(int position, RecyclerView.ViewHolder holder, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    if (model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                        return;
                    }
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            }

            // The cast holds because this handler is only attached in the ViewHolderPayedOrFree
            // branch of onBindViewHolder.
            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Tap on the download button of a paid-or-free row. Same checks as onPayedFreeItemTap, and the
     * holder is stored for the free-file callback in the same way.
     */
    private void onPayedFreeDownloadClick(int position, RecyclerView.ViewHolder holder, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    if (model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                        return;
                    }
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            }

            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * The type code that DownloadFileAsync compares with TYPE_DECRYPT values, both to find the
     * encrypted source and to pick the output extension. It is shared by all requests and must not
     * change while a task runs, because onPostExecute rebuilds the output path from it.
     */
    public int mediaType = -1;

    /**
     * Save button on a downloaded row: decrypts the row's stored link, then runs DownloadFileAsync
     * in save mode, which writes a decrypted copy into the public Downloads folder.
     */
    private void onDownloadClick(int position, View view) {
        mediaType = TYPE_DECRYPT.VOICE.getValue();

        // Any earlier task is cancelled first, since all tasks share the mode, type and path
        // fields set below.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        String filedirectory = "";
        try {
            filedirectory = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // If decryption failed, the path stays "", and the task's lookup of the encrypted source
        // then fails and is reported through the error toast.
        decryptedPath = filedirectory;
        // Mode 1 makes both doInBackground and onPostExecute use the Downloads folder, and success
        // ends with a toast rather than opening a reader.
        downloadMode = 1;

        currentFileTitle = listinfo.get(position).getTitle();
        // The row's type code replaces the value set at the top of this method, so the file's own
        // type decides the extension and the source lookup.
        mediaType = listinfo.get(position).getFile().getType();
        downloadTask = new DownloadFileAsync(listinfo.get(position).getFile().getKeyNumber());
        // The argument is ignored by doInBackground; everything it needs comes from the fields set
        // above and the key number given to the constructor.
        downloadTask.execute(new String[]{""});
    }

    /**
     * Online-play button of a downloaded row, which uses the same streaming path as paid-or-free
     * rows.
     */
    private void onOnlinePlayClick(int position, View view) {
        playOnlineFile(position);
    }

    /**
     * Tap on the body of a downloaded row. It uses the same price checks as the paid-or-free taps,
     * then insertFile, which finds the verified local copy and plays or opens it.
     */
    private void onBuyFileClick(int position, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    if (model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                        return;
                    }
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            }

            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Download-button tap on a downloaded row. Same checks as onBuyFileClick, ending in
     * insertFile.
     */
    private void onBuyDownloadClick(int position, View view) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    if (model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(context, "\u0622\u0645\u0648\u0632\u0634 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                        return;
                    }
                } else if (model_course.getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u06a9\u06cc \u0642\u0627\u0628\u0644 \u062e\u0631\u06cc\u062f \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast toast = Toast.makeText(context, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0627\u0633 \u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                } else if (listinfo.get(position).getPrice().equals("-4")) {
                    buyShared();
                    return;
                }
            }
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Tap on the body of a buy row. There are no price checks here because only buy rows get this
     * handler. When either store-flavor flag in Global is "product", the wallet intent is handed
     * straight to Global.goToWalletPayDialog. Otherwise a bottom sheet offers wallet, online and
     * card-to-card payment.
     */
    private void onWalletPayClick(int position, View view) {
        if (sharedPreference.isLoggedIn()) {

            // Built once and reused by the wallet option of the sheet below, so the sheet and the
            // direct path send the same extras.
            Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
            intent.putExtra("uuid_value", listinfo.get(position).getUuid());
            intent.putExtra("product_uuid", model_course.get_uuid());
            intent.putExtra("price", listinfo.get(position).getPrice());
            intent.putExtra("type_param", "file");

            if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {

                Global.goToWalletPayDialog(context, intent);
            } else {

                View view1 = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
                view1.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Global.goToWalletPayDialog(context, intent);
                    }
                });
                view1.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Online payment opens Dialog_Codeoff with the same file and course ids
                        // and the row's price string.
                        Intent intent1 = new Intent(context, Dialog_Codeoff.class);
                        intent1.putExtra("uuid_value", listinfo.get(position).getUuid());
                        intent1.putExtra("price", listinfo.get(position).getPrice());
                        intent1.putExtra("product_uuid", model_course.get_uuid());
                        intent1.putExtra("type_param", "file");
                        context.startActivity(intent1);
                    }
                });
                view1.findViewById(R.id.tv_pay_cardTocard).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Card-to-card payment opens a course screen for the course uuid stored in
                        // preferences, not for the current course, marked as train support.
                        Intent intent1 = new Intent(context, Act_Course_Single_New.class);
                        intent1.putExtra("product_uuid", sharedPreference.getUuidCourseTransfer());
                        intent1.putExtra("is_train_support", true);

                        context.startActivity(intent1);
                    }
                });

                mBottomSheetDialog = new BottomSheetDialog(context);
                mBottomSheetDialog.setContentView(view1);
                mBottomSheetDialog.show();
            }

        } else {
            showdialog();
        }
    }

    /**
     * Turns a stored Base64 link back into its plain path with AES in CBC mode and PKCS5 padding,
     * using the key text that Global.getkt returns for the row's key number. Any failure is thrown
     * as a checked exception, and every caller in this adapter catches these and keeps an empty
     * path.
     */
    public String decrypte_link(String path, int keynumber) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] message = path.getBytes();
        // AES only accepts 16-, 24- or 32-byte keys, so another length from Global.getkt fails in
        // cipher.init with InvalidKeyException.
        byte[] key = Global.getkt(keynumber).getBytes();
        // A 16-character string yields the 16-byte IV that CBC needs for AES's block size.
        String strIv = "0000000000000000";
        IvParameterSpec iv = new IvParameterSpec(strIv.getBytes());
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = null;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // The stored link is Base64 text, so it is decoded to raw ciphertext before decryption.
        byte[] input = Base64.decode(message, Base64.DEFAULT);
        // doFinal removes the PKCS5 padding; a wrong key or damaged input usually ends here with
        // BadPaddingException, or IllegalBlockSizeException when the length is not a multiple of
        // 16.
        byte[] base64Result = cipher.doFinal(input);

        // every zero byte is counted and that many bytes are cut from the end
        int trimbyte = 0;
        if (base64Result.length > 0) {
            {
                for (int i = base64Result.length - 1; i >= 0; i--) {
                    if (base64Result[i] == 0) {
                        trimbyte++;
                    }
                }
            }
        }
        // Example: 20 decrypted bytes whose only zeros are the last 4 give trimbyte 4, so the
        // first 16 bytes are kept and the trailing zeros do not reach the string.
        if (trimbyte > 0) {
            byte[] nobyte = new byte[base64Result.length - trimbyte];
            for (int i = 0; i < base64Result.length - trimbyte; i++) {
                nobyte[i] = base64Result[i];
            }
            base64Result = nobyte;
        }
        // The plain path is read as UTF-8 after the cut, so a multi-byte character in the kept
        // part survives intact.
        String decrypted_file = new String(base64Result, "UTF-8");

        return decrypted_file;
    }

    /**
     * Delete icon on a downloaded row. The player service is stopped before the confirm dialog
     * opens, so playback also stops if the user then cancels.
     */
    private void onDeleteFileClick(int idfile, View v) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent_service = new Intent(context, PlayerService.class);
            intent_service.setAction("garvidor.company.training.component.action.stopservicep");
            context.startService(intent_service);
        }
        showdialog_delete(idfile, listinfo.get(idfile).getUuid());

    }

    /**
     * Any failure is only printed, leaving configs null; binding and getItemViewType then fail
     * where they read a config index.
     */
    private void setConfigs() {
        try {
            configs = Splash.GetConfigs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams a file without downloading it. The HLS or online link is decrypted, the free-file
     * service is told when the row asks for it and the global switch is on, and then video opens
     * the video player with the base file URL plus path, while voice opens the voice dialog. Other
     * types do nothing, and logged-out users get the login dialog.
     */
    private void playOnlineFile(int idfile) {
        if (sharedPreference.isLoggedIn()) {
            String filedirectory = "";
            try {
                // getPath runs as an argument here, so streamType has already been updated when
                // the intent below reads it.
                filedirectory = decrypte_link(getPath(idfile), listinfo.get(idfile).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            // The callback gets the index, the decrypted path, the last paid-or-free holder and
            // the stream type, so the owner can update that row while playback starts.
            if (listinfo.get(idfile).isCheckFreeFile() && Global._isDoFreeFileServiceForItems) {
                freeFileService.reqFreeFile(listinfo.get(idfile).getUuid(), filedirectory, idfile, holderPayedOrFree, TYPE_FREE_FILE.PLAY_ONLINE, streamType);
            }
            if (listinfo.get(idfile).getFile().getType() == 1) {
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                // The player receives a full URL: the base file URL from preferences followed by
                // the decrypted relative path.
                intent.putExtra("file_name", sharedPreference.get_file_url() + filedirectory);
                intent.putExtra("id_file", listinfo.get(idfile).getUuid());
                intent.putExtra("type", streamType);
                intent.putExtra("favVisibility", false);
                intent.putExtra("watermarkable", listinfo.get(idfile).getFile().getWatermarkable());

                context.startActivity(intent);
            } else if (listinfo.get(idfile).getFile().getType() == 2) {

                Intent intent = new Intent(context, Dialog_Play_Voice.class);
                // The voice dialog does not get the link through its intent; it is stored in
                // preferences first, and only the file uuid goes in the extras.
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + filedirectory);
                intent.putExtra("file_uuid", listinfo.get(idfile).getUuid());


                context.startActivity(intent);
            } else {
                return;
            }
        } else showdialog();
    }

    /**
     * Opens a verified local file while no player service is running. Voice starts PlayerService
     * with the file and course details and then shows the player screen, video opens the video
     * player with the decrypted local token, type 3 goes through the PDF sheet and type 0 opens
     * the image viewer.
     */
    private void play_file(int idfile, String idToken) {
        if (listinfo.get(idfile).getFile().getType() == 2) {
            Intent intent_output = new Intent(context, PlayerService.class);
            intent_output.setAction("garvidor.company.training.component.action.startservicep");
            intent_output.putExtra("idfile", listinfo.get(idfile).getUuid());
            intent_output.putExtra("course_uuid", model_course.get_uuid());
            intent_output.putExtra("course_img", model_course.get_image_path());
            intent_output.putExtra("train_img", getModelTrain().get_image_path());
            intent_output.putExtra("time_file", listinfo.get(idfile).getFile().getTime());
            intent_output.putExtra("size_file", listinfo.get(idfile).getFile().getSize());
            // The course uuid is saved as the current class before the service start is requested.
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(intent_output);
            Intent intent;

            // Global.playerIsPro picks between the two player screens; both get no extras, since
            // the file details went to the service.
            if (Global.playerIsPro()) {
                intent = new Intent(context, Act_PlayFilePro.class);
            } else {
                intent = new Intent(context, Act_PlayFile.class);
            }
            context.startActivity(intent);

        } else if (listinfo.get(idfile).getFile().getType() == 1) {
            Intent intent = new Intent(context, Act_VideoPlayer.class);
            intent.putExtra("file_name", idToken);
            intent.putExtra("name_course", model_course.get_title());
            intent.putExtra("name_train", getModelTrain().get_title());
            intent.putExtra("name_file", listinfo.get(idfile).getTitle());
            intent.putExtra("id_file", listinfo.get(idfile).getUuid());
            intent.putExtra("id_train", getModelTrain().get_uuid());
            intent.putExtra("id_course", model_course.get_uuid());
            intent.putExtra("train_img", getModelTrain().get_image_path());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("img_file", listinfo.get(idfile).getImagePath());
            intent.putExtra("watermarkable", listinfo.get(idfile).getFile().getWatermarkable());
            intent.putExtra("favVisibility", true);

            context.startActivity(intent);
        } else if (listinfo.get(idfile).getFile().getType() == 3) {
            show_pdffile(idToken, listinfo, idfile);
        } else if (listinfo.get(idfile).getFile().getType() == 0) {
            intentToPic(idToken, idfile);
        }
    }

    /**
     * Opens a verified local file while PlayerService is already running. For voice, the service
     * is asked for its current item and an init intent for the new file is kept for the owner
     * instead of being sent. PDF and images open at once, and video or any other type goes through
     * the stop-playback dialog.
     */
    private void play_file_whenservicerun(int idfile, String idToken) {
        if (listinfo.get(idfile).getFile().getType() == 2) {

            Intent playCurrent = new Intent(context, PlayerService.class);
            // get_item goes to the running service before the player screen opens.
            playCurrent.setAction("garvidor.company.training.component.action.get_item");
            context.startService(playCurrent);

            // Both values are read later by the owner through getCurrentUuidIntentActivity and
            // getServiceIntentActivity; this method never sends the init intent itself.
            currentUuidIntentActivity = listinfo.get(idfile).getUuid();
            serviceIntentActivity = new Intent(context, PlayerService.class);
            serviceIntentActivity.setAction("garvidor.company.training.component.action.init");
            serviceIntentActivity.putExtra("idfile", listinfo.get(idfile).getUuid());
            serviceIntentActivity.putExtra("course_uuid", model_course.get_uuid());
            serviceIntentActivity.putExtra("course_img", model_course.get_image_path());
            serviceIntentActivity.putExtra("img_file", listinfo.get(idfile).getImagePath());
            serviceIntentActivity.putExtra("train_img", getModelTrain().get_image_path());
            serviceIntentActivity.putExtra("time_file", listinfo.get(idfile).getFile().getTime());
            serviceIntentActivity.putExtra("size_file", listinfo.get(idfile).getFile().getSize());

            Intent intent;
            if (Global.playerIsPro()) {
                intent = new Intent(context, Act_PlayFilePro.class);
            } else {
                intent = new Intent(context, Act_PlayFile.class);
            }
            context.startActivity(intent);

        } else if (listinfo.get(idfile).getFile().getType() == 3) {
            show_pdffile(idToken, listinfo, idfile);
        } else if (listinfo.get(idfile).getFile().getType() == 0) {
            intentToPic(idToken, idfile);

        } else {
            // The file's own type is passed on so the dialog can open the right viewer once
            // playback is stopped.
            dialog_stopservice(idfile, listinfo.get(idfile).getFile().getType(), idToken);
        }
    }

    // region pdf
    private void printPdf(String tokenPDF) {
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

        // Set job name, which will be displayed in the print queue
        String jobName = context.getString(R.string.app_name) + " Document";

        // Start a print job, passing in a PrintDocumentAdapter implementation
        // to handle the generation of a print document
        printManager.print(jobName, new PrintDocumentAdapter() {

            // Ends with onLayoutCancelled when the job is cancelled. Otherwise it reports a
            // document with a fixed name and no page count, and true asks the framework to call
            // onWrite again.
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback callback, Bundle extras) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }

                // Return print information to print framework
                PrintDocumentInfo info = new PrintDocumentInfo
                        .Builder("Name of file")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .build();
                // Content layout reflow is complete
                callback.onLayoutFinished(info, true);
            }

            // Copies the file at the given path byte for byte into the print framework's
            // descriptor in 1 KB chunks, then reports all pages written. Errors inside the copy
            // are swallowed, so onWriteFinished is then not called.
            @Override
            public void onWrite(final PageRange[] pages, final ParcelFileDescriptor destination, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;
                String path = tokenPDF;

                try {

                    input = new FileInputStream(path);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    byte[] buf = new byte[1024];
                    int bytesRead;

                    // The loop ends when read returns 0 or -1, because the test is for more than
                    // zero bytes.
                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    callback.onWriteFinished(new PageRange[]{
                            PageRange.ALL_PAGES
                    });

                } catch (FileNotFoundException ee) {
                } catch (Exception e) {
                } finally {
                    try {
                        input.close();
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    } // endregion

    /**
     * Bottom sheet for a PDF whose plain path is in decryptedPath. The external option hands the
     * key number and that path to a Global helper. The local option decrypts the file in PDF mode
     * and, on success, opens the in-app reader.
     */
    private void showDialogPdfReader(final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_pdfreader, null);
        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's key number is passed where the helper expects its type argument.
                int type = listinfo.get(position).getFile().getKeyNumber();
                Global.openWithExternalPdfReaderGarvidor(type, decryptedPath, context);
            }
        });

        // The external-reader option is hidden when either store-flavor flag in Global equals
        // "product".
        if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {
            view.findViewById(R.id.tvExternal).setVisibility(View.GONE);
        }

        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running task is cancelled first, because the new one reuses the shared mode,
                // type and path fields.
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                }
                // Mode 0 with the PDF type sends the output to the app's local PDF folder under a
                // fixed name, then opens Pdfact.
                downloadMode = 0;
                mediaType = TYPE_DECRYPT.PDF.getValue();

                // The sheet's captured position gives the key number; decryptedPath was already
                // set by show_pdffile.
                downloadTask = new DownloadFileAsync(listinfo.get(position).getFile().getKeyNumber());
                downloadTask.execute(new String[]{""});
            }
        });
        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * Stores the already decrypted path and the row title in the shared fields that the PDF sheet
     * and DownloadFileAsync read, then opens the sheet.
     */
    private void show_pdffile(String idToken, List<Obj_Data> objects, int idfile) {
        decryptedPath = idToken;
        currentFileTitle = objects.get(idfile).getTitle();
        showDialogPdfReader(idfile);
    }

    /**
     * Login prompt used by every tap when no one is logged in. OK opens the login screen and
     * finishes act_inst, which setListener set to this adapter's context; cancel only closes the
     * dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);
            act_inst.finish();
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    /**
     * Shown by insertFile for any price other than "0" or "-2". OK hands payment to the owner
     * through listener.Payment with the current Active_price.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                listener.Payment(Active_price);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("\u062e\u0631\u06cc\u062f");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0631\u0633 \u0647\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u06cc\u062f\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirms and performs deletion of a downloaded file. The stored link is decrypted first, so
     * the encrypted local file can be found by name and type. On OK the file is deleted when it
     * exists, its database row is removed by uuid, and the row is set back to status -1.
     */
    private void showdialog_delete(int idfile, String id) {
        String local_path = "";
        try {
            local_path = decrypte_link(listinfo.get(idfile).getFile().getPath(), listinfo.get(idfile).getFile().getKeyNumber());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // The lambda needs an effectively final copy; if decryption failed, this is "" and the
        // file lookup below finds nothing.
        final String filePath = local_path;
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            File fichiers = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(filePath), listinfo.get(idfile).getFile().getType());
            // The toast only shows when a file was found and File.delete reported success.
            if (fichiers != null && fichiers.exists()) {
                boolean deleted = fichiers.delete();

                if (deleted) {
                    Toast.makeText(context, "\u0641\u0627\u06cc\u0644 \u062d\u0630\u0641 \u0634\u062f", Toast.LENGTH_SHORT).show();
                }
            }

            // The database row is removed even if no local file was found, so a stale record
            // cannot keep a row in the downloaded state.
            dbAdapter.open();
            dbAdapter.DELETE_BYID_File(id);
            dbAdapter.close();
            // With status -1, getItemViewType no longer returns DOWNLOADED for this row, and the
            // refresh rebinds it with the paid-or-free layout.
            listinfo.get(idfile).setStatus(-1);
            notifyDataSetChanged();
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("\u062d\u0630\u0641 \u0641\u0627\u06cc\u0644");
        Dialog_CustomeInst.setMessag("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062d\u0630\u0641 \u0641\u0627\u06cc\u0644 \u0647\u0633\u062a\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc ");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    /**
     * cancel(true) interrupts the worker thread, and AsyncTask then calls onCancelled instead of
     * onPostExecute, so neither the success nor the error toast appears for that task.
     */
    public void cancel_asyntask() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Output path in the public Downloads folder. Slashes and backslashes in the title become
     * underscores, so the title stays one file name. Example: title "Part 1/2" with ".pdf" gives
     * "Part 1_2.pdf". A null title becomes the text "null" through String.valueOf.
     */
    private File downloadsFile(String extension) {
        File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String name = String.valueOf(currentFileTitle).replace('/', '_').replace('\\', '_');
        return new File(base, name + extension);
    }
    /**
     * Plain path of the file the next DownloadFileAsync run works on; its encrypted local copy is
     * found from this value. It is set by show_pdffile and onDownloadClick and read by the
     * external-reader option.
     */
    public String decryptedPath;

    /**
     * Decrypts a locally stored encrypted file into a readable copy, showing a progress dialog.
     * Its output path, mode and type come from the adapter's shared fields, read both in
     * doInBackground and again in onPostExecute, so those fields must stay the same until the task
     * ends.
     */
    public class DownloadFileAsync extends AsyncTask {
        /**
         * Selects the stream key through Global.getkf, which differs from the link key helper used
         * by decrypte_link.
         */
        public int keyNumber;

        public DownloadFileAsync(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        /**
         * Runs on the UI thread before the work starts: a horizontal 0 to 100 progress dialog
         * whose negative button cancels this task through cancel_asyntask.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u0641\u0627\u06cc\u0644 ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u062a\u0648\u0642\u0641 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        /**
         * Finds the encrypted source from decryptedPath and mediaType, picks the target, and
         * streams the source through an AES CTR cipher into it. Any exception is returned rather
         * than thrown.
         */
        @Override
        public Object doInBackground(Object[] params) {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            // The provider looks the file up by the encrypted form of the plain path and by the
            // type code, so both must match what the download step stored.
            File fichiers = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(decryptedPath), mediaType);
            File outputFile;
            // Only a PDF in mode 0 goes to the private PDF folder; every other case goes to
            // Downloads with an extension from mediaType, and any type that is not PDF, video or
            // voice is saved as .jpeg.
            if (mediaType == TYPE_DECRYPT.PDF.getValue()) {
                if (downloadMode == 0) {
                    // A fixed file name, so each in-app PDF open overwrites the previous decrypted
                    // copy.
                    outputFile = new File(Global.getProviderFindFile(context).getLocalDirFilePdf() + "/namePdfFile.pdf");
                } else {
                    outputFile = downloadsFile(".pdf");
                }
            } else if (mediaType == TYPE_DECRYPT.VIDEO.getValue()) {
                outputFile = downloadsFile(".mp4");
            } else if (mediaType == TYPE_DECRYPT.VOICE.getValue()) {
                outputFile = downloadsFile(".mp3");
            } else {
                outputFile = downloadsFile(".jpeg");
            }

            // If either stream cannot be opened, the error is only printed and that stream stays
            // null; the following steps then fail, and that exception is what the task returns.
            try {
                try {
                    inputStream = new FileInputStream(fichiers);

                    outputStream = new FileOutputStream(outputFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }


                Cipher cipher = null;
                String IV = "0000000000000000";
                IvParameterSpec IvParameterSpec = new IvParameterSpec(IV.getBytes());
                SecretKeySpec secretKey = new SecretKeySpec(Global.getkf(keyNumber).getBytes(), "AES");

                // CTR mode needs no padding and produces exactly as many bytes as it reads, so the
                // decrypted copy has the same length as the source, which the progress calculation
                // relies on.
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec);
                InputStream cin = new CipherInputStream(inputStream, cipher);

                int lenghtOfFile = (int) fichiers.length();

                {
                    try {

                        // 1 MB is read per call, so progress is published about once per megabyte.
                        byte[] buffer = new byte[1024 * 1024];
                        int len;
                        long l = 0;
                        while ((len = cin.read(buffer)) != -1) {
                            l += len;
                            // The count is a long, so multiplying by 100 cannot overflow before
                            // the division. Example: 3,145,728 bytes read of a 10,485,760-byte
                            // file gives 314,572,800 / 10,485,760 = 30.
                            int progressq = (int) ((l * 100 / lenghtOfFile));
                            // The value is sent as a String array, and onProgressUpdate casts it
                            // back and parses it.
                            publishProgress(new String[]{"" + progressq});
                            outputStream.write(buffer, 0, len);
                        }
                    } finally {
                        // Both streams are closed whether or not the loop finished; closing the
                        // cipher stream also closes the source file stream beneath it.
                        cin.close();
                        outputStream.close();
                    }
                }
            } catch (Exception ex) {
                // Handed to onPostExecute, so a partial or earlier file is not taken for success.
                return ex;
            }

            return null;
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // The varargs array passed to publishProgress arrives as this Object array, so the
            // cast to String array holds.
            String[] progress = (String[]) values;

            Log.d("ANDRO_ASYNC", progress[0]);

            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * Closes the progress dialog and rebuilds the same output path as doInBackground from the
         * same fields, then reports the outcome.
         */
        @Override
        public void onPostExecute(Object o) {
            mProgressDialog.dismiss();
            File outputFile;
            if (mediaType == TYPE_DECRYPT.PDF.getValue()) {
                if (downloadMode == 0) {
                    outputFile = new File(Global.getProviderFindFile(context).getLocalDirFilePdf() + "/namePdfFile.pdf");
                } else {
                    outputFile = downloadsFile(".pdf");
                }
            } else if (mediaType == TYPE_DECRYPT.VIDEO.getValue()) {
                outputFile = downloadsFile(".mp4");
            } else if (mediaType == TYPE_DECRYPT.VOICE.getValue()) {
                outputFile = downloadsFile(".mp3");
            } else {
                outputFile = downloadsFile(".jpeg");
            }
            // Success needs both a null result, meaning no exception was returned, and the output
            // file on disk.
            if (o == null && outputFile.exists()) {
                // Mode 0 opens Pdfact with no extras; mode 1 confirms the save and closes any open
                // bottom sheet.
                if (downloadMode == 0) {
                    Intent intent = new Intent(context, Pdfact.class);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.download, Toast.LENGTH_SHORT).show();
                    if (mBottomSheetDialog != null) {
                        mBottomSheetDialog.dismiss();
                    }
                }

            } else {
                // Shown for a returned exception or a missing output file alike.
                Toast.makeText(context, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0627\u062c\u0631\u0627\u06cc \u0641\u0627\u06cc\u0644", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 0 means decrypt for the in-app PDF reader and 1 means save a copy to Downloads;
     * onDownloadClick and the local PDF option set it before starting a task.
     */
    public int downloadMode;

    public String getCurrentUuidIntentActivity() {
        return currentUuidIntentActivity;
    }

    public Intent getServiceIntentActivity() {
        return serviceIntentActivity;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes by the caller show after the next
     * notify call.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * The layout depends on login, price code, local file state and config index 2. For a
     * logged-in user with price "0" or "-2", a row is DOWNLOADED only when its status is 2 and the
     * local encrypted file exists with exactly the size the server declared; otherwise it is
     * PAYED_OR_FREE. The file size must be a decimal integer string, or parseLong throws.
     */
    @Override
    public int getItemViewType(int position) {
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
            String filedirectory = "";
            try {
                filedirectory = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File fichiers = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(filedirectory), listinfo.get(position).getFile().getType());

            // Example: declared size "1048576" with a local file of 1,048,576 bytes gives
            // DOWNLOADED, while a partial file of 1,000,000 bytes keeps the paid-or-free layout.
            if (listinfo.get(position).getStatus() == 2 && fichiers != null && fichiers.exists() && fichiers.length() == Long.parseLong(listinfo.get(position).getFile().getSize())) {
                return VIEWTYPE_DOWNLOADED;
            } else {
                return VIEWTYPE_PAYED_OR_FREE;
            }
        } else if (listinfo.get(position).getPrice().equals("-1") || listinfo.get(position).getPrice().equals("-3") || listinfo.get(position).getPrice().equals("-4") || listinfo.get(position).getPrice().equals("-5") || (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0)) {
            return VIEWTYPE_LOCK;
        } else if (listinfo.get(position).getPrice().equals("0") || listinfo.get(position).getPrice().equals("-2")) {
            return VIEWTYPE_PAYED_OR_FREE;
        } else {
            // Any other price string, such as a positive amount, gets the buy layout.
            return VIEWTYPE_BUY;
        }
    }

    /**
     * Prefers the sub-train when it has a non-empty uuid, so callers get its title and image. It
     * needs setData first, because a null sub-train model throws here.
     */
    public Obj_Model getModelTrain() {
        if (model_sub_train.get_uuid() == null || model_sub_train.get_uuid().isEmpty()) {
            return model_train;
        } else {
            return model_sub_train;
        }
    }

    /**
     * Main open action. For price "0" or "-2" it decrypts the stored link and checks for a
     * complete local copy. If there is one, it makes sure a database row exists and plays the
     * file, choosing the path by whether PlayerService runs. If not, it queues the download
     * through setStatus and opens the download list. Any other price shows the buy dialog.
     */
    public void insertFile(List<Obj_Data> list, int idfile) {
        // onclick main item
        String filedirectory = "";
        if (list.get(idfile).getPrice().equals("0") || list.get(idfile).getPrice().equals("-2")) {
            try {
                filedirectory = decrypte_link(list.get(idfile).getFile().getPath(), list.get(idfile).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File fichiers = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(filedirectory), list.get(idfile).getFile().getType());

            // Complete means the file exists and its length equals the declared size, the same
            // test getItemViewType uses; a partial file is re-queued instead of played.
            if (fichiers != null && fichiers.exists() && fichiers.length() == Long.parseLong(list.get(idfile).getFile().getSize())) {

                //set status 2 too table file

                dbAdapter.open();
                // A result of 0 means no database row matches this plain link, so one is inserted
                // below with status 2.
                int getId = dbAdapter.getIdFileMediaByLink(filedirectory);
                dbAdapter.close();
                if (getId == 0) {

                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(list.get(idfile).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(filedirectory);
                    obj_file.setImg(list.get(idfile).getImagePath());
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(list.get(idfile).getFile().getSize());
                    obj_file.setTime(list.get(idfile).getFile().getTime());
                    obj_file.setType(list.get(idfile).getFile().getType());
                    obj_file.setId(list.get(idfile).getUuid());
                    obj_file.setSort_train(model_train.getSort());
                    obj_file.setTitle_sub_train(model_sub_train.get_title());
                    obj_file.setId_sub_train(model_sub_train.get_uuid());
                    obj_file.setImg_sub_train(model_sub_train.get_image_path());
                    obj_file.setSort_sub_train(model_sub_train.getSort());
                    obj_file.setSort(list.get(idfile).getSort());
                    obj_file.setSort_course(model_course.getSort());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(list.get(idfile).getImagePath());
                    obj_file.setDescription(list.get(idfile).getDescription());

                    // Only "0" and "-2" reach this point, so the stored free flag is 0 or -2.
                    obj_file.setIs_free(Integer.parseInt(list.get(idfile).getPrice()));
                    obj_file.setWatermarkable(list.get(idfile).getFile().getWatermarkable());
                    obj_file.setKeyNumber(list.get(idfile).getFile().getKeyNumber());

                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();
                    list.get(idfile).setStatus(2);
                    notifyDataSetChanged();
                } else {
                    dbAdapter.open();
                    // An existing row only gets its watermark flag refreshed; its other fields
                    // stay as first recorded.
                    dbAdapter.UPDATE_FILE(filedirectory, list.get(idfile).getFile().getWatermarkable());
                    dbAdapter.close();
                }

                // A running player service changes how audio and video open; see
                // play_file_whenservicerun.
                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(idfile, filedirectory);
                } else {
                    play_file(idfile, filedirectory);
                }
            } else {
                // The free-file callback gets the DOWNLOAD kind and an empty stream type, since
                // nothing is streamed here.
                if (list.get(idfile).isCheckFreeFile() && Global._isDoFreeFileServiceForItems) {
                    freeFileService.reqFreeFile(list.get(idfile).getUuid(), filedirectory, idfile, holderPayedOrFree, TYPE_FREE_FILE.DOWNLOAD, "");
                }
                // setStatus records or resets the download in the database and refreshes the list,
                // and then the download list screen opens focused on this file's uuid.
                setStatus(idfile, filedirectory);
                notifyDataSetChanged();
                Intent intent = new Intent(context, Act_ListDownload.class);
                intent.putExtra("id_file", list.get(idfile).getUuid());
                context.startActivity(intent);
            }
        } else {
            showdialogBuy();
        }
    }

    /**
     * Fills the row for the holder class that onCreateViewHolder made for its view type. Each
     * branch sets the type label, tags, image, title, size text and tap handlers, and hides parts
     * according to config entries. Handlers capture the bind-time position; every change in this
     * adapter refreshes the whole list, so the positions are rebound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Locked rows never show a price, and both their body and their download button go through
        // the same price checks.
        if (holder instanceof ViewHolderLock) {
            ViewHolderLock viewHolderLok = (ViewHolderLock) holder;
            // Type codes: 1 video, 2 voice, 0 image, and any other value is labelled as PDF.
            if (listinfo.get(position).getFile().getType() == 1) {
                //video
                viewHolderLok.tv_type_file.setText(R.string.video_type);
                viewHolderLok.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                //صوت
                viewHolderLok.tv_type_file.setText(R.string.voice);
                viewHolderLok.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                //image
                viewHolderLok.tv_type_file.setText(R.string.image);
                viewHolderLok.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                //pdf
                viewHolderLok.tv_type_file.setText(R.string.pdf);
                viewHolderLok.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            viewHolderLok.tvPrice.setVisibility(View.GONE);
            if (listinfo.get(position).getTags().size() > 0) {
                viewHolderLok.rvList.setVisibility(View.VISIBLE);
                viewHolderLok.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                viewHolderLok.rvList.setVisibility(View.GONE);
                viewHolderLok.viewMiddle.setVisibility(View.GONE);
            }

            // A new tag adapter is made per bind and filled with a copy of the row's tags, so
            // recycled rows do not share tag lists.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            viewHolderLok.rvList.setHasFixedSize(true);
            viewHolderLok.rvList.setNestedScrollingEnabled(true);
            // One row of tags scrolling sideways, laid out right to left by Global's grid manager.
            viewHolderLok.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);

            viewHolderLok.rvList.setAdapter(adapter_carets);

            // The thumbnail is sized from the screen measure that Global gives: a third of it wide
            // and a quarter of it high. Example: 1080 gives 360 by 270.
            ViewGroup.LayoutParams params = viewHolderLok.ivFile.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            viewHolderLok.ivFile.setLayoutParams(params);

            // The image URL is the base file URL from preferences followed by the row's image
            // path, cached on disk in every form and drawn with 20-pixel rounded corners.
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .transform(new RoundedCorners(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderLok.ivFile);

            // Selection is needed for a marquee-style title to scroll.
            viewHolderLok.tvTitle.setSelected(true);
            viewHolderLok.tvTitle.setText(listinfo.get(position).getTitle());

            viewHolderLok.tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));
            // Shows the declared size formatted by Global.getFileSize; the size string must parse
            // as a long.
            viewHolderLok.tvTime.setText(" \u062d\u062c\u0645:" + Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize())));

            viewHolderLok.rlItem.setOnClickListener(v -> onFileItemFirstTap(position, v));

            viewHolderLok.tv_download.setOnClickListener(v -> onFileItemSecondTap(position, v));

            // Config index 0 with type 1 and status 0 hides tags on every layout, after the
            // tag-count check has made them visible.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                viewHolderLok.rvList.setVisibility(View.GONE);
                viewHolderLok.viewMiddle.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderPayedOrFree) {
            // Kept in the field so that later free-file callbacks from streaming reach a
            // paid-or-free holder.
            holderPayedOrFree = (ViewHolderPayedOrFree) holder;

            // A percent of -1 means no progress to show; any other value is shown both as text and
            // on the bar.
            if (listinfo.get(position).getPercent() == -1) {
                holderPayedOrFree.ll_present.setVisibility(View.GONE);
            } else {
                holderPayedOrFree.ll_present.setVisibility(View.VISIBLE);
                holderPayedOrFree.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holderPayedOrFree.progressbar.setProgress(listinfo.get(position).getPercent());
            }
            // Both loading flags come from the model, so the owner sets them and refreshes to show
            // spinners in place of the buttons.
            isLoadingOnline(holderPayedOrFree.tv_online, holderPayedOrFree.pb_waiting_online, listinfo.get(position));
            isLoadingDownload(holderPayedOrFree.tv_download, holderPayedOrFree.pb_waiting, listinfo.get(position));


            if (listinfo.get(position).getBookmark() == 1) {
                holderPayedOrFree.ivFav.setImageResource(R.drawable.ic_fav_red_24dp);
            } else {
                holderPayedOrFree.ivFav.setImageResource(R.drawable.ic_fav_gray_24dp);
            }
            if (!Active_favFile) {
                holderPayedOrFree.ivFav.setVisibility(View.GONE);
            }

            holderPayedOrFree.ivFav.setOnClickListener(v -> onFavToggleClick(position, v));

            // While a favourite change is in progress, the spinner replaces the icon and INVISIBLE
            // keeps its space.
            if (listinfo.get(position).isFavLoading()) {
                holderPayedOrFree.pbFav.setVisibility(View.VISIBLE);
                holderPayedOrFree.ivFav.setVisibility(View.INVISIBLE);
            } else {
                holderPayedOrFree.pbFav.setVisibility(View.GONE);
                holderPayedOrFree.ivFav.setVisibility(View.VISIBLE);
            }

            // Config index 3 with type 4 and status 0 hides the whole favourite area.
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                holderPayedOrFree.rlFav.setVisibility(View.GONE);
            }

            // Only "0" and "-2" get a price label here; each has its own fixed text.
            if (listinfo.get(position).getPrice().equals("0")) {
                holderPayedOrFree.tvPrice.setText("\u0631\u0627\u06cc\u06af\u0627\u0646");
            } else if (listinfo.get(position).getPrice().equals("-2")) {
                holderPayedOrFree.tvPrice.setText("\u062b\u0628\u062a \u0646\u0627\u0645 \u0634\u062f\u0647");
            }

            if (listinfo.get(position).getFile().getType() == 1) {
                //video
                holderPayedOrFree.tv_type_file.setText(R.string.video_type);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                //صوت
                holderPayedOrFree.tv_type_file.setText(R.string.voice);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                //image
                holderPayedOrFree.tv_type_file.setText(R.string.image);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                //pdf
                holderPayedOrFree.tv_type_file.setText(R.string.pdf);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            if (listinfo.get(position).getTags().size() > 0) {
                holderPayedOrFree.rvList.setVisibility(View.VISIBLE);
                holderPayedOrFree.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holderPayedOrFree.rvList.setVisibility(View.GONE);
                holderPayedOrFree.viewMiddle.setVisibility(View.GONE);
            }
            // The online button shows only for video and voice, and config index 23 with type 24
            // and status 0 hides it on every row.
            if (configs.get(23).getType() != 24 || configs.get(23).getStatus() != 0) {
                if (listinfo.get(position).getFile().getType() == 1 || listinfo.get(position).getFile().getType() == 2) {
                    holderPayedOrFree.rl_online.setVisibility(View.VISIBLE);
                } else {
                    holderPayedOrFree.rl_online.setVisibility(View.GONE);

                }
            } else {
                holderPayedOrFree.rl_online.setVisibility(View.GONE);

            }

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            holderPayedOrFree.rvList.setHasFixedSize(true);
            holderPayedOrFree.rvList.setNestedScrollingEnabled(true);
            holderPayedOrFree.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);

            holderPayedOrFree.rvList.setAdapter(adapter_carets);


            ViewGroup.LayoutParams params = holderPayedOrFree.ivFile.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            holderPayedOrFree.ivFile.setLayoutParams(params);

            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .transform(new RoundedCorners(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderPayedOrFree.ivFile);

            holderPayedOrFree.tvTitle.setSelected(true);
            holderPayedOrFree.tvTitle.setText(listinfo.get(position).getTitle());

            holderPayedOrFree.tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));
            holderPayedOrFree.tvTime.setText(" \u062d\u062c\u0645:" + Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize())));

            // Sets the download button's look from the row's status; it only acts for logged-in
            // rows priced "0" or "-2".
            setStatusDownload(position, holderPayedOrFree);

            holderPayedOrFree.tv_online.setOnClickListener(v -> onPlayOnlineClick(position, v));
            // The body and the download button both pass the holder, so the tapped row's holder is
            // what reaches the free-file callback.
            holderPayedOrFree.rlItem.setOnClickListener(v -> onPayedFreeItemTap(position, holder, v));
            holderPayedOrFree.tv_download.setOnClickListener(v -> onPayedFreeDownloadClick(position, holder, v));

            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                holderPayedOrFree.rvList.setVisibility(View.GONE);
                holderPayedOrFree.viewMiddle.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderDownloaded) {
            // Downloaded rows add save and delete actions and, for logged-in free or enrolled
            // rows, replace the size text with a downloaded label once the local copy is verified.
            ViewHolderDownloaded vahDownloaded = (ViewHolderDownloaded) holder;

            if (listinfo.get(position).getPercent() == -1) {
                vahDownloaded.ll_present.setVisibility(View.GONE);
            } else {
                vahDownloaded.ll_present.setVisibility(View.VISIBLE);
                vahDownloaded.tv_present.setText(listinfo.get(position).getPercent() + "%");

                vahDownloaded.progressbar.setProgress(listinfo.get(position).getPercent());
            }
            isLoadingOnline(vahDownloaded.tv_online, vahDownloaded.pb_waiting_online, listinfo.get(position));

            if (listinfo.get(position).getBookmark() == 1) {
                vahDownloaded.ivFav.setImageResource(R.drawable.ic_fav_red_24dp);
            } else {
                vahDownloaded.ivFav.setImageResource(R.drawable.ic_fav_gray_24dp);
            }
            if (listinfo.get(position).getTags().size() > 0) {
                vahDownloaded.rvList.setVisibility(View.VISIBLE);
                vahDownloaded.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                vahDownloaded.rvList.setVisibility(View.GONE);
                vahDownloaded.viewMiddle.setVisibility(View.GONE);
            }

            // A downloadable value of 0 hides the save button, so the file can only be opened
            // inside the app.
            if (listinfo.get(position).getFile().getDownloadable() == 0) {
                vahDownloaded.fl_save.setVisibility(View.GONE);
            } else vahDownloaded.fl_save.setVisibility(View.VISIBLE);

            if (configs.get(23).getType() != 24 || configs.get(23).getStatus() != 0) {
                if (listinfo.get(position).getFile().getType() == 1 || listinfo.get(position).getFile().getType() == 2) {
                    vahDownloaded.rl_online.setVisibility(View.VISIBLE);
                } else {
                    vahDownloaded.rl_online.setVisibility(View.GONE);
                }
            } else vahDownloaded.rl_online.setVisibility(View.GONE);

            if (listinfo.get(position).getFile().getType() == 1) {
                //video
                vahDownloaded.tv_type_file.setText(R.string.video_type);
                vahDownloaded.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                //صوت
                vahDownloaded.tv_type_file.setText(R.string.voice);
                vahDownloaded.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                //image
                vahDownloaded.tv_type_file.setText(R.string.image);
                vahDownloaded.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                //pdf
                vahDownloaded.tv_type_file.setText(R.string.pdf);
                vahDownloaded.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            vahDownloaded.rvList.setHasFixedSize(true);
            vahDownloaded.rvList.setNestedScrollingEnabled(true);
            vahDownloaded.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);

            vahDownloaded.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams params = vahDownloaded.ivFile.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            vahDownloaded.ivFile.setLayoutParams(params);


            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .transform(new RoundedCorners(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vahDownloaded.ivFile);

            vahDownloaded.tvTitle.setSelected(true);
            vahDownloaded.tvTitle.setText(listinfo.get(position).getTitle());
            setStatusDownload(position, vahDownloaded);
            // Reads as: not logged in, or a price that is neither "-2" nor "0". Those rows show
            // the size text, and the else branch checks the local copy.
            if (!sharedPreference.isLoggedIn() || !listinfo.get(position).getPrice().equals("-2") && (!sharedPreference.isLoggedIn() || !listinfo.get(position).getPrice().equals("0"))) {

                vahDownloaded.tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));
                vahDownloaded.tvTime.setText(" \u062d\u062c\u0645:" + Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize())));

            } else {
                String filedirectory = "";
                try {
                    filedirectory = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File fichiers = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(filedirectory), listinfo.get(position).getFile().getType());


                // The same completeness test as getItemViewType. When it passes and no database
                // row matches the link, one is created with status 2.
                if (listinfo.get(position).getStatus() == 2 && fichiers != null && fichiers.exists() && fichiers.length() == Long.parseLong(listinfo.get(position).getFile().getSize())) {

                    //set status 2 too table file

                    dbAdapter.open();
                    int getId = dbAdapter.getIdFileMediaByLink(filedirectory);
                    dbAdapter.close();
                    if (getId == 0) {

                        dbAdapter.open();
                        Obj_File obj_file = new Obj_File();
                        obj_file.setName(listinfo.get(position).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(filedirectory);
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(listinfo.get(position).getFile().getSize());
                        obj_file.setTime(listinfo.get(position).getFile().getTime());
                        obj_file.setType(listinfo.get(position).getFile().getType());
                        obj_file.setId(listinfo.get(position).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort_train(model_train.getSort());
                        obj_file.setTitle_sub_train(model_sub_train.get_title());
                        obj_file.setId_sub_train(model_sub_train.get_uuid());
                        obj_file.setImg_sub_train(model_sub_train.get_image_path());
                        obj_file.setSort_sub_train(model_sub_train.getSort());
                        obj_file.setSort(listinfo.get(position).getSort());
                        obj_file.setSort_course(model_course.getSort());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());

                        obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                        obj_file.setKeyNumber(listinfo.get(position).getFile().getKeyNumber());

                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        // The model is updated in place, and no refresh is requested from inside
                        // the bind.
                        listinfo.get(position).setStatus(2);
                    }

                    vahDownloaded.tvTime.setText("\u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647");
                    // The label uses the isn.ttf asset font in bold, without side icons, in the
                    // blue colour.
                    Typeface mTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/isn.ttf");
                    vahDownloaded.tvTime.setTypeface(mTypeFace, Typeface.BOLD);
                    vahDownloaded.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    vahDownloaded.tvTime.setTextColor(context.getResources().getColor(R.color.blue_34bedb));

                }

            }

            // Save and online play act on this row directly; the body and download button repeat
            // the price checks before insertFile.
            vahDownloaded.fl_save.setOnClickListener(v -> onDownloadClick(position, v));
            vahDownloaded.tv_online.setOnClickListener(v -> onOnlinePlayClick(position, v));
            vahDownloaded.rlItem.setOnClickListener(v -> onBuyFileClick(position, v));
            vahDownloaded.tv_download.setOnClickListener(v -> onBuyDownloadClick(position, v));

            if (!Active_favFile) {
                vahDownloaded.ivFav.setVisibility(View.GONE);
            }
            vahDownloaded.ivFav.setOnClickListener(v -> onFavToggleClick(position, v));
            if (listinfo.get(position).isFavLoading()) {
                vahDownloaded.pbFav.setVisibility(View.VISIBLE);
                vahDownloaded.ivFav.setVisibility(View.INVISIBLE);
            } else {
                vahDownloaded.pbFav.setVisibility(View.GONE);
                vahDownloaded.ivFav.setVisibility(View.VISIBLE);
            }
            // Deleting first stops the player service, then asks for confirmation.
            vahDownloaded.ivDelete.setOnClickListener(v -> onDeleteFileClick(position, v));

            // Hiding the favourite area ends the bind here.
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                vahDownloaded.rlFav.setVisibility(View.GONE);
                return;
            }

            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                vahDownloaded.rvList.setVisibility(View.GONE);
                vahDownloaded.viewMiddle.setVisibility(View.GONE);
            }

        } else {
            // Buy rows show the formatted price with its currency suffix, and a struck-through
            // earlier price when one is given.
            ViewHolderBuy viewHolderBuy = (ViewHolderBuy) holder;
            // GetMoneyFormat groups the amount and replaceEngToArb swaps the digits, so the row's
            // price must be a number string that the formatter accepts.
            viewHolderBuy.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " \u062a\u0648\u0645\u0627\u0646");

            // An earlier price of null or a single character, such as "0", is hidden; two or more
            // characters show it struck through.
            if (listinfo.get(position).getEx_price() == null || listinfo.get(position).getEx_price().length() <= 1) {
                viewHolderBuy.tv_display_price.setVisibility(View.GONE);

            } else {
                viewHolderBuy.tv_display_price.setVisibility(View.VISIBLE);
                viewHolderBuy.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolderBuy.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " \u062a\u0648\u0645\u0627\u0646");
            }

            if (listinfo.get(position).getFile().getType() == 1) {
                //video
                viewHolderBuy.tv_type_file.setText(R.string.video_type);
                viewHolderBuy.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                //صوت
                viewHolderBuy.tv_type_file.setText(R.string.voice);
                viewHolderBuy.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                //image
                viewHolderBuy.tv_type_file.setText(R.string.image);
                viewHolderBuy.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                //pdf
                viewHolderBuy.tv_type_file.setText(R.string.pdf);
                viewHolderBuy.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            if (listinfo.get(position).getTags().size() > 0) {
                viewHolderBuy.rvList.setVisibility(View.VISIBLE);
                viewHolderBuy.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                viewHolderBuy.rvList.setVisibility(View.GONE);
                viewHolderBuy.viewMiddle.setVisibility(View.GONE);
            }

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            viewHolderBuy.rvList.setHasFixedSize(true);
            viewHolderBuy.rvList.setNestedScrollingEnabled(true);
            viewHolderBuy.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);

            viewHolderBuy.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams params = viewHolderBuy.ivFile.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            viewHolderBuy.ivFile.setLayoutParams(params);


            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .transform(new RoundedCorners(20))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderBuy.ivFile);

            viewHolderBuy.tvTitle.setSelected(true);
            viewHolderBuy.tvTitle.setText(listinfo.get(position).getTitle());

            viewHolderBuy.tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));

            viewHolderBuy.tvTime.setText(" \u062d\u062c\u0645:" + Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize())));


            // The buy button follows the same payment flow as a body tap through onWalletPayClick,
            // with the login check written inline.
            viewHolderBuy.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        final Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                        intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                        intent.putExtra("product_uuid", model_course.get_uuid());
                        intent.putExtra("price", listinfo.get(position).getPrice());
                        intent.putExtra("type_param", "file");

                        // When either store-flavor flag in Global is "product", the wallet dialog
                        // opens directly and the payment sheet is skipped.
                        if ("product".equals(Global.cafebazaar) || "product".equals(Global.myket)) {

                            Global.goToWalletPayDialog(context, intent);
                        } else {


                            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
                            view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Global.goToWalletPayDialog(context, intent);
                                }
                            });
                            view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent1 = new Intent(context, Dialog_Codeoff.class);
                                    intent1.putExtra("uuid_value", listinfo.get(position).getUuid());
                                    intent1.putExtra("price", listinfo.get(position).getPrice());
                                    intent1.putExtra("product_uuid", model_course.get_uuid());
                                    intent1.putExtra("type_param", "file");

                                    context.startActivity(intent1);
                                }
                            });
                            view.findViewById(R.id.tv_pay_cardTocard).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This inner intent hides the outer wallet intent only inside
                                    // this handler; it opens the course screen for the transfer
                                    // course uuid from preferences.
                                    Intent intent = new Intent(context, Act_Course_Single_New.class);
                                    intent.putExtra("product_uuid", sharedPreference.getUuidCourseTransfer());
                                    intent.putExtra("is_train_support", true);
                                    context.startActivity(intent);
                                }
                            });

                            mBottomSheetDialog = new BottomSheetDialog(context);
                            mBottomSheetDialog.setContentView(view);
                            mBottomSheetDialog.show();

                        }
                    } else {
                        showdialog();
                    }

                }
            });

            // Tapping the body of a buy row starts the same payment flow as the buy button.
            viewHolderBuy.rlItem.setOnClickListener(v -> onWalletPayClick(position, v));

            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                viewHolderBuy.rvList.setVisibility(View.GONE);
                viewHolderBuy.viewMiddle.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Inflates one layout per view-type code; the ViewHolder constructors then bind the views with
     * ButterKnife.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_BUY) {
            View viewBuy = LayoutInflater.from(context).inflate(R.layout.item_file_buy, parent, false);
            return new ViewHolderBuy(viewBuy);
        }
        if (viewType == VIEWTYPE_DOWNLOADED) {
            View viewDownloaded = LayoutInflater.from(context).inflate(R.layout.item_file_downloaded, parent, false);


            return new ViewHolderDownloaded(viewDownloaded);
        } else if (viewType == VIEWTYPE_LOCK) {
            View viewLock = LayoutInflater.from(context).inflate(R.layout.item_file_lock, parent, false);


            return new ViewHolderLock(viewLock);
        } else {
            View viewPayedOrFree = LayoutInflater.from(context).inflate(R.layout.item_file_payed_and_free, parent, false);


            return new ViewHolderPayedOrFree(viewPayedOrFree);
        }

    }

    /**
     * Replaces the list and the three models without refreshing; the caller must notify
     * afterwards. Taps, database writes and getModelTrain all read these models, so this must run
     * before rows can be tapped.
     */
    public void setData(List<Obj_Data> data, String idfile, Obj_Model model_train, Obj_Model model_sub_train, Obj_Model model_course) {
        listinfo = data;
        this.model_train = model_train;
        this.model_sub_train = model_sub_train;
        this.model_course = model_course;
    }

    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    /**
     * Swaps only the list; the models stay as set by setData, and no refresh is done here.
     */
    public void setList(List<Obj_Data> list) {
        listinfo = list;


    }

    /**
     * Besides storing the listener, this creates the formatter, database and preference helpers
     * and casts the context to an Activity. Binding and taps use these helpers, so this must run
     * before the list is shown.
     */
    public void setListener(OnclickListener listener) {

        this.listener = listener;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        act_inst = (Activity) context;
    }

    /**
     * Moves a row into the queued state, status 0, in both the database and the model. From -1 a
     * new row is inserted, from 1 only the stored status is updated, and from 2 the old row is
     * deleted and inserted again with status 0. Any other status, such as 0 or 3, only refreshes
     * the list.
     */
    public void setStatus(final int idfile, final String filedirectory) {
        if (listinfo.get(idfile).getStatus() == -1) {


            dbAdapter.open();
            Obj_File obj_file = new Obj_File();
            obj_file.setName(listinfo.get(idfile).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(filedirectory);
            obj_file.setImg(listinfo.get(idfile).getImagePath());
            obj_file.setName_course(model_course.get_title());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(idfile).getFile().getSize());
            obj_file.setTime(listinfo.get(idfile).getFile().getTime());
            obj_file.setType(listinfo.get(idfile).getFile().getType());
            obj_file.setId(listinfo.get(idfile).getUuid());
            obj_file.setSort_train(model_train.getSort());
            obj_file.setTitle_sub_train(model_sub_train.get_title());
            obj_file.setId_sub_train(model_sub_train.get_uuid());
            obj_file.setImg_sub_train(model_sub_train.get_image_path());
            obj_file.setSort_sub_train(model_sub_train.getSort());
            obj_file.setSort(listinfo.get(idfile).getSort());
            obj_file.setSort_course(model_course.getSort());
            obj_file.setId_train(model_train.get_uuid());

            obj_file.setUser_id(sharedPreference.get_uuid());
            obj_file.setImg_train(model_train.get_image_path());
            obj_file.setCourse_img(model_course.get_image_path());
            obj_file.setImg(listinfo.get(idfile).getImagePath());

            obj_file.setDescription(listinfo.get(idfile).getDescription());
            obj_file.setIs_free(Integer.parseInt(listinfo.get(idfile).getPrice()));
            obj_file.setWatermarkable(listinfo.get(idfile).getFile().getWatermarkable());
            obj_file.setKeyNumber(listinfo.get(idfile).getFile().getKeyNumber());

            dbAdapter.INSERT_Files(obj_file);
            dbAdapter.close();
            listinfo.get(idfile).setStatus(0);


            notifyDataSetChanged();
        } else if (listinfo.get(idfile).getStatus() == 1) {
            //pause_download
            dbAdapter.open();
            // The database row is found by the plain link, while the model keeps its uuid.
            dbAdapter.UPDATE_STATUS_DOWNLOAD(filedirectory, 0);
            dbAdapter.close();
            listinfo.get(idfile).setStatus(0);
            notifyDataSetChanged();
        } else if (listinfo.get(idfile).getStatus() == 2) {

            dbAdapter.open();
            // Deleting by uuid before inserting keeps a single row per file.
            dbAdapter.DELETE_BYID_File(listinfo.get(idfile).getUuid());

            Obj_File obj_file = new Obj_File();
            obj_file.setName(listinfo.get(idfile).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(filedirectory);
            obj_file.setName_course(model_course.get_title());
            obj_file.setImg(listinfo.get(idfile).getImagePath());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(idfile).getFile().getSize());
            obj_file.setTime(listinfo.get(idfile).getFile().getTime());
            obj_file.setType(listinfo.get(idfile).getFile().getType());
            obj_file.setId(listinfo.get(idfile).getUuid());
            obj_file.setId_train(model_train.get_uuid());
            obj_file.setSort_train(model_train.getSort());
            obj_file.setTitle_sub_train(model_sub_train.get_title());
            obj_file.setId_sub_train(model_sub_train.get_uuid());
            obj_file.setImg_sub_train(model_sub_train.get_image_path());
            obj_file.setSort_sub_train(model_sub_train.getSort());
            obj_file.setSort(listinfo.get(idfile).getSort());
            obj_file.setSort_course(model_course.getSort());

            obj_file.setUser_id(sharedPreference.get_uuid());
            obj_file.setImg_train(model_train.get_image_path());
            obj_file.setCourse_img(model_course.get_image_path());
            obj_file.setImg(listinfo.get(idfile).getImagePath());

            obj_file.setDescription(listinfo.get(idfile).getDescription());
            obj_file.setIs_free(Integer.parseInt(listinfo.get(idfile).getPrice()));
            obj_file.setWatermarkable(listinfo.get(idfile).getFile().getWatermarkable());
            obj_file.setKeyNumber(listinfo.get(idfile).getFile().getKeyNumber());

            dbAdapter.INSERT_Files(obj_file);
            dbAdapter.close();
            listinfo.get(idfile).setStatus(0);
            notifyDataSetChanged();
        } else {
            // Statuses that need no database change still refresh, so insertFile's follow-up
            // refresh finds the rows already rebuilt.
            notifyDataSetChanged();
        }
    }

    /**
     * Styles the download button of a downloaded row from the row's status: 3 downloading, 2 with
     * a verified copy gives a view or play button, 1 stopped, 0 queued, and anything else a plain
     * download button. The database row is created on the way when it is missing.
     */
    public void setStatusDownload(final int idfile, final ViewHolderDownloaded holder) {
        // The empty branch skips styling for logged-out rows and rows priced other than "0" or
        // "-2". Example: logged in with "0": the first test is false, "not -2" is true, and "not
        // logged in or not 0" is false, so the AND is false and the styling runs.
        if (!sharedPreference.isLoggedIn() || !listinfo.get(idfile).getPrice().equals("-2") && (!sharedPreference.isLoggedIn() || !listinfo.get(idfile).getPrice().equals("0"))) {
        } else {

            String filedirectory = "";
            try {
                filedirectory = decrypte_link(listinfo.get(idfile).getFile().getPath(), listinfo.get(idfile).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File fichiers = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(filedirectory), listinfo.get(idfile).getFile().getType());


            // Status 3 is checked before the file test, so a row that is still downloading never
            // shows as playable even if a partial file exists.
            if (listinfo.get(idfile).getStatus() == 3) {
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f");
            } else if (listinfo.get(idfile).getStatus() == 2 && fichiers != null && fichiers.exists() && fichiers.length() == Long.parseLong(listinfo.get(idfile).getFile().getSize())) {
                //set status 2 too table file

                dbAdapter.open();
                int getId = dbAdapter.getIdFileMediaByLink(filedirectory);
                dbAdapter.close();
                // As in insertFile, 0 means no database row has this link, so one is added with
                // status 2.
                if (getId == 0) {
                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(listinfo.get(idfile).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(filedirectory);
                    obj_file.setImg(listinfo.get(idfile).getImagePath());
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(listinfo.get(idfile).getFile().getSize());
                    obj_file.setTime(listinfo.get(idfile).getFile().getTime());
                    obj_file.setType(listinfo.get(idfile).getFile().getType());
                    obj_file.setId(listinfo.get(idfile).getUuid());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setSort_train(model_train.getSort());
                    obj_file.setTitle_sub_train(model_sub_train.get_title());
                    obj_file.setId_sub_train(model_sub_train.get_uuid());
                    obj_file.setImg_sub_train(model_sub_train.get_image_path());
                    obj_file.setSort_sub_train(model_sub_train.getSort());
                    obj_file.setSort(listinfo.get(idfile).getSort());
                    obj_file.setSort_course(model_course.getSort());

                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(listinfo.get(idfile).getImagePath());
                    obj_file.setCourse_img(model_course.get_image_path());

                    obj_file.setDescription(listinfo.get(idfile).getDescription());
                    obj_file.setIs_free(Integer.parseInt(listinfo.get(idfile).getPrice()));
                    obj_file.setWatermarkable(listinfo.get(idfile).getFile().getWatermarkable());
                    obj_file.setKeyNumber(listinfo.get(idfile).getFile().getKeyNumber());

                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();
                    listinfo.get(idfile).setStatus(2);
                }
                // PDF (3) and image (0) get the view label; every other type gets the play label.
                if (listinfo.get(idfile).getFile().getType() == 3 || listinfo.get(idfile).getFile().getType() == 0) {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_white_new, 0);
                    holder.tv_download.setText("\u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u06cc\u0644");
                } else {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_online, 0);
                    holder.tv_download.setText("\u067e\u062e\u0634 \u0641\u0627\u06cc\u0644");
                }

                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
            } else if (listinfo.get(idfile).getStatus() == 1) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_new));
                holder.tv_download.setText("\u0645\u062a\u0648\u0642\u0641 \u0634\u062f\u0647");
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_new, 0);
            } else if (listinfo.get(idfile).getStatus() == 0) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setText("\u0635\u0641 \u062f\u0627\u0646\u0644\u0648\u062f");
            } else {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_file, 0);
                holder.tv_download.setText("\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644");

            }

        }
    }

    /**
     * Paid-or-free version of the styling above, with the same status order and database fix-up;
     * here the play label also sets white text.
     */
    public void setStatusDownload(final int idfile, final ViewHolderPayedOrFree holder) {

        if (!sharedPreference.isLoggedIn() || !listinfo.get(idfile).getPrice().equals("-2") && (!sharedPreference.isLoggedIn() || !listinfo.get(idfile).getPrice().equals("0"))) {
        } else {

            String filedirectory = "";
            try {
                filedirectory = decrypte_link(listinfo.get(idfile).getFile().getPath(), listinfo.get(idfile).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File fichiers = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(filedirectory), listinfo.get(idfile).getFile().getType());


            if (listinfo.get(idfile).getStatus() == 3) {
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f");
            } else if (listinfo.get(idfile).getStatus() == 2 && fichiers != null && fichiers.exists() && fichiers.length() == Long.parseLong(listinfo.get(idfile).getFile().getSize())) {
                //set status 2 too table file

                dbAdapter.open();
                int getId = dbAdapter.getIdFileMediaByLink(filedirectory);
                dbAdapter.close();
                if (getId == 0) {
                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(listinfo.get(idfile).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(filedirectory);
                    obj_file.setImg(listinfo.get(idfile).getImagePath());
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(listinfo.get(idfile).getFile().getSize());
                    obj_file.setTime(listinfo.get(idfile).getFile().getTime());
                    obj_file.setType(listinfo.get(idfile).getFile().getType());
                    obj_file.setId(listinfo.get(idfile).getUuid());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setSort_train(model_train.getSort());
                    obj_file.setTitle_sub_train(model_sub_train.get_title());
                    obj_file.setId_sub_train(model_sub_train.get_uuid());
                    obj_file.setImg_sub_train(model_sub_train.get_image_path());
                    obj_file.setSort_sub_train(model_sub_train.getSort());
                    obj_file.setSort(listinfo.get(idfile).getSort());
                    obj_file.setSort_course(model_course.getSort());

                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(listinfo.get(idfile).getImagePath());
                    obj_file.setCourse_img(model_course.get_image_path());


                    obj_file.setDescription(listinfo.get(idfile).getDescription());
                    obj_file.setIs_free(Integer.parseInt(listinfo.get(idfile).getPrice()));
                    obj_file.setWatermarkable(listinfo.get(idfile).getFile().getWatermarkable());
                    obj_file.setKeyNumber(listinfo.get(idfile).getFile().getKeyNumber());

                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();
                    listinfo.get(idfile).setStatus(2);
                }
                if (listinfo.get(idfile).getFile().getType() == 3 || listinfo.get(idfile).getFile().getType() == 0) {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_white_new,
                            0);
                    holder.tv_download.setText("\u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u06cc\u0644");
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
                } else {
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_online,
                            0);
                    holder.tv_download.setText("\u067e\u062e\u0634 \u0641\u0627\u06cc\u0644");
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
                    holder.tv_download.setTextColor(context.getResources().getColor(R.color.white));
                }

            } else if (listinfo.get(idfile).getStatus() == 1) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_new));
                holder.tv_download.setText("\u0645\u062a\u0648\u0642\u0641 \u0634\u062f\u0647");
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_new, 0);
            } else if (listinfo.get(idfile).getStatus() == 0) {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setText("\u0635\u0641 \u062f\u0627\u0646\u0644\u0648\u062f");
            } else {
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green_new));
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_file, 0);
                holder.tv_download.setText("\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644");

            }


        }
    }

    /**
     * Stored for the owner's use; the card-to-card options always pass true on their own.
     */
    public void setSupportTrain(boolean is_train_support) {
        this.is_train_support = is_train_support;
    }

    /**
     * Tells the owner that a free file is being streamed or downloaded. pos is the list index, the
     * holder may be null if no paid-or-free row was bound yet, and type is streamType when
     * streaming or "" when downloading.
     */
    public interface IFreeFileService {
        void reqFreeFile(String idfile, String token, int pos, ViewHolderPayedOrFree payedOrFree, TYPE_FREE_FILE type_free_file, String type);
    }

    /**
     * Passed to the free-file callback to tell a stream (playOnlineFile) from a download queued by
     * insertFile.
     */
    public enum TYPE_FREE_FILE {
        PLAY_ONLINE,
        DOWNLOAD
    }

    /**
     * Stream-type strings sent to the video player; getPath only ever chooses hls or online.
     */
    public interface TYPE_VIDEO {
        String hls = "hls";
        String online = "online";
        String channel = "channel";
        String encrypt_offline = "offline";
    }

    /**
     * Set by dialog_stopservice before its dialog opens and read by the OK handler when the user
     * confirms.
     */
    public int pendingFileType;

    /**
     * Owner callbacks: Payment starts a purchase with the current price mode, and set_clicked_fav
     * handles a favourite tap with the live list.
     */
    public interface OnclickListener {
        void Payment(boolean active_price);

        void set_clicked_fav(int position, List<Obj_Data> listinfo);
    }

    /**
     * Views of the downloaded layout. ButterKnife binding in the constructor fails if the inflated
     * layout lacks any of these ids.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.fl_save)
        public FrameLayout fl_save;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolderDownloaded(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the paid-or-free layout; it also carries the download spinner used by
     * isLoadingDownload and a price label.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.tv_online)
        public CustomTextView tv_online;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolderPayedOrFree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the locked layout. Only the download button, the item body and the display fields
     * are used by the binding code.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolderLock(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the buy layout: price, earlier price and buy button plus the shared display fields.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl)
        public RelativeLayout rl;
        @BindView(R.id.ll_notPay)
        public LinearLayout llNotPay;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.tvBuy)
        public CustomTextView tvBuy;
        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;
        @BindView(R.id.tv_display_price)
        public CustomTextView tv_display_price;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rlClickBuy;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        public ViewHolderBuy(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
