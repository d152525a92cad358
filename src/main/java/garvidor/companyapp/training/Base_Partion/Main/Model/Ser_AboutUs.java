/*
 * Holds the about-us data that Gson fills from JSON. Each field is read from the key named in its
 * @SerializedName: the about text, a list of phone numbers, an email, a telegram value and a
 * nested social-networks object. Gson does not assign a field whose key is absent, so that field
 * stays null and its getter returns null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_AboutUs {

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("phones")
    @Expose
    private List<String> phones;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("telegram")
    @Expose
    private String telegram;

    @SerializedName("social_networks")
    @Expose
    private Obj_SocialNetworks social_networks;

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    /**
     * The accessor drops the underscore used by the field and its JSON key social_networks. Gson
     * maps JSON to the field, not to this getter.
     */
    public Obj_SocialNetworks getSocialNetworks() {
        return social_networks;
    }

    public void setSocialNetworks(Obj_SocialNetworks social_networks) {
        this.social_networks = social_networks;
    }
}
