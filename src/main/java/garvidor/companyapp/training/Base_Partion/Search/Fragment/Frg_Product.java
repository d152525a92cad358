/*
 * Search tab that queries with type 4 and gets its dependencies injected through
 * inject_frg_product.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Network.ApplicationComponent;

public class Frg_Product extends Frg_Search {

    public Frg_Product() {
        super(4);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_product(this);
    }
}
