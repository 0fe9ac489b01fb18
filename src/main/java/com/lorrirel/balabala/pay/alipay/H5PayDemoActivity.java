/*
 * Opens an http or https page from the launching intent's "url" extra in a full-screen WebView and
 * routes its in-page navigation through the Alipay SDK's URL interceptor. onCreate finishes at
 * once when the extras are missing or unreadable, or when the url is not a web url. An empty url
 * shows a dialog whose OK button finishes the activity. The WebView client gives each http link to
 * PayTask, and a return URL from a pay result is loaded on the UI thread. Back steps through
 * WebView history first, and onDestroy releases the WebView.
 */
package com.lorrirel.balabala.pay.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.lorrirel.balabala.R;

public class H5PayDemoActivity extends Activity {
    public WebView webView;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back walks page history before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 外部获取传入的跳转url
        String mUrl;
        Bundle bundle;
        // Any exception while reading extras ends the activity.
        try {
            bundle = this.getIntent().getExtras();
        } catch (Exception e) {
            finish();
            return;
        }

        if (bundle == null) {
            finish();
            return;
        }

        try {
            mUrl = bundle.getString("url");
        } catch (Exception e) {
            finish();
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing "url" extra also shows this
        // dialog.
        if (TextUtils.isEmpty(mUrl)) {
            new AlertDialog.Builder(this).setTitle(R.string.pay_dialog_title).setMessage(R.string.pay_url_empty).
                    setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            H5PayDemoActivity.this.finish();
                        }
                    }).show();
        } else if (!isWebUrl(mUrl)) {
            finish();
            return;
        }

        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout root = new LinearLayout(this.getApplicationContext());
        root.setOrientation(LinearLayout.VERTICAL);

        this.setContentView(root, mLayoutParams);

        webView = new WebView(this.getApplicationContext());
        // Weight 1 lets the WebView fill the vertical root.
        mLayoutParams.weight = 1;
        webView.setVisibility(View.VISIBLE);
        root.addView(webView, mLayoutParams);


        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // 支持JS弹框
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置 cookies接收
        CookieManager.getInstance().setAcceptCookie(true);

        // The third-party cookie API exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        settings.setDomStorageEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new H5PayWebViewClient());

        webView.loadUrl(mUrl);
        // Remote debugging of web contents is on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // Child views are removed before destroy. A Throwable from destroy is swallowed so the
            // field is still cleared.
            webView.removeAllViews();

            try {
                webView.destroy();
            } catch (Throwable e) {

            }
            webView = null;
        }
    }

    public class H5PayWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-http links are consumed by returning true, so the WebView never loads them. The
            // "http" prefix already covers "https".
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                return true;
            }
            final PayTask task = new PayTask(H5PayDemoActivity.this);
            // Returns whether the SDK took over the URL. The result callback can arrive off the UI
            // thread, so the return URL is loaded via runOnUiThread.
            final boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // 支付结果通知
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        H5PayDemoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(url);
                            }
                        });
                    }
                }
            });

            // Unintercepted URLs are loaded here by hand, which is why the method returns true in
            // both cases.
            if (!isIntercepted) {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
