/*
 * Holds one API record decoded by Gson. Plain fields hold the record's identity, its place in a
 * tree (parent, sort, child count, next level), display text, shop pricing and flags. The nested
 * lists hold tags, colors, sizes, attributes and sliders, plus further Obj_Data records, so
 * records can nest inside records. The inner Obj_File describes an attached file. Field
 * initializers give the values kept when a key is missing from the JSON. A second group of fields
 * has no @Expose, so Gson skips them when it is built to require that annotation.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;

public class Obj_Data {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("api_token")
    @Expose
    private String api_token;
    @SerializedName("parent")
    @Expose
    private String parent;
    /**
     * count is a boxed Integer, so it stays null when the key is missing or null. Unboxing it into
     * an int without a check throws NullPointerException.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * sort, count_children, next_level and type are primitives, so a missing key leaves them at 0.
     */
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("count_children")
    @Expose
    private int count_children;
    @SerializedName("next_level")
    @Expose
    private int next_level;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("title")
    @Expose
    private String title;

    private String subTrainId;
    private String subTrainName;
    private int subTrainSort;
    private String subTrainImage;

    /**
     * The JSON key "image" is stored in imagePath, so the Java name and the wire name differ.
     */
    @SerializedName("image")
    @Expose
    private String imagePath;
    @SerializedName("category_title")
    @Expose
    private String category_title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Gson builds this class through its implicit no-argument constructor, so this initializer
     * runs first and a missing progress_percent keeps -1. That lets a reader tell a missing value
     * apart from a real 0.
     */
    @SerializedName("progress_percent")
    @Expose
    private int percent = -1;
    /**
     * Prices arrive as strings, not numbers, so any arithmetic on them needs parsing by the
     * caller.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * A missing key leaves the empty string. An explicit JSON null replaces it with null, so
     * getEx_price can still return null.
     */
    @SerializedName("ex_price")
    @Expose
    private String ex_price = "";
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * discount_percent is an int while discount and discount_price are strings. Nothing in this
     * class keeps the three consistent with each other.
     */
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;
    @SerializedName("discount_price")
    @Expose
    private String discount_price;
    /**
     * The JSON key "jsonArray_attributte" is kept as raw text and nothing here parses it. By
     * contrast, attributes is decoded by Gson into Obj_Attributes objects.
     */
    @SerializedName("jsonArray_attributte")
    @Expose
    private String json_attribute;
    /**
     * Every list starts as null, so a missing key yields null, not an empty list. Callers must
     * null-check before iterating.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags = null;
    /**
     * shop and suggested_list hold further Obj_Data records, which Gson decodes recursively under
     * these same rules.
     */
    @SerializedName("shopProduct")
    @Expose
    private List<Obj_Data> shop = null;

    /**
     * Both flags default to true when their keys are missing, unlike alert, which defaults to
     * false.
     */
    @SerializedName("active_percent")
    @Expose
    private boolean active_percent = true;
    @SerializedName("check_free_file")
    @Expose
    private boolean checkFreeFile = true;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;
    @SerializedName("alert")
    @Expose
    private boolean alert;
    @SerializedName("user_uuid")
    @Expose
    private String user_uuid;
    /**
     * Decoded into the inner Obj_File, and null when the key is missing.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;
    @SerializedName("colors")
    @Expose
    private List<Obj_Color> colors = null;
    @SerializedName("sizes")
    @Expose
    private List<Obj_Size> sizes = null;
    @SerializedName("suggested_list")
    @Expose
    private List<Obj_Data> suggestedList = null;
    @SerializedName("attributes")
    @Expose
    private List<Obj_Attributes> attributes = null;
    /**
     * Like count, rate is a boxed Integer and may be null.
     */
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @Expose
    @SerializedName("slider")
    private List<Obj_Slider> slider = null;
    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;
    @SerializedName("parent_title")
    @Expose
    private String parent_title;
    @SerializedName("parent_image")
    @Expose
    private String parent_image;
    @SerializedName("parent_sort")
    @Expose
    private int parent_sort;
    /**
     * The JSON key "message" is stored as msg.
     */
    @Expose
    @SerializedName("message")
    private String msg;

    public boolean loadingOnline = false;
    public boolean loadingDownload = false;
    public boolean favLoading = false;

    /**
     * status starts at -1 and has no annotations. Like the subTrain fields, it changes through
     * setStatus unless Gson maps it by field name.
     */
    private int status = -1;

    public String getJson_attribute() {
        return json_attribute;
    }

    public String getUuid() {
        return uuid;
    }

    public int getSort() {
        return sort;
    }

    public String getParent() {
        return parent;
    }

    public Integer getCount() {
        return count;
    }

    public int getCount_children() {
        return count_children;
    }

    public int getNext_level() {
        return next_level;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public int getPercent() {
        return percent;
    }

    public boolean isActive_percent() {
        return active_percent;
    }

    public boolean isCheckFreeFile() {
        return checkFreeFile;
    }


    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }


    public boolean isFavLoading() {
        return favLoading;
    }

    public void setFavLoading(boolean favLoading) {
        this.favLoading = favLoading;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getParent_image() {
        return parent_image;
    }

    public int getParent_sort() {
        return parent_sort;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public List<Obj_Data> getShop() {
        return shop;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public List<Obj_Color> getColors() {
        return colors;
    }

    public void setColors(List<Obj_Color> colors) {
        this.colors = colors;
    }

    public List<Obj_Size> getSizes() {
        return sizes;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public List<Obj_Data> getSuggestedList() {
        return suggestedList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShop(List<Obj_Data> shop) {
        this.shop = shop;
    }

    public void setActive_percent(boolean active_percent) {
        this.active_percent = active_percent;
    }

    public void setCheckFreeFile(boolean checkFreeFile) {
        this.checkFreeFile = checkFreeFile;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getEx_price() {
        return ex_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

    public void setParent_image(String parent_image) {
        this.parent_image = parent_image;
    }

    public void setParent_sort(int parent_sort) {
        this.parent_sort = parent_sort;
    }

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setSuggestedList(List<Obj_Data> suggestedList) {
        this.suggestedList = suggestedList;
    }

    public void setSizes(List<Obj_Size> sizes) {
        this.sizes = sizes;
    }

    public void setJson_attribute(String json_attribute) {
        this.json_attribute = json_attribute;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubTrainId() {
        return subTrainId;
    }

    public void setSubTrainId(String subTrainId) {
        this.subTrainId = subTrainId;
    }

    public String getSubTrainName() {
        return subTrainName;
    }

    public void setSubTrainName(String subTrainName) {
        this.subTrainName = subTrainName;
    }

    public int getSubTrainSort() {
        return subTrainSort;
    }

    public void setSubTrainSort(int subTrainSort) {
        this.subTrainSort = subTrainSort;
    }

    public String getSubTrainImage() {
        return subTrainImage;
    }

    public void setSubTrainImage(String subTrainImage) {
        this.subTrainImage = subTrainImage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCount_children(int count_children) {
        this.count_children = count_children;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Obj_File is a non-static inner class. Creating one with new needs an enclosing Obj_Data
     * instance, and each Obj_File keeps a reference to that outer object.
     */
    public class Obj_File {

        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("online_path")
        @Expose
        private String online_path;
        @SerializedName("size")
        @Expose
        private String size;
        /**
         * This is the file's own int type code, separate from Obj_Data.type.
         */
        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("cover")
        @Expose
        private String cover;
        /**
         * watermarkable and downloadable arrive as ints rather than booleans. This class does not
         * define which values mean yes.
         */
        @SerializedName("watermarkable")
        @Expose
        private int watermarkable;
        @SerializedName("downloadable")
        @Expose
        private int downloadable;
        @Expose
        @SerializedName("key_number")
        private int keyNumber;
        @Expose
        @SerializedName("hls_path")
        private String hls_path = "";


        /**
         * Never returns null. If the field is null, for example after a JSON null or
         * setHls_path(null), the getter returns "", so callers can test isEmpty() directly.
         */
        public String getHls_path() {
            return hls_path == null ? "" : hls_path;
        }

        public void setHls_path(String hls_path) {
            this.hls_path = hls_path;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getOnline_path() {
            return online_path;
        }

        public void setOnline_path(String online_path) {
            this.online_path = online_path;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }


        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getKeyNumber() {
            return keyNumber;
        }

        public void setKeyNumber(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        public int getWatermarkable() {
            return watermarkable;
        }

        public void setWatermarkable(int watermarkable) {
            this.watermarkable = watermarkable;
        }

        public int getDownloadable() {
            return downloadable;
        }

        public void setDownloadable(int downloadable) {
            this.downloadable = downloadable;
        }

    }


}
