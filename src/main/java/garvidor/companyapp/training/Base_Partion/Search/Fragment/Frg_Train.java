/*
 * Search tab that queries with type 1 and gets its dependencies injected through inject_frg_train.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Network.ApplicationComponent;

public class Frg_Train extends Frg_Search {

    public Frg_Train() {
        super(1);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_train(this);
    }
}
