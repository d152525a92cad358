/*
 * Declares no members, so it acts as a bare Fragment.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel;

import androidx.fragment.app.Fragment;

public class Frg_Hashtag_channel extends Fragment {
}
