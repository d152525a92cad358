/*
 * Model of one navigation drawer row: title, an int icone value, an expand flag and its child
 * rows.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.ArrayList;
import java.util.List;

public class Obj_Navigation_Drawer_Item {
    private String title;
    private int icone;
    /**
     * Starts false, so a new row is collapsed until setExpand(true).
     */
    private boolean expand;
    /**
     * Starts as an empty list, so getSubItems() returns null only after setSubItems(null).
     */
    private List<Obj_SubItem_NavigationDrawer> subItems = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcone() {
        return icone;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Obj_SubItem_NavigationDrawer> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<Obj_SubItem_NavigationDrawer> subItems) {
        this.subItems = subItems;
    }
}
