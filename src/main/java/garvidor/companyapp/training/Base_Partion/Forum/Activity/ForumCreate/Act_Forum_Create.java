/*
 * Screen for writing a new forum question, an answer to a message, or a channel comment, chosen by
 * the "type" intent extra read in onCreate. onCreate binds the views, injects the API interface,
 * builds a ForumCreatePresenter and hides the fields the chosen mode does not use. A submit checks
 * the rule checkbox, then the network, then validate(), and calls one of three presenter methods.
 * The presenter reports back through showWait/removeWait, Response or the failure callbacks. The
 * type, category and message uuid fields set in onCreate decide both the validation and which
 * request is sent, so onCreate must run before any submit.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_Rule;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Forum_Create extends AppCompatActivity implements ForumCreateView, UnauthorizedView {
    /**
     * Request code matched in onActivityResult; a result with this code supplies the category
     * title and uuid.
     */
    private static final int CATEGORY = 1;
    /**
     * Set in onCreate and returned by getInstance. It points at the most recently created
     * instance, and is cleared when that instance is destroyed.
     */
    public static Act_Forum_Create act_forum_create;
    /**
     * Holds the editable hashtag rows; tv_submit reads its data back on the question path to build
     * the comma-joined tags string.
     */
    private Adapter_Add_Hashtag adapter_add_hashtag;
    @BindView(R.id.checkboxRule)
    public CheckBox checkboxRule;
    private Context contInst;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.et_title)
    public EditText et_title;
    private ForumCreatePresenter forumCreatePresenter;
    private List<Obj_Hashtags> hashtags;
    @Inject
    public RetrofitApiInterface apiInterface;
    private LinearLayoutManager mLayoutManager;
    private Obj_Hashtags obj_hashtag;
    private List<Obj_Hashtags> obj_hashtags;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rv_hashtag;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.tvDes)
    public View tvDes;
    @BindView(R.id.tvRule)
    public View tvRule;
    @BindView(R.id.tvTitle)
    public View tvTitle;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_hashtag)
    public TextView tv_hashtag;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private int typeselect;
    /**
     * Category sent with channel and question requests; onCreate overwrites it from the intent,
     * which makes it null when the extra is absent, and onActivityResult can replace it.
     */
    private String category_uuid = "";
    /**
     * Comma-joined hashtag numbers. Only the question path of tv_submit rebuilds it, so the
     * channel path sends whatever it last held, initially "".
     */
    private String tags = "";
    /**
     * Holds "answer", "channel" or "". onCreate copies only those two named values, so any other
     * non-null extra leaves it "" and the screen submits as a question, but without the question
     * hints and heading.
     */
    private String type = "";
    /**
     * Target message ids from the intent: answer mode reads both, channel mode reads only
     * messageTitle_uuid.
     */
    private String messageTitle_uuid = "";
    private String message_uuid = "";

    public static Act_Forum_Create getInstance() {
        return act_forum_create;
    }

    /**
     * Picks the comment rule in channel mode and the forum rule otherwise. When the rule has a
     * file, its path is appended to the stored file base URL and passed as "link", and also as
     * "cover" when the file type is 0.
     */
    private void openRuleDialog(View view) {
        Intent intent = new Intent(contInst, Dialog_Rule.class);
        if (type.equals("channel")) {
            intent.putExtra("title", sharedPreference.getRuleComment().getText());
            if (sharedPreference.getRuleComment().getFile() != null) {
                if (sharedPreference.getRuleComment().getFile().getType() == 0) {
                    intent.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleComment().getFile().getPath());
                }
                intent.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleComment().getFile().getPath());
            }
        } else {
            intent.putExtra("title", sharedPreference.getRuleForum().getText());
            if (sharedPreference.getRuleForum().getFile() != null) {
                if (sharedPreference.getRuleForum().getFile().getType() == 0) {
                    intent.putExtra("cover", sharedPreference.get_file_url() + sharedPreference.getRuleForum().getFile().getPath());
                }
                intent.putExtra("link", sharedPreference.get_file_url() + sharedPreference.getRuleForum().getFile().getPath());
            }
        }
        startActivity(intent);
    }

    /**
     * Hides the hashtag label and list when the first stored config has type 1 and status 0. Any
     * exception, such as an empty config list, is printed and leaves the hashtag views visible.
     */
    private void setConfigs() {
        try {
            if (Splash.GetConfigs(contInst).get(0).getType() == 1
                    && Splash.GetConfigs(contInst).get(0).getStatus() == 0) {
                tv_hashtag.setVisibility(View.GONE);
                rv_hashtag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change object) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Response(Ser_Message_Store result) {
        try {
            Intent intent = new Intent(contInst, Dialog_Ok.class);
            if (type.equals("answer")) {
                intent.putExtra("type", 2);
            } else if (type.equals("channel")) {
                intent.putExtra("type", 3);
            } else {
                intent.putExtra("type", 1);
            }
            startActivity(intent);
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_forum_myList, null));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SetLogOut() {
        forumCreatePresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId(contInst),
                Global.getMacAddr(),
                0
        );

        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Forum_Create.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @SuppressLint("WrongConstant")
    public void createAdapter() {
        mLayoutManager = new LinearLayoutManager(this, 1, false);
        rv_hashtag.setHasFixedSize(true);
        rv_hashtag.setNestedScrollingEnabled(true);
        rv_hashtag.setLayoutManager(mLayoutManager);
        adapter_add_hashtag = new Adapter_Add_Hashtag(contInst);
        obj_hashtag = new Obj_Hashtags();
        obj_hashtags = new ArrayList();
        obj_hashtag.setNumber("");
        obj_hashtags.add(obj_hashtag);
        adapter_add_hashtag.setData(obj_hashtags);
        rv_hashtag.setAdapter(adapter_add_hashtag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CATEGORY) {
            if (data != null) {
                try {
                    tv_category.setText(data.getStringExtra("title"));
                    category_uuid = data.getStringExtra("uuid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_forum_create);
        ButterKnife.bind(this);
        contInst = this;
        act_forum_create = this;
        typeselect = 1;
        category_uuid = getIntent().getStringExtra("uuid");
        String title = getIntent().getStringExtra("title");
        // The category row is shown only when a non-empty title was passed in.
        if (title == null || title.equals("")) {
            tv_category.setVisibility(View.GONE);
        }
        tv_category.setText(title);
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        forumCreatePresenter = new ForumCreatePresenter(apiInterface, this, contInst, this);
        setConfigs();
        if (getIntent().getStringExtra("type") != null) {
            String stringExtra = getIntent().getStringExtra("type");
            // The answer mode keeps only the description field. The channel branch below hides the
            // same fields but keeps the default description hint and stores only
            // messageTitle_uuid.
            if (stringExtra.equals("answer")) {
                tvTitle.setVisibility(View.GONE);
                tvDes.setVisibility(View.GONE);
                et_description.setHint("پاسخ خود را وارد نمایید");
                et_title.setVisibility(View.GONE);
                tv_category.setVisibility(View.GONE);
                rv_hashtag.setVisibility(View.GONE);
                tv_hashtag.setVisibility(View.GONE);
                type = stringExtra;
                tv_title.setText("افزودن پاسخ");
                tv_submit.setText("ارسال پاسخ");
                messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
                message_uuid = getIntent().getStringExtra("message_uuid");
            } else if (stringExtra.equals("channel")) {
                tvTitle.setVisibility(View.GONE);
                tvDes.setVisibility(View.GONE);
                et_title.setVisibility(View.GONE);
                tv_category.setVisibility(View.GONE);
                rv_hashtag.setVisibility(View.GONE);
                tv_hashtag.setVisibility(View.GONE);
                type = stringExtra;
                tv_title.setText("افزودن نظر");
                tv_submit.setText("ارسال نظر");
                messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
            }
        } else {
            et_title.setHint("جمله‌ای کوتاه (حداقل 3 کلمه)، بامعنا و مرتبط با سؤال بنویس");
            et_description.setHint("اگر می‌خواهی راهکارهای باکیفیت‌تری دریافت کنی، نکات اصلی مسئله را با بیانی ساده بنویس تا اصل برای دوستان پاسخ‌دهنده، قابل‌تشخیص بشود. (سوال‌های تکراری و مغایر با قوانین سؤالات، منتشر نمی‌شود)");
            tv_title.setText("افزودن سوال");
        }
        createAdapter();
        tvRule.setOnClickListener(view -> openRuleDialog(view));
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points here, so destroying an older
        // instance does not wipe out a newer one.
        if (act_forum_create == this) {
            act_forum_create = null;
        }
        super.onDestroy();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, (int) R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Store object) {
        Toast.makeText(contInst, (int) R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change object) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    @OnClick({R.id.tv_category})
    public void tv_category() {
    }

    @OnClick({R.id.tv_submit})
    public void tv_submit() {
        if (checkboxRule.isChecked()) {
            try {
                if (Global.NetworkConnection(contInst)) {
                    if (validate()) {
                        if (type.equals("answer")) {
                            // A null message_uuid from the intent is sent as "".
                            if (message_uuid == null) {
                                message_uuid = "";
                            }
                            forumCreatePresenter.Answer_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_description.getText().toString(), "", messageTitle_uuid, message_uuid, 4, 0);
                        } else if (type.equals("channel")) {
                            forumCreatePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_description.getText().toString(), et_title.getText().toString(), "", category_uuid, "", messageTitle_uuid, 1, 1, tags, 0);
                        } else {
                            hashtags = adapter_add_hashtag.getData();
                            // rebuilt on every submit so a retry does not repeat the tags
                            tags = "";
                            if (hashtags.size() > 0) {
                                for (int i = 0; i < hashtags.size(); i++) {
                                    // The separator is added only once tags is non-empty. Rows
                                    // "a","b","c" give "a,b,c"; rows "","x" give "x" because the
                                    // empty first row leaves tags empty; rows "x","" give "x,".
                                    tags = !tags.equals("") ? tags + "," + hashtags.get(i).getNumber() : hashtags.get(i).getNumber();
                                }
                            }
                            forumCreatePresenter.Create_Message_Forum(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_description.getText().toString(), et_title.getText().toString(), category_uuid, 1, 4, tags, 0);
                        }
                    }
                } else {
                    Toast.makeText(contInst, (int) R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(contInst, "پذیرش قوانین الزامیست", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For answer and channel only the description is checked, and it needs at least 3 characters.
     * For a question the title must be non-empty first, then the description needs 3 characters.
     * Example: title "Hi" with description "ab" passes the title check and fails on the
     * description, showing the description toast. Only the first failing check shows a toast, and
     * the method then returns false.
     */
    public boolean validate() {
        String message = "لطفا متن سوال خود را بررسی کنید";
        String title = et_title.getText().toString();
        String description = et_description.getText().toString();
        tv_category.getText().toString();
        Toast toast;
        if (type.equals("answer") || type.equals("channel")) {
            if (description.isEmpty() || description.length() < 3) {
                toast = Toast.makeText(contInst, message, Toast.LENGTH_SHORT);
            } else {
                return true;
            }
        } else if (title.isEmpty() || title.length() < 1) {
            toast = Toast.makeText(contInst, "لطفا عنوان سوال را بررسی کنید", Toast.LENGTH_SHORT);
        } else if (description.isEmpty() || description.length() < 3) {
            toast = Toast.makeText(contInst, message, Toast.LENGTH_SHORT);
        } else {
            return true;
        }
        toast.show();
        return false;
    }
}
