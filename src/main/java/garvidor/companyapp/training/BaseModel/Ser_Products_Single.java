/*
 * Models the JSON response for a single product. The top level holds a data object plus max_size,
 * and data splits into parent, config, information, meta and a list of entries. Gson builds this
 * tree by field type: an Obj_Product for data, then Obj_Information, Obj_Config, Obj_Meta and
 * Obj_Data values under it. Callers read down the chain, as in
 * getData().getInformation().getTitle(). Each link is null when its key is absent, so each step
 * needs a null check.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

/**
 * The top-level wrapper. max_size sits beside data rather than inside it.
 */
public class Ser_Products_Single {

    @SerializedName("data")
    @Expose
    private Obj_Product data;

    /**
     * An int, so it is 0 when the response has no max_size key.
     */
    @SerializedName("max_size")
    @Expose
    private int max_size;


    /**
     * Returns null when the response carried no data object, so check before calling into it.
     */
    public Obj_Product getData() {
        return data;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setData(Obj_Product data) {
        this.data = data;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }


    /**
     * Obj_Product is an inner, non-static class. Creating one in Java code needs an enclosing
     * instance, as in outer.new Obj_Product().
     */
    public class Obj_Product {

        /**
         * parent and each element of list share the Obj_Data type, so the parent entry and every
         * list entry are parsed with the same shape.
         */
        @SerializedName("parent")
        @Expose
        private Obj_Data parent;

        @SerializedName("config")
        @Expose
        private Obj_Config config;

        @SerializedName("information")
        @Expose
        private Obj_Information information;

        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        /**
         * Left null, not empty, when the key is missing. An empty list appears only for an empty
         * JSON array.
         */
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;


        public Obj_Config getConfig() {
            return config;
        }

        public Obj_Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public void setConfig(Obj_Config config) {
            this.config = config;
        }

        public void setInformation(Obj_Information information) {
            this.information = information;
        }

        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }

        public void setParent(Obj_Data parent) {
            this.parent = parent;
        }
    }

    /**
     * Holds the product's descriptive fields and its per-user fields. Any of them may be missing
     * from the JSON, leaving a reference field null and a primitive at its default.
     */
    public class Obj_Information {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("sort")
        @Expose
        private int sort;

        /**
         * The = null initializer equals the default for a reference field, so slider, and tags
         * below, stay null unless their keys arrive.
         */
        @SerializedName("slider")
        @Expose
        private List<Obj_Slider> slider = null;

        @SerializedName("image")
        @Expose
        private String image;

        /**
         * progress_percent maps to percent and is read through getPercent. The int holds whatever
         * whole number the JSON sends, with no clamping to a 0 to 100 range here.
         */
        @SerializedName("progress_percent")
        @Expose
        private int percent;

        @SerializedName("bookmark")
        @Expose
        private int bookmark;

        @SerializedName("userAccessCount")
        @Expose
        private int userAccessCount;

        @SerializedName("remember_status")
        @Expose
        private int remember_status;

        @SerializedName("continuous")
        @Expose
        private int continuous;

        /**
         * price and ex_price are Strings, not numbers, so any arithmetic on them needs parsing by
         * the caller.
         */
        @SerializedName("price")
        @Expose
        private String price;

        /**
         * ex_price has a getter but no setter in this class, so its value is set only by Gson's
         * reflective field access.
         */
        @SerializedName("ex_price")
        @Expose
        private String ex_price;

        @SerializedName("introduce_count")
        @Expose
        private int introduce_count;

        @SerializedName("introduce_status")
        @Expose
        private int introduce_status;

        @SerializedName("forum_category_uuid")
        @Expose
        private String forum_category_uuid;

        @SerializedName("prerequisite_status")
        @Expose
        private int prerequisite_status;

        @SerializedName("prerequisite_message")
        @Expose
        private String prerequisite_message;

        @SerializedName("prerequisite_uuid")
        @Expose
        private String prerequisite_uuid;

        @SerializedName("limit_access_message")
        @Expose
        private String limit_access_message;

        /**
         * tags reuses Obj_Carets from another package of the app's models. Like slider, it stays
         * null when the key is absent.
         */
        @SerializedName("tags")
        @Expose
        private List<Obj_Carets> tags = null;

        /**
         * Declared as Integer, unlike the int fields around it, so it is null when the key is
         * absent or null. Unboxing it into an int in that case throws NullPointerException.
         */
        @SerializedName("subscription")
        @Expose
        private Integer subscription;


        /**
         * Getters return fields as stored. The list getters return the same list instance the
         * object holds, so changes a caller makes to it show up here.
         */
        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }

        public String getDescription() {
            return description;
        }

        public String getEx_price() {
            return ex_price;
        }

        public String getForum_category_uuid() {
            return forum_category_uuid;
        }

