/*
 * Fills ActScoreList's public retrofitApiInterface field. The injector keeps a Provider, and each
 * call to injectMembers asks it for an instance and assigns that instance to the activity.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Score.List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class ActScoreList_MembersInjector implements MembersInjector<ActScoreList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public ActScoreList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<ActScoreList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new ActScoreList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(ActScoreList instance) {
    // get() is called on every injection; whether it returns a shared instance depends on how the
    // Provider was set up.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(ActScoreList instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
