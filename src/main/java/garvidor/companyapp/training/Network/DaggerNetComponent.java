/*
 * Builds and holds the network object graph from one AppModule and one NetModule. initialize wires
 * factories into providers: the Application feeds the HTTP cache, the SharedPreferences and Glide;
 * the cache, preferences and Application feed the OkHttpClient; and Gson and that client feed
 * Retrofit. Each provider is wrapped in DoubleCheck, so each object is created lazily on its first
 * get() and then reused for the life of this component. Only Retrofit, SharedPreferences and the
 * Glide RequestManager are exposed.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  private Provider<Application> providesApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RequestManager> glideProvider;

  private DaggerNetComponent(AppModule appModuleParam, NetModule netModuleParam) {

    initialize(appModuleParam, netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    // Assignment order matters only for wiring, since no object is built here. Each provider must
    // be assigned before a later factory receives it, or that factory would hold null.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            NetModule_ProvidesSharedPreferencesFactory.create(netModuleParam, providesApplicationProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(
                netModuleParam, provideOkHttpCacheProvider, providesSharedPreferencesProvider, providesApplicationProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    this.glideProvider =
        DoubleCheck.provider(
            NetModule_GlideFactory.create(netModuleParam, providesApplicationProvider));
  }

  @Override
  public RequestManager glide() {
    // Repeated calls return the same RequestManager because of the DoubleCheck wrapper.
    return glideProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects a null module with a NullPointerException here at the setter rather
      // than later at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetComponent build() {
      // Both modules are required: build() throws IllegalStateException naming the missing module
      // class if either setter was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      return new DaggerNetComponent(appModule, netModule);
    }
  }
}
