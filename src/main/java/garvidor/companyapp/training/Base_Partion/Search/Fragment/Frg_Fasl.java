/*
 * Search tab that queries with type 2 and gets its dependencies injected through inject_frg_fasl.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Network.ApplicationComponent;

public class Frg_Fasl extends Frg_Search {

    public Frg_Fasl() {
        super(2);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_fasl(this);
    }
}
