/*
 * Sets Frg_LikeDiscuss's retrofitApiInterface field from a Provider when Dagger injects the
 * fragment. create wraps the provider in a new injector. injectMembers asks the provider for an
 * instance on each call and passes it to the static injectRetrofitApiInterface, which writes the
 * public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_LikeDiscuss_MembersInjector implements MembersInjector<Frg_LikeDiscuss> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_LikeDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_LikeDiscuss> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_LikeDiscuss_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_LikeDiscuss instance) {
        // The provider is queried on every injection, so whether fragments share one instance
        // depends on that provider's scope.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_LikeDiscuss instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
