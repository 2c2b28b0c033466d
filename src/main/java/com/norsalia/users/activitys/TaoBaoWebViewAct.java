/*
 * Opens the url from the extras in a WebView titled with the extras' title. The back arrow walks
 * back through the page history and closes the screen only when no history is left.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * Shows the page at the url that it is handed, under its title.
 */
public class TaoBaoWebViewAct extends BaseActivity {
    protected WebView webView;
    protected String mTitle;
    protected String mUrl;

    @Override
    public void initParms(Bundle parms) {
        mTitle = parms.getString("title");
        mUrl = parms.getString("url");
    }

    @Override
    public int getLayout() {
        return R.layout.act_webview;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.title_tv)).setText(mTitle);
        findViewById(R.id.back_iv).setOnClickListener(this);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app; subclasses replace it to watch navigations.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void doBusiness(Context mContext) {
        // Loading happens here and not in initView because BaseActivity calls doBusiness after
        // initView, once subclasses have swapped in their own client.
        webView.loadUrl(mUrl);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.back_iv) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }
}
