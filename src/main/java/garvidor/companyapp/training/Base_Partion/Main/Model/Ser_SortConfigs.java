/*
 * Gson model for a sort-configuration response that binds four top-level JSON keys to typed
 * objects, read and written through plain getters and setters. It has no logic of its own, each
 * field is filled on its own, and any key missing from the JSON leaves its field null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SortConfigs {


    @SerializedName("rule_change_number")
    @Expose
    private Obj_Rule rule_change_number;
    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;
    @SerializedName("sort_config")
    @Expose
    private List<Obj_SortConfigs> sort_config = null;
    @SerializedName("static_uuids")
    @Expose
    private Obj_Static_Uuids static_uuids = null;

    public Obj_Rule getRule_change_number() {
        return rule_change_number;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public Obj_Static_Uuids getStatic_uuids() {
        return static_uuids;
    }

    /**
     * Each setter stores the given reference as is, with no copy or check, so null is accepted.
     */
    public void setRule_change_number(Obj_Rule rule_change_number) {
        this.rule_change_number = rule_change_number;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public void setSort_config(List<Obj_SortConfigs> sort_config) {
        this.sort_config = sort_config;
    }

    public void setStatic_uuids(Obj_Static_Uuids static_uuids) {
        this.static_uuids = static_uuids;
    }
}
