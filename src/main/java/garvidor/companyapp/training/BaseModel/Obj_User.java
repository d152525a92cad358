/*
 * Carries a user's profile as returned in JSON. Gson fills each field from the key in its
 * @SerializedName, and the app reads and edits the values through plain getters and setters. Every
 * field is annotated, so even a Gson restricted to @Expose fields reads and writes all of them.
 * Nothing is derived or validated, and each accessor touches exactly one field.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, so keys missing from the JSON leave Strings
 * null, ints 0 and the boolean false.
 */
public class Obj_User {

    /**
     * The Java names differ from the keys here: firstName fills name and lastName fills family, so
     * getName returns only the first name.
     */
    @SerializedName("firstName")
    @Expose
    private String name;

    @SerializedName("lastName")
    @Expose
    private String family;

    /**
     * api_token is stored as apiToken, and further down image is stored as avatar. Code that looks
     * for these values by JSON key must use the annotation value, not the field name.
     */
    @SerializedName("api_token")
    @Expose
    private String apiToken;

    @SerializedName("image")
    @Expose
    private String avatar;

    @SerializedName("biography")
    @Expose
    private String biography;

    /**
     * The steerage_status group arrives as an int code with a text string and a colour string
     * beside it. The class keeps the three separately and derives none of them from another.
     */
    @SerializedName("steerage_status")
    @Expose
    private int steerage_status;

    @SerializedName("steerage_status_text")
    @Expose
    private String steerage_status_text;

    @SerializedName("steerage_status_color")
    @Expose
    private String steerage_status_color;

    @SerializedName("steerage_hint")
    @Expose
    private String steerage_hint;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    /**
     * gender and score are primitive ints, so a missing key or a JSON null leaves 0, which reads
     * the same as an explicit 0.
     */
    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("reagentCode")
    @Expose
    private String reagentCode;

    @SerializedName("date_of_birth")
    @Expose
    private String date_of_birth;

    @SerializedName("card_number")
    @Expose
    private String card_number;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * The snake_case key national_code maps to the camelCase field nationalCode.
     */
    @SerializedName("national_code")
    @Expose
    private String nationalCode;

    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("province_id")
    @Expose
    private String province_id;

    @SerializedName("city_id")
    @Expose
    private String city_id;

    @SerializedName("steerage")
    @Expose
    private String steerage;

    @SerializedName("profession")
    @Expose
    private String profession;

    @SerializedName("work_address")
    @Expose
    private String work_address;

    @SerializedName("user_membership_period")
    @Expose
    private String user_membership_period;

    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;

    /**
     * This is a boolean rather than an int like steerage_status, so Gson expects true or false
     * here. Its getter follows the bean convention isSubscription_status.
     */
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * Getters hand back the stored references directly and supply no defaults, so String getters
     * return null for keys the JSON omitted.
     */
    public String getApiToken() {
        return apiToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBiography() {
        return biography;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public String getFamily() {
        return family;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getProfession() {
        return profession;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public int getScore() {
        return score;
    }

    public String getSteerage() {
        return steerage;
    }

    public String getSteerage_hint() {
        return steerage_hint;
    }

    public int getSteerage_status() {
        return steerage_status;
    }

    public String getSteerage_status_color() {
        return steerage_status_color;
    }

    public String getSteerage_status_text() {
        return steerage_status_text;
    }

    public String getSubscription_message() {
        return subscription_message;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUser_membership_period() {
        return user_membership_period;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public String getWork_address() {
        return work_address;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

    /**
     * Setters store the argument unchanged, null included. A later Gson serialization writes the
     * new value under the annotated key; for example, setFamily is written out as lastName.
     */
    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSteerage(String steerage) {
        this.steerage = steerage;
    }

    public void setSteerage_hint(String steerage_hint) {
        this.steerage_hint = steerage_hint;
    }

    public void setSteerage_status(int steerage_status) {
        this.steerage_status = steerage_status;
    }

    public void setSteerage_status_color(String steerage_status_color) {
        this.steerage_status_color = steerage_status_color;
    }

    public void setSteerage_status_text(String steerage_status_text) {
        this.steerage_status_text = steerage_status_text;
    }

    public void setSubscription_message(String subscription_message) {
        this.subscription_message = subscription_message;
    }

    /**
     * Takes a boolean to match the field type, unlike the int setter used for steerage_status.
     */
    public void setSubscription_status(boolean subscription_status) {
        this.subscription_status = subscription_status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUser_membership_period(String user_membership_period) {
        this.user_membership_period = user_membership_period;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }
}
