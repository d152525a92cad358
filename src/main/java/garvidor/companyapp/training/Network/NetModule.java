/*
 * Builds the app's shared network and storage objects: a Gson, an HTTP disk cache, default
 * SharedPreferences, a Glide RequestManager, and a Retrofit that converts JSON with a given Gson
 * and returns RxJava 2 types.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetModule {

    private final String mBaseUrl;

    public NetModule(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in "/", so one is appended when it
        // is absent. For example, "base" becomes "base/" and "base/" stays as is; a null argument
        // throws NullPointerException.
        mBaseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    Gson provideGson() {
        return new GsonBuilder().create();
    }

    Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the size cap for cached responses in the app's
        // cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    RequestManager glide(Application application) {
        return Glide.with(application);
    }
}
