/*
 * Routes a click to one of sixteen static handlers spread over custom views, list adapters, a
 * dialog manager, an activity and a global helper, using an integer type code chosen when the
 * listener is built. The target and argument are stored untyped and are cast only inside onClick.
 * So whoever creates the listener must pair each type with objects of the classes its case
 * expects. Each handler receives the target, the argument and the clicked view.
 */
package CustomView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Quizze;
import com.garvidor.barexamlibrary.data.model.response.get_quiz_question.Answer;
import com.garvidor.barexamlibrary.interfaces.OnClickListener;
import com.garvidor.barexamlibrary.ui.view.adapter.answer_list.AnswerAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.category_list.CategoryAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.download_file_list.DownloadFileAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.slider_list.AdapterImageSlider;
import com.garvidor.barexamlibrary.ui.view.adapter.test_list.TestAdapter;
import com.garvidor.barexamlibrary.utils.manager.DialogManager;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices.DeviceAdapter;
import garvidor.companyapp.training.Component.Dialog_CustomWebinar;
import garvidor.companyapp.training.Component.Global;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the handler: values 0 to 14 each have their own case, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int type;
    /**
     * The object the handler acts on, such as the adapter, view, dialog or activity that owns the
     * clicked element.
     */
    public final Object target;
    /**
     * Per-click data passed next to the target, for example the Answer or Category of the clicked
     * row, an image string, or a Context for the button and dialog cases.
     */
    public final Object argument;

    /**
     * Nothing is checked here, so a wrong pairing of type and objects only shows up when the view
     * is first clicked.
     */
    public SwitchClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each cast below throws ClassCastException if the stored object is of another class; a
        // null target or argument passes the cast and reaches the handler as null.
        switch (type) {
            case 0:
                BtnView.runDialogLoginAction((BtnView) target, (Context) argument, view);
                break;
            case 1:
                BtnViewTypeFile.runFileTypeAction((BtnViewTypeFile) target, (Context) argument, view);
                break;
            case 2:
                AnswerAdapter.onAnswerClick((AnswerAdapter) target, (Answer) argument, view);
                break;
            case 3:
                CategoryAdapter.onCategoryClick((CategoryAdapter) target, (Category) argument, view);
                break;
            case 4:
                DownloadFileAdapter.onFileClick((DownloadFileAdapter) target, (FileDownload) argument, view);
                break;
            case 5:
                AdapterImageSlider.onSliderClick((AdapterImageSlider) target, (String) argument, view);
                break;
            case 6:
                TestAdapter.onTestClick((TestAdapter) target, (Quizze) argument, view);
                break;
            // Here the target is a Dialog and the argument is the app's own OnClickListener
            // interface, not the View one this class implements.
            case 7:
                DialogManager.onDialogButtonClick((Dialog) target, (OnClickListener) argument, view);
                break;
            // Both search cases call a static method on the nested SearchViewHolder, but they pass
            // the outer adapter as the target.
            case 8:
                SearchEnAdapter.SearchViewHolder.onSearchClick((SearchEnAdapter) target, (SearchList) argument, view);
                break;
            case 9:
                SearchFaAdapter.SearchViewHolder.onSearchClick((SearchFaAdapter) target, (SearchList) argument, view);
                break;
            case 10:
                Adapter_Add_Hashtag.onAddClick((Adapter_Add_Hashtag) target, (Adapter_Add_Hashtag.ItemViewHolder) argument, view);
                break;
            case 11:
                Act_Main.onBannerClick((Act_Main) target, (Obj_Slider) argument, view);
                break;
            case 12:
                Adapter_Btn_Main.onButtonClick((Adapter_Btn_Main) target, (Context) argument, view);
                break;
            case 13:
                Adapter_Comment.onStopVoiceAndPlayClick((Adapter_Comment) target, (String) argument, view);
                break;
            case 14:
                DeviceAdapter.onDeviceClick((DeviceAdapter) target, (Ser_Devices) argument, view);
                break;
            // Catches type 15 and any unlisted value, so a mistyped code lands here and fails the
            // Dialog_CustomWebinar cast unless the target happens to be one.
            default:
                Global.openLoginFromDialog((Dialog_CustomWebinar) target, (Context) argument, view);
                break;
        }
    }
}
