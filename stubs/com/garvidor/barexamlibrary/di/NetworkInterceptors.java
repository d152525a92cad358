// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.di;

import okhttp3.Interceptor;

/** The quiz module's interceptors: here they pass every request on unchanged. */
public final class NetworkInterceptors {
    public static final Interceptor primaryInterceptor = chain -> chain.proceed(chain.request());
    public static final Interceptor secondaryInterceptor = chain -> chain.proceed(chain.request());

    private NetworkInterceptors() {
    }
}
