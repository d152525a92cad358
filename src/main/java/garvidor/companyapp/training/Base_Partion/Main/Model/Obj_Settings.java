/*
 * Gson model for a settings object: a few top-level strings for text, versions and URLs, plus a
 * nested general object with a wider set of options. Each field is filled from the JSON key named
 * in @SerializedName, so Java names can change freely but keys cannot. Keys absent from the JSON
 * leave strings null and ints 0. Several keys, among them about_us, privacy, file_url, new_app_url
 * and server_url, exist at both levels and are read independently. Accessors only read and assign,
 * with no parsing or checks.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {
    @SerializedName("about_us")
    @Expose
    private String about_us;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    /**
     * Versions are kept as text and no comparison happens here; as strings they sort lexically, so
     * "10" comes before "9".
     */
    @SerializedName("version_app")
    @Expose
    private String version_app;
    /**
     * version_text and version_app are separate keys; neither is derived from the other.
     */
    @SerializedName("version_text")
    @Expose
    private String version_text;
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("new_app_url")
    @Expose
    private String new_app_url;
    /**
     * server_url and file_url are plain strings; no URL validation or trailing-slash handling
     * happens here.
     */
    @SerializedName("server_url")
    @Expose
    private String server_url;

    /**
     * Nested JSON object that stays null when the key is missing, so check getGeneral's result
     * before reading its fields.
     */
    @SerializedName("general")
    @Expose
    private Obj_general general;


    /**
     * Getters return the stored references as they are; a field absent from the JSON yields null.
     */
    public String getAbout_us() {
        return about_us;
    }

    public String getFile_url() {
        return file_url;
    }

    public Obj_general getGeneral() {
        return general;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getServer_url() {
        return server_url;
    }

    public String getVersion_app() {
        return version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    /**
     * Setters store values without validation, so null or empty strings pass straight through.
     */
    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }



    //region general
    public class Obj_general{
        /**
         * Obj_general is a non-static inner class, so creating one in code needs an enclosing
         * Obj_Settings instance, as in settings.new Obj_general(). Its about_us is separate from
         * the outer about_us that uses the same key.
         */
        @SerializedName("about_us")
        @Expose
        private String about_us;

        /**
         * The getter and setter for this field use the name BaseUrlDictionary, while the JSON key
         * stays base_url_dictionary.
         */
        @SerializedName("base_url_dictionary")
        @Expose
        private String base_url_dictionary;

        @SerializedName("rule_delete_device")
        @Expose
        private String rule_delete_device;

        @SerializedName("rules_url")
        @Expose
        private String rules_url;

        @SerializedName("subscription_description")
        @Expose
        private String subscription_description;

        @SerializedName("subscription_description2")
        @Expose
        private String subscription_description2;

        /**
         * Integer flag; a missing key reads as 0, so an explicit 0 cannot be told apart from an
         * absent value.
         */
        @SerializedName("privacy_status")
        @Expose
        private int privacy_status;

        @SerializedName("config_sd_storage")
        @Expose
        private String config_sd_storage;

        @SerializedName("privacy")
        @Expose
        private String privacy;

        /**
         * The JSON key differs from the field name. Renaming the field is harmless, but changing
         * the key string breaks the mapping.
         */
        @SerializedName("message_access_trains_in_download")
        @Expose
        private String message_access_to_trains_download;

        /**
         * Android version fields are strings like the outer version_app, and are independent of
         * it.
         */
        @SerializedName("version_android")
        @Expose
        private String version_android;

        @SerializedName("version_text_android")
        @Expose
        private String version_text_android;

        @SerializedName("update_msg")
        @Expose
        private String update_msg;

        /**
         * Stored as received; an empty value and a missing key differ only as "" versus null.
         */
        @SerializedName("raychat_link")
        @Expose
        private String raychat_link;

        /**
         * new_app_url, server_url and file_url repeat outer keys; updating one copy with a setter
         * leaves the other unchanged.
         */
        @SerializedName("new_app_url")
        @Expose
        private String new_app_url;

        @SerializedName("server_url")
        @Expose
        private String server_url;

        @SerializedName("file_url")
        @Expose
        private String file_url;

        /**
         * Integer status that reads as 0 when absent, the same as an explicit 0.
         */
        @SerializedName("update_status_android")
        @Expose
        private int update_status_android;

        @SerializedName("optional_version_android")
        @Expose
        private String optional_version_android;

        /**
         * Watermark position and size are ints and the color is a string; nothing here checks
         * their range or format.
         */
        @SerializedName("watermark_position")
        @Expose
        private int watermark_position;

        @SerializedName("watermark_size")
        @Expose
        private int watermark_size;

        @SerializedName("watermark_color")
        @Expose
        private String watermark_color;

        @SerializedName("limited_device")
        @Expose
        private String limited_device;

        @SerializedName("share_text")
        @Expose
        private String share_text;

        //region Wallet
        @SerializedName("walletChargeMinimum")
        @Expose
        private String walletChargeMinimum;

        /**
         * Charge limits arrive as strings, so they must be parsed before numeric comparison;
         * compared as text, "50000" sorts before "9000".
         */
        @SerializedName("walletChargeMaximum")
        @Expose
        private String walletChargeMaximum;

        /**
         * Keys here are camelCase, unlike the snake_case keys above; each must match the JSON
         * exactly.
         */
        @SerializedName("chargeWalletReagentCode")
        @Expose
        private String chargeWalletReagentCode;
        //endregion

        @SerializedName("status_force_login")
        @Expose
        private int statusForceLogin=0;

        public String getAbout_us() {
            return about_us;
        }

        public String getBaseUrlDictionary() {
            return base_url_dictionary;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public String getConfig_sd_storage() {
            return config_sd_storage;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public String getMessage_access_to_trains_download() {
            return message_access_to_trains_download;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public String getOptional_version_android() {
            return optional_version_android;
        }

        public String getPrivacy() {
            return privacy;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public String getRule_delete_device() {
            return rule_delete_device;
        }

        public String getRules_url() {
            return rules_url;
        }

        public String getServer_url() {
            return server_url;
        }

        public String getShare_text() {
            return share_text;
        }

        /**
         * statusForceLogin is declared with an initializer of 0, which matches the int default
         * when the key is absent.
         */
        public int getStatusForceLogin() {
            return statusForceLogin;
        }

        public String getSubscription_description() {
            return subscription_description;
        }

        public String getSubscription_description2() {
            return subscription_description2;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public int getUpdate_status_android() {
            return update_status_android;
        }

        public String getVersion_android() {
            return version_android;
        }

        public String getVersion_text_android() {
            return version_text_android;
        }

        /**
         * Returns the raw maximum string, or null if the key was absent.
         */
        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public String getWatermark_color() {
            return watermark_color;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public int getWatermark_size() {
            return watermark_size;
        }

        /**
         * Setters in the nested class, like the outer ones, store values with no checks; int
         * setters accept any value, including negatives.
         */
        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        /**
         * Writes the field behind the base_url_dictionary key.
         */
        public void setBaseUrlDictionary(String base_url_dictionary) {
            this.base_url_dictionary = base_url_dictionary;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        public void setConfig_sd_storage(String config_sd_storage) {
            this.config_sd_storage = config_sd_storage;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public void setMessage_access_to_trains_download(String message_access_to_trains_download) {
            this.message_access_to_trains_download = message_access_to_trains_download;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public void setOptional_version_android(String optional_version_android) {
            this.optional_version_android = optional_version_android;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public void setRule_delete_device(String rule_delete_device) {
            this.rule_delete_device = rule_delete_device;
        }

        public void setRules_url(String rules_url) {
            this.rules_url = rules_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setSubscription_description(String subscription_description) {
            this.subscription_description = subscription_description;
        }

        public void setSubscription_description2(String subscription_description2) {
            this.subscription_description2 = subscription_description2;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public void setUpdate_status_android(int update_status_android) {
            this.update_status_android = update_status_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public void setVersion_text_android(String version_text_android) {
            this.version_text_android = version_text_android;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        /**
         * Position is stored as a raw int; no mapping to a screen position happens in this class.
         */
        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }
    }
    //endregion

}
