/*
 * Sets the retrofitInterface field of a Frg_Steerage from a Dagger Provider. The constructor or
 * create captures the provider, and injectMembers passes one value from it to the static
 * injectRetrofitInterface, which assigns the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Steerage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Steerage_MembersInjector implements MembersInjector<Frg_Steerage> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Frg_Steerage_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Frg_Steerage> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Frg_Steerage_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Steerage instance) {
    // get is called on every injection, so whether separate instances share one
    // RetrofitApiInterface depends on the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Frg_Steerage instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
