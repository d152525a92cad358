/*
 * Search tab of type TYPE_FILE, which makes the base page use the file-row adapter; injected
 * through inject_frg_file.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Network.ApplicationComponent;

public class Frg_File extends Frg_Search {

    public Frg_File() {
        super(TYPE_FILE);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject_frg_file(this);
    }
}
