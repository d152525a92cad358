/*
 * Supplies SharedPreferences by passing the Application from applicationProvider to
 * NetModule.providesSharedPreferences each time get() runs. This class stores only the module and
 * the provider and keeps no result, so any reuse of one instance depends on the module or the
 * caller. A null return from the module throws NullPointerException with the @Provides message.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesSharedPreferencesFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvidesSharedPreferencesFactory create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Static path for a caller that already has the Application, so the provider is skipped.
   */
  public static SharedPreferences providesSharedPreferences(NetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
