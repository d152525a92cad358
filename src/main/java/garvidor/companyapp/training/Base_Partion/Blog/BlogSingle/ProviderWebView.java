/*
 * Renders an HTML fragment in a WebView entirely from the constructor, wrapping it in a
 * right-to-left page styled with the app font from assets. A loading view, when given, is shown
 * before the load and hidden once the page finishes. Link taps are sent to whatever app handles
 * the URL.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import garvidor.companyapp.training.Component.Global;

public class ProviderWebView {

    public enum TypeUse {
        White
    }

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, LinearLayout loading) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        if (loading != null) loading.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (loading != null) loading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from loading the link itself, even when no app
                // could open it.
                return true;
            }
        });
        // Images are capped at the view width so wide pictures don't force sideways scrolling.
        String page = "<html dir=\"rtl\"><head><meta name=\"viewport\" content=\"width=device-width\"/><style>"
                + "@font-face{font-family:app;src:url('file:///android_asset/" + Global.font + "');}"
                + "body{font-family:app;background:#ffffff;margin:8px;}img{max-width:100%;height:auto;}"
                + "</style></head><body>" + html + "</body></html>";
        // The asset base URL lets the @font-face url resolve to the bundled font file.
        webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);
    }
}
