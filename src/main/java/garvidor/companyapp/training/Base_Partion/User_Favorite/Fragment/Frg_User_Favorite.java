/*
 * Empty fragment subclass with no layout or behavior of its own.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import androidx.fragment.app.Fragment;

public class Frg_User_Favorite extends Fragment {
}
