/*
 * Plain holder for a menu button: its label, icon, the Intent it launches and whether login is
 * needed.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class Obj_Btn {
    public String title;
    public Drawable icon;
    public Intent intent;
    public boolean needLogin;
    /**
     * The constructor does not set this, so it starts false until assigned.
     */
    public boolean hasBadge;

    public Obj_Btn(String title, Drawable icon, Intent intent, boolean needLogin) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.needLogin = needLogin;
    }
}
