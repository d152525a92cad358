/*
 * Hands an Act_UploadMessageAllTypeFile its RetrofitApiInterface through Dagger's MembersInjector.
 * The provider given at construction is asked for a value on each injectMembers call, and that
 * value is written straight into the activity's retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UploadMessageAllTypeFile_MembersInjector implements MembersInjector<Act_UploadMessageAllTypeFile> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UploadMessageAllTypeFile_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UploadMessageAllTypeFile> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UploadMessageAllTypeFile_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UploadMessageAllTypeFile instance) {
    // get() is called again on every injection, so whether two activities share one instance
    // depends on the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UploadMessageAllTypeFile instance,
      RetrofitApiInterface retrofitInterface) {
    // This is a direct field write, so retrofitApi must stay visible to this package.
    instance.retrofitApi = retrofitInterface;
  }
}
