/*
 * Gson model of one forum category. It adds status, a parent flag, nested sub-categories, access
 * information and attached stories to the uuid, title and image inherited from Obj_Item. Keys
 * missing from the JSON leave the int fields at 0 and the references null. clone() gives a shallow
 * copy.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;

public class Obj_Category extends Obj_Item implements Cloneable {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("is_parent")
    @Expose
    private int is_parent;

    /**
     * A recursive list of the same type, so a category tree of any depth deserializes through this
     * one field.
     */
    @SerializedName("subs")
    @Expose
    private List<Obj_Category> subs;

    /**
     * Access details arrive as a nested object with their own status and message.
     */
    @SerializedName("access_to_forums")
    @Expose
    private Obj_Access access_to_forums;

    @SerializedName("stories")
    @Expose
    private List<Obj_Story> stories;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsParent() {
        return is_parent;
    }

    public void setIsParent(int is_parent) {
        this.is_parent = is_parent;
    }

    public List<Obj_Category> getSubs() {
        return subs;
    }

    public void setSubs(List<Obj_Category> subs) {
        this.subs = subs;
    }

    public Obj_Access getAccess_to_forums() {
        return access_to_forums;
    }

    public void setAccess_to_forums(Obj_Access access_to_forums) {
        this.access_to_forums = access_to_forums;
    }

    public List<Obj_Story> getStories() {
        return stories;
    }

    public void setStories(List<Obj_Story> stories) {
        this.stories = stories;
    }

    /**
     * super.clone() copies fields one by one. A clone shares its subs and stories lists and its
     * access object with the original, so changing one of those lists changes both.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This is unreachable while the class implements Cloneable, so the check is rethrown
            // as an error rather than declared.
            throw new AssertionError(e);
        }
    }

    /**
     * This has no setters, so its values come only from deserialization, and the fields stay 0 or
     * null if the keys are absent.
     */
    public static class Obj_Access {
        @SerializedName("status")
        @Expose
        private int status;

        @SerializedName("message")
        @Expose
        private String message;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
