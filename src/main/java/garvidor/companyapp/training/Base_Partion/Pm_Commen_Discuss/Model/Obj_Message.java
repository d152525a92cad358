/*
 * Holds one message entry from a server JSON response, including its author, file, answers, tags,
 * counters, status codes and a nested detail block. Gson fills the annotated fields by their JSON
 * keys, and a key missing from the payload leaves its field at 0 or null. Screens read and update
 * the values through plain getters and setters. The only field that no JSON key names is
 * showRemoveLoading, which records a state on the client side.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

/**
 * Every field here has the default value until Gson or a setter writes it, so code that reads it
 * has to handle null strings, null lists and 0 counts.
 */
public class Obj_Message {




    private boolean showRemoveLoading;


    @SerializedName("access_status")
    @Expose
    private int access_status;
    @SerializedName("action_type")
    @Expose
    private int action_type;
    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;
    /**
     * This is null, not an empty list, when the response has no "answer" key. answer_count is a
     * separate JSON field, so it need not match answer.size().
     */
    @SerializedName("answer")
    @Expose
    private List<Obj_Answers> answer;
    @SerializedName("answer_count")
    @Expose
    private int answer_count;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("buyer_status_message")
    @Expose
    private String buyer_status_message;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("color")
    @Expose
    private int color;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * This is the nested "detail" JSON object, parsed into the inner class below. Its own
     * vote_status is separate from the top-level vote_status field of this class.
     */
    @SerializedName("detail")
    @Expose
    private detail detail;
    @SerializedName("disLikes_count")
    @Expose
    private int disLikes_count;
    @SerializedName("discount_code")
    @Expose
    private String discount_code;
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("full_name")
    @Expose
    private String full_name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("is_open")
    @Expose
    private int is_open;
    @SerializedName("is_public")
    @Expose
    private int is_public;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    /**
     * The Java name differs from its JSON key "message_count", so the getter and setter take the
     * camel-case name while the payload still uses the snake_case key.
     */
    @SerializedName("message_count")
    @Expose
    private int messageCount;
    @SerializedName("seen_count")
    @Expose
    private int seen_count;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("summary")
    @Expose
    private String summary;
    /**
     * Tags are parsed as Obj_Carets entries, the same type used by the Main model package. The
     * list is null when the key is absent.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("user")
    @Expose
    private Obj_User user;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * This holds the top-level "vote_status". A vote_status inside "detail" lands in
     * detail.vote_status instead, so the two values can differ.
     */
    @SerializedName("vote_status")
    @Expose
    private int vote_status;

    public int getAccess_status() {
        return access_status;
    }

    public int getAction_type() {
        return action_type;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    /**
     * Returns the stored list itself and not a copy, so any change a caller makes to it shows up
     * in this message.
     */
    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBuyer_status_message() {
        return buyer_status_message;
    }

    public String getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null when the response had no "detail" object, so callers must check for null before
     * reading comment_status or vote_status.
     */
    public Obj_Message.detail getDetail() {
        return detail;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public String getDiscount_code() {
        return discount_code;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getImage() {
        return image;
    }

    public int getIs_open() {
        return is_open;
    }

    public int getIs_public() {
        return is_public;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public String getTarget() {
        return target;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public garvidor.companyapp.training.BaseModel.Obj_User getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setAccess_status(int access_status) {
        this.access_status = access_status;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBuyer_status_message(String buyer_status_message) {
        this.buyer_status_message = buyer_status_message;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The detail class is a non-static inner class, so code that builds one by hand needs an
     * existing message, written as message.new detail().
     */
    public void setDetail(Obj_Message.detail detail) {
        this.detail = detail;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setDiscount_code(String discount_code) {
        this.discount_code = discount_code;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setSeen_count(int seen_count) {
        this.seen_count = seen_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    /**
     * This flag comes from the client only, so a new parse of the same message resets it to false.
     */
    public boolean isShowRemoveLoading() {
        return showRemoveLoading;
    }

    public void setShowRemoveLoading(boolean showRemoveLoading) {
        this.showRemoveLoading = showRemoveLoading;
    }

    /**
     * The class is not static, so each instance is tied to an enclosing Obj_Message. Its fields
     * map the keys of the nested "detail" JSON object.
     */
    public class detail {
        @SerializedName("comment_status")
        @Expose
        private int comment_status;
        /**
         * Its JSON key is the same as the outer vote_status, and that causes no conflict, because
         * Gson looks up field names separately for each class.
         */
        @SerializedName("vote_status")
        @Expose
        private int vote_status;

        public int getComment_status() {
            return comment_status;
        }

        public int getVote_status() {
            return vote_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public void setVote_status(int vote_status) {
            this.vote_status = vote_status;
        }
    }
}