        public String getImage() {
            return image;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public String getLimit_access_message() {
            return limit_access_message;
        }

        public int getPercent() {
            return percent;
        }

        public String getPrerequisite_message() {
            return prerequisite_message;
        }

        public int getPrerequisite_status() {
            return prerequisite_status;
        }

        public String getPrerequisite_uuid() {
            return prerequisite_uuid;
        }

        public String getPrice() {
            return price;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public int getSort() {
            return sort;
        }

        /**
         * May return null, so callers needing an int must check for null before unboxing.
         */
        public Integer getSubscription() {
            return subscription;
        }

        public List<Obj_Carets> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public String getUuid() {
            return uuid;
        }

        /**
         * Setters replace the field. setSlider and setTags keep the passed list itself rather than
         * a copy.
         */
        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setForum_category_uuid(String forum_category_uuid) {
            this.forum_category_uuid = forum_category_uuid;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce_count(int introduce_count) {
            this.introduce_count = introduce_count;
        }

        public void setIntroduce_status(int introduce_status) {
            this.introduce_status = introduce_status;
        }

        public void setLimit_access_message(String limit_access_message) {
            this.limit_access_message = limit_access_message;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setPrerequisite_message(String prerequisite_message) {
            this.prerequisite_message = prerequisite_message;
        }

        public void setPrerequisite_status(int prerequisite_status) {
            this.prerequisite_status = prerequisite_status;
        }

        public void setPrerequisite_uuid(String prerequisite_uuid) {
            this.prerequisite_uuid = prerequisite_uuid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemember_status(int remember_status) {
            this.remember_status = remember_status;
        }

        public void setSlider(List<Obj_Slider> slider) {
            this.slider = slider;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSubscription(Integer subscription) {
            this.subscription = subscription;
        }

        public void setTags(List<Obj_Carets> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserAccessCount(int userAccessCount) {
            this.userAccessCount = userAccessCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Groups per-feature access settings. Comment, exercise and discuss each come as an int *_able
     * value, a boolean *_access_status and a *_access_message string. Forum has only the status
     * and message, and bookmark and quiz have only the int.
     */
    public class  Obj_Config {

        @SerializedName("comment_able")
        @Expose
        private int comment_able;

        @SerializedName("comment_access_message")
        @Expose
        private String comment_access_message;

        /**
         * Boolean statuses default to false when the key is missing, so an absent key reads the
         * same as an explicit false.
         */
        @SerializedName("comment_access_status")
        @Expose
        private boolean comment_access_status;

        @SerializedName("exercise_able")
        @Expose
        private int exercise_able;

        @SerializedName("exercise_access_message")
        @Expose
        private String exercise_access_message;

        @SerializedName("exercise_access_status")
        @Expose
        private boolean exercise_access_status;

        @SerializedName("forum_access_status")
        @Expose
        private boolean forum_access_status;

        @SerializedName("forum_access_message")
        @Expose
        private String forum_access_message;

        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;

        @SerializedName("discuss_able")
        @Expose
        private int discuss_able;

        @SerializedName("quiz_able")
        @Expose
        private int quiz_able;

        @SerializedName("discuss_access_message")
        @Expose
        private String discuss_access_message;

        @SerializedName("discuss_access_status")
        @Expose
        private boolean discuss_access_status;


        /**
         * Int getters return 0 for missing keys, and the boolean getters use the is prefix.
         */
        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public String getComment_access_message() {
            return comment_access_message;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public String getDiscuss_access_message() {
            return discuss_access_message;
        }

        public int getExercise_able() {
            return exercise_able;
        }

        public String getExercise_access_message() {
            return exercise_access_message;
        }

        public String getForum_access_message() {
            return forum_access_message;
        }

        public int getQuiz_able() {
            return quiz_able;
        }

        public boolean isComment_access_status() {
            return comment_access_status;
        }

        public boolean isDiscuss_access_status() {
            return discuss_access_status;
        }

        public boolean isExercise_access_status() {
            return exercise_access_status;
        }

        public boolean isForum_access_status() {
            return forum_access_status;
        }

        /**
         * Setters store values independently, so setting a status does not change its message or
         * its *_able int.
         */
        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setComment_access_message(String comment_access_message) {
            this.comment_access_message = comment_access_message;
        }

        public void setComment_access_status(boolean comment_access_status) {
            this.comment_access_status = comment_access_status;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }

        public void setDiscuss_access_message(String discuss_access_message) {
            this.discuss_access_message = discuss_access_message;
        }

        public void setDiscuss_access_status(boolean discuss_access_status) {
            this.discuss_access_status = discuss_access_status;
        }

        public void setExercise_able(int exercise_able) {
            this.exercise_able = exercise_able;
        }

        public void setExercise_access_message(String exercise_access_message) {
            this.exercise_access_message = exercise_access_message;
        }

        public void setExercise_access_status(boolean exercise_access_status) {
            this.exercise_access_status = exercise_access_status;
        }

        public void setForum_access_message(String forum_access_message) {
            this.forum_access_message = forum_access_message;
        }

        public void setForum_access_status(boolean forum_access_status) {
            this.forum_access_status = forum_access_status;
        }

        /**
         * setQuiz_able changes only quiz_able, which has no status or message counterpart in this
         * class.
         */
        public void setQuiz_able(int quiz_able) {
            this.quiz_able = quiz_able;
        }
    }
}
