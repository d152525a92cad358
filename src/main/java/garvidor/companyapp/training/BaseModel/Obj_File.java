/*
 * Holds one training-content record as a plain bean. Gson fills it from JSON, and the rest of the
 * app reads and updates it through getters and setters. Annotated fields take their values from
 * the key named in @SerializedName, which for several fields differs from the Java name. The
 * unannotated fields are either set by the app through setters or mapped by Gson under their own
 * field names. Each method reads or writes a single field, so there is no shared state and no
 * required call order, except that a setter overwrites whatever deserialization stored.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has only the implicit no-argument constructor, so an instance built through it runs
 * the field initializers. Any key absent from the JSON then leaves String fields null, int fields
 * 0 and status at -1.
 */
public class Obj_File {
    private String
            img_sub_train,
            title_sub_train,
            id_sub_train;

    /**
     * Like the Strings above, these are unannotated ints that stay 0 unless a key of the same name
     * or a setter supplies a value.
     */
    private int
            sort_train, sort_course, sort_sub_train;

    @SerializedName("cover")
    @Expose
    private String cover;


    /**
     * The JSON key course_id lands in id_course. Renaming the Java field keeps parsing intact, but
     * changing the annotation value changes which key is read.
     */
    @SerializedName("course_id")
    @Expose
    private String id_course;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("favorite")
    @Expose
    private int favorite;

    @SerializedName("file_count")
    @Expose
    private int file_count;

    @SerializedName("is_free")
    @Expose
    private int is_free;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    /**
     * keyNumber reads the snake_case key key_number, while the getter and setter follow the Java
     * name.
     */
    @SerializedName("key_number")
    @Expose
    private int keyNumber;

    @SerializedName("teacher_name")
    @Expose
    private String teacher_name;



    @SerializedName("course_img")
    @Expose
    private String course_img;

    /**
     * From here on, several fields reverse the word order between key and field: training_img
     * fills img_train, course_name fills name_course, and training_name fills name_train.
     */
    @SerializedName("training_img")
    @Expose
    private String img_train;

    @SerializedName("course_name")
    @Expose
    private String name_course;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("training_name")
    @Expose
    private String name_train;

    @SerializedName("teacher_img")
    @Expose
    private String teacher_img;

    @SerializedName("sort")
    @Expose
    private int sort;

    @SerializedName("watermarkable")
    @Expose
    private int watermarkable;

    /**
     * training_id maps to id_train, following the same reversed pattern as the other training_*
     * keys.
     */
    @SerializedName("training_id")
    @Expose
    private String id_train;

    /**
     * status is unannotated and starts at -1, so getStatus returns -1 until setStatus is called or
     * a Gson that maps by field name finds a status key. statusPlay has no initializer and starts
     * at 0.
     */
    private int status=-1;
    private int statusPlay;

    @SerializedName("counter")
    @Expose
    private int counter;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("id_col")
    @Expose
    private int id_col;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * course_description maps to description_course, which is kept apart from the plain
     * description field above it.
     */
    @SerializedName("course_description")
    @Expose
    private  String description_course;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;
















    /**
     * Getters return the stored field as is, without null checks or defaults. Callers get null for
     * any String key the JSON lacked and 0 for any missing int key.
     */
    public String getCategory() {
        return category;
    }

    public int getCounter() {
        return counter;
    }

    public String getCourse_img() {
        return course_img;
    }

    public String getCover() {
        return cover;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_course() {
        return description_course;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getFile_count() {
        return file_count;
    }

    public String getId() {
        return id;
    }

    public int getId_col() {
        return id_col;
    }

    public String getId_course() {
        return id_course;
    }

    public String getId_sub_train() {
        return id_sub_train;
    }

    public String getId_train() {
        return id_train;
    }

    public String getImg() {
        return img;
    }

    public String getImg_sub_train() {
        return img_sub_train;
    }

    public String getImg_train() {
        return img_train;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getKeyNumber() {
        return keyNumber;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getName_course() {
        return name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public int getSort() {
        return sort;
    }

    public int getSort_course() {
        return sort_course;
    }

    public int getSort_sub_train() {
        return sort_sub_train;
    }

    public int getSort_train() {
        return sort_train;
    }

    /**
     * Returns -1 when status was never set, a value that cannot be confused with the 0 that the
     * other int fields default to.
     */
    public int getStatus() {
        return status;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public String getTeacher_img() {
        return teacher_img;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTime() {
        return time;
    }

    public String getTitle_sub_train() {
        return title_sub_train;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getWatermarkable() {
        return watermarkable;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_course(String description_course) {
        this.description_course = description_course;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_col(int id_col) {
        this.id_col = id_col;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public void setId_sub_train(String id_sub_train) {
        this.id_sub_train = id_sub_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_sub_train(String img_sub_train) {
        this.img_sub_train = img_sub_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setKeyNumber(int keyNumber) {
        this.keyNumber = keyNumber;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSort_course(int sort_course) {
        this.sort_course = sort_course;
    }

    public void setSort_sub_train(int sort_sub_train) {
        this.sort_sub_train = sort_sub_train;
    }

    public void setSort_train(int sort_train) {
        this.sort_train = sort_train;
    }

    /**
     * Accepts any int, including -1, which puts the object back to its initial status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }

    public void setTeacher_img(String teacher_img) {
        this.teacher_img = teacher_img;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle_sub_train(String title_sub_train) {
        this.title_sub_train = title_sub_train;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWatermarkable(int watermarkable) {
        this.watermarkable = watermarkable;
    }
}
