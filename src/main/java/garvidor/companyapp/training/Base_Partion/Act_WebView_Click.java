package garvidor.companyapp.training.Base_Partion;

import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;

// Act_WebView for an action of type 6: the address comes in the extra "action_uuid", as is.
public class Act_WebView_Click extends Act_WebView {

    @Override
    protected String url() {
        return getIntent().getStringExtra("action_uuid");
    }
}
