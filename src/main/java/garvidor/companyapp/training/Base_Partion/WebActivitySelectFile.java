/*
 * Shows a WebView inside a swipe-to-refresh layout whose listener is a callbacks object built from
 * this activity and the layout. The static handleRefresh reloads the current page and then hides
 * the spinner through stopRefreshing, taking both objects explicitly.
 */
package garvidor.companyapp.training.Base_Partion;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.WalletActivityCallbacks;
import garvidor.companyapp.training.R;

public class WebActivitySelectFile extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_select_file);
        webView = findViewById(R.id.webView);
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new WalletActivityCallbacks(this, swipeRefresh));
    }

    public static void handleRefresh(WebActivitySelectFile activity, SwipeRefreshLayout swipeRefreshLayout) {
        activity.webView.reload();
        // The spinner is hidden as soon as the reload is requested, not when the page finishes
        // loading.
        stopRefreshing(swipeRefreshLayout);
    }

    public static void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(false);
    }
}
