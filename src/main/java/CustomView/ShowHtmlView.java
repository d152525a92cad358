/*
 * Shows an HTML description either in a WebView or, if building the WebView layout throws, in a
 * RichText view from a second layout. showRichText records which path was taken, and every later
 * method branches on it. setContent is the entry point: empty text hides the block, and anything
 * else goes to ProviderWebView or RichText. When showMoreView is on, a toggle switches the content
 * between collapsed and full, and is hidden when the content is already short. setBackgroundType
 * only affects content set after it.
 */
package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class ShowHtmlView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tv_more_desc)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public View button_toggle;
    @BindView(R.id.ll_desc)
    public View ll_desc;

    private Context context;

    private ProviderWebView.TypeUse backgroundType = ProviderWebView.TypeUse.White;
    /**
     * Expanded state of the WebView path; starts collapsed.
     */
    private boolean check = false;
    private boolean showMoreView = true;
    private boolean showRichText = false;
    /**
     * Holds a line count on the RichText path, but the WebView's measured height in pixels on the
     * WebView path.
     */
    private int lineCount = 0;

    public WebView webView;
    public RichText richText;
    public LinearLayout loadingView;

    public ShowHtmlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShowHtmlView);
        View view;

        // Any exception while inflating the WebView layout switches to the RichText layout, and
        // webView is then left null.
        try {
            view = inflate(context, R.layout.show_html_webview, this);
            webView = view.findViewById(R.id.webView);
            loadingView = view.findViewById(R.id.llLoading);
        } catch (Exception ignore) {
            showRichText = true;
            view = inflate(context, R.layout.show_html_richtext, this);
            richText = view.findViewById(R.id.rt_desc);
        }

        // Binding works after either branch only because both layouts supply ll_desc, tv_more_desc
        // and llbutton_toggle.
        ButterKnife.bind(this, view);

        // Read after binding because the toggle it hides exists only once bound; defaults to true.
        showMoreView = ta.getBoolean(R.styleable.ShowHtmlView_showMoreView, true);
        ta.recycle();

        if (!showMoreView) {
            button_toggle.setVisibility(View.GONE);
        }

        if (!showRichText)
            initWebView();
        else
            initRichText();
    }

    @Override
    public void onClick(View view) {

    }

    private void initRichText() {
        try {
            richText.setAnimationDuration(1000L);
            richText.setInterpolator(new OvershootInterpolator());
            richText.setExpandInterpolator(new OvershootInterpolator());
            richText.setCollapseInterpolator(new OvershootInterpolator());
            button_toggle.setOnClickListener(view -> toggleRichText(view));
            button_toggle.setOnClickListener(view -> expandRichText(view));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initWebView() {
        button_toggle.setOnClickListener(view -> toggleWebView(view));
    }

    private void expandRichText(View view) {
        // Flips expansion and sets the label and arrow to the next action: after collapsing, the
        // load-more text with a down arrow; after expanding, the close text with an up arrow.
        if (richText.isExpanded()) {
            richText.collapse();
            tvbutton_toggle.setText(R.string.loadmoretext);
            tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
        } else {
            richText.expand();
            tvbutton_toggle.setText(R.string.cloaseloadmoretext);
            tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
        }
    }

    private void toggleRichText(View view) {
        richText.toggle();
        tvbutton_toggle.setText(richText.isExpanded()
                ? R.string.cloaseloadmoretext
                : R.string.loadmoretext);
    }

    /**
     * Static wrappers forwarding to the private toggle, expand and line-count methods of the given
     * instance.
     */
    public static void onWebToggleClick(ShowHtmlView showHtmlView, View view) {
        showHtmlView.toggleWebView(view);
    }

    public static void onRichToggleClick(ShowHtmlView showHtmlView, View view) {
        showHtmlView.toggleRichText(view);
    }

    public static void onRichExpandClick(ShowHtmlView showHtmlView, View view) {
        showHtmlView.expandRichText(view);
    }

    public static void onRichTextLaidOut(ShowHtmlView showHtmlView) {
        showHtmlView.updateRichLineCount();
    }

    /**
     * Flips check, updates label and arrow to match, and resizes the WebView only when show-more
     * is enabled.
     */
    private void toggleWebView(View v) {
        if (check) {
            check = false;
            tvbutton_toggle.setText(R.string.loadmoretext);
            tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
        } else {
            check = true;
            tvbutton_toggle.setText(R.string.cloaseloadmoretext);
            tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
        }

        if (showMoreView)
            changeHeight(check);
    }

    /**
     * Collapsed height is one third of Global.getSizeScreen; expanded height uses WRAP_CONTENT.
     * Example: a value of 1800 collapses the WebView to 600 px.
     */
    private void changeHeight(boolean isExtended) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (!isExtended)
            params.height = Global.getSizeScreen(context) / 3;
        else params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        webView.setLayoutParams(params);
    }

    private void updateRichLineCount() {
        try {
            lineCount = richText.getLayout().getLineCount();
            // Text of one to four lines needs no toggle; zero lines or five and more show it.
            // getLayout is null before layout, and the resulting exception is only printed.
            if (lineCount < 5 && lineCount > 0)
                button_toggle.setVisibility(GONE);
            else
                button_toggle.setVisibility(VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setContentToRichText(String description) {
        // RichText renders the result of ClickAction.concat, not the raw argument.
        description = ClickAction.concat(description, "");
        richText.setRichText(description, context);
        if (showMoreView)
            richText.post(() -> updateRichLineCount()); // update line count
    }

    private void setContentToWebview(String description) {
        // ProviderWebView takes the background type current at this moment, so setBackgroundType
        // must come before setContent.
        new ProviderWebView(context, backgroundType, webView, description, loadingView);
        if (!showMoreView)
            return;

        // The height is unknown until measurement, so the decision waits for a pre-draw pass with
        // a non-zero measured height.
        webView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        lineCount = webView.getMeasuredHeight();
                        if (lineCount != 0) {
                            // Example: with a screen size of 1800 the threshold is 600. A measured
                            // 400 px expands to WRAP_CONTENT and hides the toggle, while 900 px
                            // collapses to 600 and shows it.
                            if (lineCount < Global.getSizeScreen(context) / 3 && lineCount > 0) {
                                changeHeight(true);
                                button_toggle.setVisibility(View.GONE);
                            } else {
                                changeHeight(false);
                                button_toggle.setVisibility(View.VISIBLE);
                            }

                            // Removed only after a decision, so a zero-height pass leaves the
                            // listener waiting for the next one.
                            webView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }

                        // Returning false cancels every frame the listener sees, including the
                        // deciding one, so the next draw uses the new height.
                        return false;
                    }
                });
    }

    public void setContent(String description) {
        // Null or empty text hides the description block and loads nothing.
        if (description == null || description.equals("")) {
            ll_desc.setVisibility(View.GONE);
            return;
        }

        if (!showRichText)
            setContentToWebview(description);
        else
            setContentToRichText(description);
    }

    public void setBackgroundType(ProviderWebView.TypeUse backgroundType) {
        this.backgroundType = backgroundType;
    }
}
