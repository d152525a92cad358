/*
 * Plain model of one drawer child row: title, content and the position of its parent row.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

public class Obj_SubItem_NavigationDrawer {
    private String title;
    private String content;
    /**
     * Links the child back to its parent row by position, so it is only valid while the parent
     * list keeps that order.
     */
    private int parent_position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getParent_position() {
        return parent_position;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }
}
