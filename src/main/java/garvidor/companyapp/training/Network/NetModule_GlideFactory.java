/*
 * Dagger factory that produces a Glide RequestManager by calling NetModule.glide with the
 * Application from its provider. Each get() repeats this, and a null result throws
 * NullPointerException.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_GlideFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestManager get() {
    return glide(module, applicationProvider.get());
  }

  public static NetModule_GlideFactory create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_GlideFactory(module, applicationProvider);
  }

  /**
   * The static path lets callers reach the module directly without making a factory object, and it
   * applies the same non-null check.
   */
  public static RequestManager glide(NetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.glide(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
