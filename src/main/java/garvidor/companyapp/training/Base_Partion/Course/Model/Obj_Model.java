/*
 * Plain serializable record of a course item's title, sort order, image path, price and uuid, with
 * a getter and setter for each. Being Serializable lets it be placed in an Android Bundle or
 * Intent extra.
 */
package garvidor.companyapp.training.Base_Partion.Course.Model;

import java.io.Serializable;

public class Obj_Model implements Serializable {

    private String title;

    private int sort;

    private String image_path;
    /**
     * Price is kept as a String, so any numeric parsing or formatting is up to callers.
     */
    private String price;

    private String uuid;

    public String getPrice() {
        return price;
    }

    public int getSort() {
        return sort;
    }

    public String get_image_path() {
        return image_path;
    }

    public String get_title() {
        return title;
    }

    public String get_uuid() {
        return uuid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void set_image_path(String image_path) {
        this.image_path = image_path;
    }

    public void set_title(String title) {
        this.title = title;
    }

    public void set_uuid(String uuid) {
        this.uuid = uuid;
    }

}
