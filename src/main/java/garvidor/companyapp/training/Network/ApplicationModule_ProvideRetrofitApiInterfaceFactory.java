/*
 * Dagger factory that yields a RetrofitApiInterface by taking a Retrofit from its provider and
 * passing it to ApplicationModule's provide method. Each get() call runs that chain again, and any
 * caching comes from whatever wraps this factory.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitApiInterfaceFactory implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRetrofitApiInterfaceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    return provideRetrofitApiInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitApiInterfaceFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRetrofitApiInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface provideRetrofitApiInterface(ApplicationModule instance, Retrofit retrofit) {
    // A null service is rejected with a NullPointerException carrying this message, because the
    // provide method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideRetrofitApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
