/*
 * Routes a click on a list row or view to a static handler on one of many adapter or activity
 * classes, chosen by an integer code fixed when the listener is built. A caller creates one
 * instance per clickable view, passing the owning object, the item position and the code, then
 * registers it as that view's OnClickListener. On click, the switch casts the stored owner to the
 * class that matches the code and calls that class's static handler with the owner, the position
 * and the clicked view. All three fields are final, so each listener stays tied to one owner,
 * position and code.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Exercise.adapter.ExerciseListAdapter;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Child;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Parent;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Slider;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History.ActMelnoVexAndHistory;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_Pay_Cafebazaar;

import webinar.UsersResults.Adapter_UsersResults;
import webinar.adapter.Adapter_CategoryWebinar;
import webinar.adapter.WebinarAdapter;
import webinar.adapter.WebinarSuggestionAdapter;
import webinar.adapter.WebinarTicketAdapter;

/**
 * Holds no state that can change, so a row that is rebound to a new position needs a new listener
 * with the current position.
 */
public final class AdapterClickDispatcher implements View.OnClickListener {
    /**
     * Codes 0 to 18 each pick a named handler; any other value, negative ones included, reaches
     * the default branch.
     */
    public final int viewType;
    /**
     * Must be an instance of the class that viewType maps to, otherwise the cast in onClick throws
     * ClassCastException at click time rather than at construction.
     */
    public final Object target;
    /**
     * Captured once and passed on unchanged, so the handler gets the position the row had when
     * this listener was made.
     */
    public final int position;

    /**
     * The parameter order is target, position, viewType, which differs from the order of the
     * fields.
     */
    public AdapterClickDispatcher(Object target, int position, int viewType) {
        this.viewType = viewType;
        this.target = target;
        this.position = position;
    }

    // viewType selects which owner's click handler receives the target, position and view
    @Override
    public final void onClick(View v) {
        switch (viewType) {
            case 0:
                // Adapter_Address_List is used without an import, so it resolves from this
                // package.
                Adapter_Address_List.onItemClick((Adapter_Address_List) target, position, v);
                break;
            case 1:
                ExerciseListAdapter.onItemClick((ExerciseListAdapter) target, position, v);
                break;
            case 2:
                Adapter_Add_Hashtag.onDeleteClick((Adapter_Add_Hashtag) target, position, v);
                break;
            case 3:
                Adapter_Category_Child.onRowClick((Adapter_Category_Child) target, position, v);
                break;
            case 4:
                Adapter_Category_Parent.onToggleClick((Adapter_Category_Parent) target, position, v);
                break;
            case 5:
                Adapter_Forum_List.onItemClick((Adapter_Forum_List) target, position, v);
                break;
            case 6:
                AdapterPager_FreeFile.onItemClick((AdapterPager_FreeFile) target, position, v);
                break;
            case 7:
                AdapterPager_Slider.onItemClick((AdapterPager_Slider) target, position, v);
                break;
            case 8:
                // For example, viewType 8 casts target to Adapter_Ads and calls handleItemClick; a
                // target of any other class throws here.
                Adapter_Ads.handleItemClick((Adapter_Ads) target, position, v);
                break;
            case 9:
                Adapter_Btn_Main.onItemClick((Adapter_Btn_Main) target, position, v);
                break;
            case 10:
                Adapter_Free_Files.onItemClick((Adapter_Free_Files) target, position, v);
                break;
            case 11:
                Adapter_Slider.dispatchClick((Adapter_Slider) target, position, v);
                break;
            case 12:
                ActMelnoVexAndHistory.confirmConvertClick((ActMelnoVexAndHistory) target, position, v);
                break;
            case 13:
                Adapter_Teachers_list.onItemClick((Adapter_Teachers_list) target, position, v);
                break;
            case 14:
                Adapter_Pay_Cafebazaar.dispatchClick((Adapter_Pay_Cafebazaar) target, position, v);
                break;
            case 15:
                Adapter_UsersResults.onItemClick((Adapter_UsersResults) target, position, v);
                break;
            case 16:
                Adapter_CategoryWebinar.onItemClick((Adapter_CategoryWebinar) target, position, v);
                break;
            case 17:
                WebinarAdapter.onItemClick((WebinarAdapter) target, position, v);
                break;
            case 18:
                WebinarSuggestionAdapter.onItemClick((WebinarSuggestionAdapter) target, position, v);
                break;
            default:
                // Catch-all branch: 19 and every unmapped code, such as -1 or 42, are handled as
                // WebinarTicketAdapter clicks, so a wrong code shows up as a cast failure unless
                // target happens to be that type.
                WebinarTicketAdapter.onItemClick((WebinarTicketAdapter) target, position, v);
                break;
        }
    }
}
