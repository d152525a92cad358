/*
 * Holds the envelope of a paged message response. It carries the Obj_Message list in data, paging
 * links and meta, and settings for comment access and uploads. Gson fills it by the annotated
 * keys, and callers read it through getters.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Links;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Message {
    /**
     * The JSON boolean "access_set_comment" is stored in a camel-case field, and its getter is
     * isAccessSetComment.
     */
    @SerializedName("access_set_comment")
    @Expose
    private boolean accessSetComment;
    @SerializedName("comment_access_status")
    @Expose
    private boolean comment_access_status;
    @SerializedName("comment_access_message")
    @Expose
    private String comment_access_message;
    @SerializedName("message_access_set_comment")
    @Expose
    private String messageAccessSetComment;
    /**
     * Only max_upload_size is stored as an int. The sound and video size fields below are Strings,
     * so a caller has to parse them before any numeric comparison.
     */
    @SerializedName("max_upload_size")
    @Expose
    private int max_upload_size;
    @SerializedName("sound_mime")
    @Expose
    private String sound_mime;
    @SerializedName("sound_size")
    @Expose
    private String sound_size;
    @SerializedName("video_mime")
    @Expose
    private String video_mime;
    @SerializedName("video_size")
    @Expose
    private String video_size;
    /**
     * The explicit null makes it clear that a response without "data" gives null and not an empty
     * list. Callers should check for null before they iterate.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Message> data = null;
    @SerializedName("links")
    @Expose
    private Obj_Links links;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public String getComment_access_message() {
        return comment_access_message;
    }

    /**
     * Returns the list reference Gson built, not a copy. Every element is an Obj_Message parsed
     * with the key mapping of that class.
     */
    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Links getLinks() {
        return links;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public String getMessageAccessSetComment() {
        return messageAccessSetComment;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public String getSound_mime() {
        return sound_mime;
    }

    public String getSound_size() {
        return sound_size;
    }

    public String getVideo_mime() {
        return video_mime;
    }

    public String getVideo_size() {
        return video_size;
    }

    /**
     * The getter names follow the field names, so this one is isAccessSetComment, while the
     * snake_case field gives isComment_access_status.
     */
    public boolean isAccessSetComment() {
        return accessSetComment;
    }

    public boolean isComment_access_status() {
        return comment_access_status;
    }

    public void setAccessSetComment(boolean accessSetComment) {
        this.accessSetComment = accessSetComment;
    }

    public void setComment_access_message(String comment_access_message) {
        this.comment_access_message = comment_access_message;
    }

    public void setComment_access_status(boolean comment_access_status) {
        this.comment_access_status = comment_access_status;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public void setLinks(Obj_Links links) {
        this.links = links;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }

    public void setMessageAccessSetComment(String messageAccessSetComment) {
        this.messageAccessSetComment = messageAccessSetComment;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setSound_mime(String sound_mime) {
        this.sound_mime = sound_mime;
    }

    public void setSound_size(String sound_size) {
        this.sound_size = sound_size;
    }

    public void setVideo_mime(String video_mime) {
        this.video_mime = video_mime;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }
}
