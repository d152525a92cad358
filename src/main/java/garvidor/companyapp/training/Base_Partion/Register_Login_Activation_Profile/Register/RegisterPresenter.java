/*
 * Empty class with no fields or methods.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

public class RegisterPresenter {
}
