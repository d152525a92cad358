package garvidor.companyapp.training.Network;

import android.app.Application;

public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    Application providesApplication() {
        return mApplication;
    }
}
