/*
 * Sets the activity's retrofitApiInterface field from a Provider. injectMembers fetches an
 * instance and hands it to the static injectRetrofitInterface, which does a plain field write, so
 * that field must stay accessible to this package.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.History;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class ActMelnoVexAndHistory_MembersInjector implements MembersInjector<ActMelnoVexAndHistory> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public ActMelnoVexAndHistory_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<ActMelnoVexAndHistory> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new ActMelnoVexAndHistory_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(ActMelnoVexAndHistory instance) {
    // get() is called on each injection; whether it returns a shared instance depends on the
    // provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(ActMelnoVexAndHistory instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
