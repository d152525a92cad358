/*
 * Gson model of one search result, with each field read from the JSON key in its SerializedName.
 * Expose matters only when Gson is set to skip fields without it. Every field except next_level is
 * a String, so prices and size arrive as text with no number parsing. A key missing from the JSON
 * leaves its field null, or 0 for next_level.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Search {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The key is camelCase parentTitle, while parent_uuid below is snake_case; each must match the
     * server exactly.
     */
    @SerializedName("parentTitle")
    @Expose
    private String parentTitle;

    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;

    /**
     * price, ex_price and discount_price are three separate strings, and nothing here derives one
     * from another.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("ex_price")
    @Expose
    private String ex_price;

    @SerializedName("discount_price")
    @Expose
    private String discount_price;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("size")
    @Expose
    private String size;

    /**
     * The only int field: an absent key gives 0.
     */
    @SerializedName("next_level")
    @Expose
    private int next_level;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getNext_level() {
        return next_level;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }
}
