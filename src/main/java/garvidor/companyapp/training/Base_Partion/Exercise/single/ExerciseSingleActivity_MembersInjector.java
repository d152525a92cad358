/*
 * Fills ExerciseSingleActivity's injected Retrofit interface. injectMembers asks the provider for
 * a value on each call and assigns it straight to the activity's public field, which works only
 * because that field is not private. The activity triggers this in onCreate, before it builds the
 * presenter that uses the field.
 */
package garvidor.companyapp.training.Base_Partion.Exercise.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class ExerciseSingleActivity_MembersInjector implements MembersInjector<ExerciseSingleActivity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public ExerciseSingleActivity_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<ExerciseSingleActivity> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new ExerciseSingleActivity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ExerciseSingleActivity instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so the field can be set from any value without an injector instance.
   */
  public static void injectRetrofitApiInterface(ExerciseSingleActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
