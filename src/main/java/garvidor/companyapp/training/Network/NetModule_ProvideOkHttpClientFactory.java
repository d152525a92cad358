/*
 * Creates the OkHttpClient for the network graph. get() pulls the cache, preferences and
 * Application from their providers on every call and hands them to the static provideOkHttpClient,
 * which builds a new client each time. DaggerNetComponent wraps this factory in DoubleCheck, so
 * there it runs once.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.garvidor.barexamlibrary.di.NetworkInterceptors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(
        module, cacheProvider.get(), sharedPreferencesProvider.get(), applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpClientFactory(
        module, cacheProvider, sharedPreferencesProvider, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetModule instance,
      Cache cache,
      SharedPreferences sharedPreferences,
      Application application) {
    // A null module throws NullPointerException here, before any builder work starts.
    Objects.requireNonNull(instance);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // All three timeouts are 30000 ms, which is 30 seconds each for connect, read and write.
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // Application interceptors run in the order they are added, so the primary one sees the
    // outgoing request first and Chucker sees it last. Chucker therefore records the request after
    // both others have changed it, and it sees the response before they do. build() never returns
    // null, so checkNotNull only keeps the rule that this provider throws rather than returns
    // null.
    return Preconditions
            .checkNotNull(
                    builder.writeTimeout(30000L, unit).readTimeout(30000L, unit)
                            .connectTimeout(30000L, unit).cache(cache)
                            .addInterceptor(NetworkInterceptors.primaryInterceptor)
                            .addInterceptor(NetworkInterceptors.secondaryInterceptor)
                            .addInterceptor(new ChuckerInterceptor(application)).build(),
                    "Cannot return null from a non-@Nullable @Provides method");
  }
}
