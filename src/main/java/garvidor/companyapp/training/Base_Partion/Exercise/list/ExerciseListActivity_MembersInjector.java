/*
 * Fills the activity's retrofitApi field from a Provider. injectMembers asks the provider for a
 * value on each call and passes it to injectRetrofitApiInterface, which only assigns the field.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class ExerciseListActivity_MembersInjector implements MembersInjector<ExerciseListActivity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public ExerciseListActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<ExerciseListActivity> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new ExerciseListActivity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ExerciseListActivity instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(ExerciseListActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This direct assignment needs retrofitApi to be non-private.
    instance.retrofitApi = retrofitApiInterface;
  }
}
