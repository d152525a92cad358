/*
 * Turns a Retrofit instance into the app's RetrofitApiInterface service implementation.
 */
package garvidor.companyapp.training.Network;

import retrofit2.Retrofit;

public class ApplicationModule {

    RetrofitApiInterface provideRetrofitApiInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}
