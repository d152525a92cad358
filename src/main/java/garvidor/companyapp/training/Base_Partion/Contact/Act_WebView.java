/*
 * Opens one address in a full-screen WebView; onCreate calls url() once, and subclasses such as
 * Act_WebView_Click replace url() to take the address from another extra.
 */
package garvidor.companyapp.training.Base_Partion.Contact;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_WebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_click);
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url());
    }

    // The extra "link"; the value "rules" stands for the rules page address saved in the preferences.
    protected String url() {
        String link = getIntent().getStringExtra("link");
        if ("rules".equals(link))
            link = new ClsSharedPreference(this).getRuleUrl();
        return link;
    }
}
