/*
 * Holds a country name and a value of the form "code, region", which the getters split on commas
 * and trim.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

public class Country {

    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return value.split(",")[0].trim();
    }

    public String getRegion() {
        return value.split(",")[1].trim();
    }

    @Override
    public String toString() {
        // For name Germany and value "49, DE", this returns "Germany (+49)".
        return name + " (+" + getCode() + ")";
    }
}
