/*
 * Stores the app's session, profile, server settings, rules and screen-refresh flags in one
 * private SharedPreferences file, each value behind its own getter and setter keyed by a fixed
 * string. Setters go through putString, putInt or putBoolean, which write through one shared
 * editor and apply each change on its own. Model objects are turned into strings by
 * Global.convertObjToString and read back by Global.convertStringToObj. Missing values fall back
 * to defaults such as empty strings, false, zero or freshly built empty objects, and logoutUser
 * clears only the session and profile keys.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_All_Shared_Trains;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Rule;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Story.ObjCategoryStory;

public class ClsSharedPreference {

    /**
     * Every key lives in this one file name; values saved under another name would not be read
     * here.
     */
    private static final String PREF_NAME = "training_prefs";
    private static final String KEY_API_TOKEN = "api_token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_DEVICE_UUID = "device_uuid";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NAME = "name";
    private static final String KEY_FAMILY = "family";
    private static final String KEY_PHOTO = "photo_profile";
    private static final String KEY_PATH_FILE = "path_file";
    private static final String KEY_WALLET = "wallet";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_EXPIRE_TIME = "expire_time";
    private static final String KEY_NEW_REGISTER = "new_register_user";
    private static final String KEY_MESSAGE_COUNT = "message_count";
    private static final String KEY_ALL_SHARED_TRAINS = "all_shared_trains";
    private static final String KEY_SUBSCRIPTION = "subscription_status";
    private static final String KEY_STORY_WATCH = "list_story_watch";

    /**
     * The editor is created once and reused by every setter; each put is followed by apply, so
     * nothing stays pending in it between calls.
     */
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    public ClsSharedPreference(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * apply updates the in-memory values before returning and writes to disk in the background, so
     * a getter called right after sees the new value.
     */
    private void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    private void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * A null object is stored as a null string, which SharedPreferences treats as removing the
     * key, so getObject then returns null and callers fall back to their defaults.
     */
    private void putObject(String key, Object value) {
        putString(key, value == null ? null : Global.convertObjToString(value));
    }

    /**
     * Returns null when the key is absent; otherwise whatever Global.convertStringToObj builds
     * from the stored text for the given class.
     */
    private <T> T getObject(String key, Class<T> type) {
        String json = pref.getString(key, null);
        return json == null ? null : Global.convertStringToObj(json, type);
    }

    /**
     * Logged in means a non-empty token is stored; after logoutUser removes the key, get_api_token
     * returns "" and this gives false.
     */
    public boolean isLoggedIn() {
        String token = get_api_token();
        return token != null && token.length() > 0;
    }

    public String get_api_token() {
        return pref.getString(KEY_API_TOKEN, "");
    }

    public void set_api_token(String apiToken) {
        putString(KEY_API_TOKEN, apiToken);
    }

    public String get_uuid() {
        return pref.getString(KEY_UUID, "");
    }

    public void set_uuid(String uuid) {
        putString(KEY_UUID, uuid);
    }

    public void set_device_uuid(String deviceUuid) {
        putString(KEY_DEVICE_UUID, deviceUuid);
    }

    public void set_phone(String phone) {
        putString(KEY_PHONE, phone);
    }

    /**
     * Name and family go in one editor batch and one apply, so a reader never sees one updated
     * without the other.
     */
    public void updateUser(String name, String family) {
        editor.putString(KEY_NAME, name).putString(KEY_FAMILY, family).apply();
    }

    public String getName() {
        return pref.getString(KEY_NAME, "");
    }

    public String getFamily() {
        return pref.getString(KEY_FAMILY, "");
    }

    public void SetPhotoProfile(String photo) {
        putString(KEY_PHOTO, photo);
    }

    public String getPhotoProfile() {
        return pref.getString(KEY_PHOTO, "");
    }

    public void SetPathFile(String path) {
        putString(KEY_PATH_FILE, path);
    }

    public String getPathFile() {
        return pref.getString(KEY_PATH_FILE, "");
    }

    public void setWallet(String wallet) {
        putString(KEY_WALLET, wallet);
    }

    /**
     * Wallet is kept as text and defaults to "0" rather than "", so an unset balance still reads
     * as a number.
     */
    public String getwallet() {
        return pref.getString(KEY_WALLET, "0");
    }

    public void setgender(int gender) {
        putInt(KEY_GENDER, gender);
    }

    /**
     * 0 when never set.
     */
    public int get_expire_time() {
        return pref.getInt(KEY_EXPIRE_TIME, 0);
    }

    public void set_expire_time(int seconds) {
        putInt(KEY_EXPIRE_TIME, seconds);
    }

    /**
     * False until setNewRegisterUser(true) is called.
     */
    public boolean isNewRegisterUser() {
        return pref.getBoolean(KEY_NEW_REGISTER, false);
    }

    public void setNewRegisterUser(boolean newRegister) {
        putBoolean(KEY_NEW_REGISTER, newRegister);
    }

    /**
     * 0 when never set.
     */
    public int getMessageCount() {
        return pref.getInt(KEY_MESSAGE_COUNT, 0);
    }

    public void setMessageCount(int count) {
        putInt(KEY_MESSAGE_COUNT, count);
    }

    /**
     * The object and the subscription flag are applied as two separate writes; a null object
     * removes the stored list while the flag is still written.
     */
    public void setAllSharedTrains(Obj_All_Shared_Trains allSharedTrains, boolean subscriptionStatus) {
        putObject(KEY_ALL_SHARED_TRAINS, allSharedTrains);
        putBoolean(KEY_SUBSCRIPTION, subscriptionStatus);
    }

    /**
     * Never returns null: nothing stored, or a stored object with no list, gives a new empty list,
     * so callers can iterate without checks.
     */
    public List<String> getAllSharedTrains() {
        Obj_All_Shared_Trains obj = getObject(KEY_ALL_SHARED_TRAINS, Obj_All_Shared_Trains.class);
        return obj == null || obj.getAllTrains() == null ? new ArrayList<>() : obj.getAllTrains();
    }

    /**
     * Written only together with the list in setAllSharedTrains; false when never set.
     */
    public boolean isSubscriptionStatus() {
        return pref.getBoolean(KEY_SUBSCRIPTION, false);
    }

    /**
     * Same empty-list fallback as getAllSharedTrains, for the categories stored by
     * setListStoryWatch.
     */
    public List<Obj_Category> getListStoryWatch() {
        ObjCategoryStory obj = getObject(KEY_STORY_WATCH, ObjCategoryStory.class);
        return obj == null || obj.getListCategoryStory() == null ? new ArrayList<>() : obj.getListCategoryStory();
    }

    public void setListStoryWatch(ObjCategoryStory objCategoryStory) {
        putObject(KEY_STORY_WATCH, objCategoryStory);
    }

    /**
     * Removes the session, profile, wallet, subscription and story keys in one batch; server URLs,
     * configs, rules and the per-screen flags below survive logout.
     */
    public void logoutUser() {
        editor.remove(KEY_API_TOKEN).remove(KEY_UUID).remove(KEY_DEVICE_UUID).remove(KEY_PHONE)
                .remove(KEY_NAME).remove(KEY_FAMILY).remove(KEY_PHOTO).remove(KEY_PATH_FILE)
                .remove(KEY_WALLET).remove(KEY_GENDER).remove(KEY_EXPIRE_TIME).remove(KEY_NEW_REGISTER)
                .remove(KEY_MESSAGE_COUNT).remove(KEY_ALL_SHARED_TRAINS).remove(KEY_SUBSCRIPTION)
                .remove(KEY_STORY_WATCH).apply();
    }

    public String getApiUrl() {
        // Falls back to Global.BASE_URL until setApiUrl stores a value.
        return pref.getString("api_url", Global.BASE_URL);
    }

    public void setApiUrl(String apiUrl) {
        putString("api_url", apiUrl);
    }

    public String getBaseUrlDictionary() {
        // When the key is absent the result chains to getApiUrl and from there to Global.BASE_URL.
        return pref.getString("base_url_dictionary", getApiUrl());
    }

    public String get_file_url() {
        return pref.getString("file_url", "");
    }

    public void set_file_url(String fileUrl) {
        putString("file_url", fileUrl);
    }

    public String getConfigs() {
        // Configs are kept as raw text, empty when never set.
        return pref.getString("configs", "");
    }

    public void setConfigs(String configsJson) {
        putString("configs", configsJson);
    }

    public void setSortConfigs(Ser_SortConfigs sortConfigs) {
        // A null argument removes the key, after which getSortConfigs returns a fresh empty
        // object.
        putObject("sort_configs", sortConfigs);
    }

    /**
     * Never returns null: a missing value yields a newly constructed Ser_SortConfigs.
     */
    public Ser_SortConfigs getSortConfigs() {
        Ser_SortConfigs configs = getObject("sort_configs", Ser_SortConfigs.class);
        return configs == null ? new Ser_SortConfigs() : configs;
    }

    public String getRuleUrl() {
        Ser_SortConfigs configs = getSortConfigs();
        // Walks settings, general and the rules URL, returning "" when any step is null, e.g.
        // stored configs with no general section give "".
        if (configs.getSettings() == null || configs.getSettings().getGeneral() == null
                || configs.getSettings().getGeneral().getRules_url() == null) return "";
        return configs.getSettings().getGeneral().getRules_url();
    }

    /**
     * Shared by the rule getters below; each rule has its own key, and an absent one yields an
     * empty Obj_Rule instead of null.
     */
    private Obj_Rule getRule(String key) {
        Obj_Rule rule = getObject(key, Obj_Rule.class);
        return rule == null ? new Obj_Rule() : rule;
    }

    /**
     * Unlike the other rule getters this reads from the stored sort configs, not its own key, so
     * it changes only when setSortConfigs does.
     */
    public Obj_Rule getRuleChangeNumber() {
        Obj_Rule rule = getSortConfigs().getRule_change_number();
        return rule == null ? new Obj_Rule() : rule;
    }

    public Obj_Rule getRuleComment() {
        return getRule("rule_comment");
    }

    public void setRuleComment(Obj_Rule rule) {
        putObject("rule_comment", rule);
    }

    public Obj_Rule getRuleDiscuss() {
        return getRule("rule_discuss");
    }

    public void setRuleDiscuss(Obj_Rule rule) {
        putObject("rule_discuss", rule);
    }

    public Obj_Rule getRuleExercise() {
        return getRule("rule_exercise");
    }

    public void setRuleExercise(Obj_Rule rule) {
        putObject("rule_exercise", rule);
    }

    public Obj_Rule getRuleForum() {
        return getRule("rule_forum");
    }

    public void setRuleForum(Obj_Rule rule) {
        putObject("rule_forum", rule);
    }

    public Obj_Rule getRuleSteerage() {
        return getRule("rule_steerage");
    }

    public void setRuleSteerage(Obj_Rule rule) {
        putObject("rule_steerage", rule);
    }

    public boolean getCheckCrashReport() {
        return pref.getBoolean("check_crash_report", false);
    }

    public boolean get_Percent_Active() {
        return pref.getBoolean("percent_active", false);
    }

    /**
     * Font size defaults to the text "Medium".
     */
    public String get_font_size() {
        return pref.getString("font_size", "Medium");
    }

    public void setWalletmin(String walletMin) {
        putString("wallet_min", walletMin);
    }

    public void setWalletMax(String walletMax) {
        putString("wallet_max", walletMax);
    }

    public String getLinkShare() {
        return pref.getString("link_share", "");
    }

    public void setLinkShare(String linkShare) {
        putString("link_share", linkShare);
    }

    public String getMessageAccessToTrainsDownload() {
        return pref.getString("message_access_trains_download", "");
    }

    public void setMessageAccessToTrainsDownload(String message) {
        putString("message_access_trains_download", message);
    }

    public void set_wm_color(String color) {
        putString("wm_color", color);
    }

    public void set_wm_size(int size) {
        putInt("wm_size", size);
    }

    public void set_wm_position(int position) {
        putInt("wm_position", position);
    }

    public String getUuidCourseTransfer() {
        return pref.getString("uuid_course_transfer", "");
    }

    public void setUuidCourseTransfer(String uuid) {
        putString("uuid_course_transfer", uuid);
    }

    public String getUuidTrainSupport() {
        return pref.getString("uuid_train_support", "");
    }

    public void setUuidTrainSupport(String uuid) {
        putString("uuid_train_support", uuid);
    }

    public String getConfigSdStorage() {
        return pref.getString("config_sd_storage", "");
    }

    public void setConfigSdStorage(String config) {
        putString("config_sd_storage", config);
    }

    public void setSdAccess(boolean access) {
        putBoolean("sd_access", access);
    }

    public boolean getSeenPermission() {
        return pref.getBoolean("seen_permission", false);
    }

    public void setSeenPermission(boolean seen) {
        putBoolean("seen_permission", seen);
    }

    public String getVERSION_TEXT() {
        return pref.getString("version_text", "");
    }

    public void setVERSION_TEXT(String text) {
        putString("version_text", text);
    }

    public void set_Ray_Chat_Url(String url) {
        putString("ray_chat_url", url);
    }

    public void set_Story_watch(boolean watch) {
        putBoolean("story_watch", watch);
    }

    public String get_popup_Updated_at() {
        return pref.getString("popup_updated_at", "");
    }

    public void set_popup_Updated_at(String updatedAt) {
        putString("popup_updated_at", updatedAt);
    }

    public int get_max_size_upload() {
        // 0 when never set.
        return pref.getInt("max_size_upload", 0);
    }

    public void set_max_size_upload(int maxSize) {
        putInt("max_size_upload", maxSize);
    }

    public String getIdClassCurrent() {
        return pref.getString("id_class_current", "");
    }

    public void setIdClassCurrent(String id) {
        putString("id_class_current", id);
    }

    public int get_repeat_check() {
        // Defaults to 1, not 0.
        return pref.getInt("repeat_check", 1);
    }

    public void set_repeat_check(int repeat) {
        putInt("repeat_check", repeat);
    }

    /**
     * Unlike most string getters here, this and getLinkName default to null rather than "", so
     * callers must handle null.
     */
    public String getLinkVoiceComment() {
        return pref.getString("link_voice_comment", null);
    }

    public void setLinkVoiceComment(String link) {
        putString("link_voice_comment", link);
    }

    public String getLinkName() {
        return pref.getString("link_name", null);
    }

    public boolean get_like_dislike_all() {
        return pref.getBoolean("like_dislike_all", false);
    }

    public void Set_like_dislike_all(boolean changed) {
        putBoolean("like_dislike_all", changed);
    }

    public boolean get_like_dislike_my() {
        return pref.getBoolean("like_dislike_my", false);
    }

    public void Set_like_dislike_my(boolean changed) {
        putBoolean("like_dislike_my", changed);
    }

    /**
     * The flags from here down all default to false; a flag set true stays true until its setter
     * is called with false, since reading it does not reset it.
     */
    public boolean getReload() {
        return pref.getBoolean("reload", false);
    }

    public void setReload(boolean reload) {
        putBoolean("reload", reload);
    }

    public boolean getBuycourse() {
        return pref.getBoolean("buy_course", false);
    }

    public void setBuycourse(boolean buy) {
        putBoolean("buy_course", buy);
    }

    public void setBuytrain(boolean buy) {
        putBoolean("buy_train", buy);
    }

    public void setfav_file(boolean changed) {
        putBoolean("fav_file", changed);
    }

    public void setfav_train(boolean changed) {
        putBoolean("fav_train", changed);
    }

    public void SetStatusComment(boolean status) {
        putBoolean("status_comment", status);
    }

    public boolean get_frg_mypayment() {
        return pref.getBoolean("frg_mypayment", false);
    }

    public void set_frg_mypayment(boolean reload) {
        putBoolean("frg_mypayment", reload);
    }

    public boolean get_frg_mydiscuss() {
        return pref.getBoolean("frg_mydiscuss", false);
    }

    public void set_frg_mydiscuss(boolean reload) {
        putBoolean("frg_mydiscuss", reload);
    }

    public boolean get_frg_myComments() {
        return pref.getBoolean("frg_mycomments", false);
    }

    public void set_frg_myComments(boolean reload) {
        putBoolean("frg_mycomments", reload);
    }

    public boolean get_frg_profile() {
        return pref.getBoolean("frg_profile", false);
    }

    public void set_frg_profile(boolean reload) {
        putBoolean("frg_profile", reload);
    }

    public void set_frg_alldiscuss(boolean reload) {
        putBoolean("frg_alldiscuss", reload);
    }

    public void set_frg_likediscuss(boolean reload) {
        putBoolean("frg_likediscuss", reload);
    }
}
