/*
 * Dagger members injector for the category screen: it sets the activity's retrofitApi field,
 * asking the provider for a value on every injectMembers call and handing it to the static setter,
 * which generated component code can also call directly.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Forum_Category_MembersInjector implements MembersInjector<Act_Forum_Category> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_Forum_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_Forum_Category> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_Forum_Category_MembersInjector(retrofitApiInterfaceProvider);
    }

    /**
     * Assigns the field directly, so retrofitApi has to stay non-private for this to compile.
     */
    public static void injectRetrofitApiInterface(Act_Forum_Category instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApi = retrofitApiInterface;
    }

    @Override
    public void injectMembers(Act_Forum_Category instance) {
        injectRetrofitApiInterface(instance, this.retrofitApiInterfaceProvider.get());
    }
}
