/*
 * Runs one of twelve deferred actions on a single stored object, picked by an integer type code,
 * so one Runnable class can be posted for many different jobs. Only the target is stored, with no
 * extra argument, and each case casts it to the class that owns its action.
 */
package CustomView;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment$initTimerSound$1;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.WebActivitySelectFile;

public final class SwitchRunnable implements Runnable {
    /**
     * Values 0 to 10 each have a case; 11 and any other value run the default branch.
     */
    public final int type;
    public final Object target;

    public SwitchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ShowHtmlView.onRichTextLaidOut((ShowHtmlView) target);
                break;
            case 1:
                Carousel.f((Carousel) target);
                break;
            // This case calls stop directly on the loader instead of going through a static helper
            // as the other cases do.
            case 2:
                ((AdsLoader) target).stop();
                break;
            case 3:
                SsMediaSource.h((SsMediaSource) target);
                break;
            case 4:
                DefaultTimeBar.a((DefaultTimeBar) target);
                break;
            case 5:
                // The target is the fragment itself, handed to a static method on its timer-sound
                // class.
                ExamFragment$initTimerSound$1.onTimerSound((ExamFragment) target);
                break;
            case 6:
                Act_VideoPlayer.hideControls((Act_VideoPlayer) target);
                break;
            case 7:
                Act_Forum.scrollToLastPage((Act_Forum) target);
                break;
            case 8:
                // Unlike the other cases, the target here is a view holder rather than its adapter
                // or activity.
                Adapter_Add_Hashtag.focusPhoneField((Adapter_Add_Hashtag.ItemViewHolder) target);
                break;
            case 9:
                Act_List_hashtag.refreshList((Act_List_hashtag) target);
                break;
            case 10:
                Act_Main.advanceSlider((Act_Main) target);
                break;
            // A mistyped code ends up here and throws ClassCastException unless the target is a
            // SwipeRefreshLayout.
            default:
                WebActivitySelectFile.stopRefreshing((SwipeRefreshLayout) target);
                break;
        }
    }
}
