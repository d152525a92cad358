/*
 * Two login page modes. Each carries a fixed string that getValue returns.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

public enum TypeLoginPage
{
    LOGIN("login"),
    CHANGE_NUMBER("change_number");

    private final String value;

    TypeLoginPage(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
