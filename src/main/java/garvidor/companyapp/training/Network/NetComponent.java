/*
 * Exposes a Glide RequestManager, a Retrofit and SharedPreferences; DaggerApplicationComponent
 * reads only retrofit().
 */
package garvidor.companyapp.training.Network;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public interface NetComponent {

    RequestManager glide();

    Retrofit retrofit();

    SharedPreferences sharedPreferences();
}
