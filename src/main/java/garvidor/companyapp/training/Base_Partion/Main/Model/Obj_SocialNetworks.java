/*
 * Gson model holding one string per social network or site link, each filled from the JSON key in
 * its @SerializedName. Accessors read and assign with no validation.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_SocialNetworks {
    @SerializedName("bale")
    @Expose
    private String bale;

    @SerializedName("facebook")
    @Expose
    private String facebook;

    /**
     * Only whatsapp starts as an empty string. When Gson builds the object through its no-argument
     * constructor and the key is missing, getWhatsapp returns "" while the other getters return
     * null.
     */
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp="";

    @SerializedName("aparat")
    @Expose
    private String aparat;

    /**
     * The JSON key is "eita" while the field and accessors use eitaa; only the key string controls
     * parsing.
     */
    @SerializedName("eita")
    @Expose
    private String eitaa;

    @SerializedName("instagram")
    @Expose
    private String instagram;

    @SerializedName("rubika")
    @Expose
    private String rubika;

    @SerializedName("telegram")
    @Expose
    private String telegram;

    /**
     * telegram and telegram_channel are separate keys, read independently.
     */
    @SerializedName("telegram_channel")
    @Expose
    private String telegramChannel;

    @SerializedName("twitter")
    @Expose
    private String twitter;

    @SerializedName("website")
    @Expose
    private String website;

    @SerializedName("youtube")
    @Expose
    private String youtube;

    /**
     * Getters return null for any key absent from the JSON, except whatsapp as noted above.
     */
    public String getAparat() {
        return aparat;
    }

    public String getBale() {
        return bale;
    }

    public String getEitaa() {
        return eitaa;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getRubika() {
        return rubika;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getTelegramChannel() {
        return telegramChannel;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * To check for a missing link here, test for both null and "", since this default differs from
     * the other fields.
     */
    public String getWhatsapp() {
        return whatsapp;
    }

    public String getYoutube() {
        return youtube;
    }

    /**
     * Setters accept null, which replaces even whatsapp's empty-string default.
     */
    public void setAparat(String aparat) {
        this.aparat = aparat;
    }

    public void setBale(String bale) {
        this.bale = bale;
    }

    public void setEitaa(String eitaa) {
        this.eitaa = eitaa;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setRubika(String rubika) {
        this.rubika = rubika;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setTelegramChannel(String telegramChannel) {
        this.telegramChannel = telegramChannel;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
