/*
 * Builds on the parent's setup: initParms reads the act extra after the parent has read title and
 * url. initView replaces the parent's plain WebViewClient with one that inspects every navigation.
 */
package com.norsalia.users.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norsalia.users.event.GetTbkCodeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Taobao's authorisation page. When it goes on to its redirect_uri with a code, the code is posted
 * as a GetTbkCodeEvent for the screen named by act, and this screen closes.
 */
public class TbkAuthWebViewAct extends TaoBaoWebViewAct {
    private String act;

    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        act = parms.getString("act");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Read once from the starting url; if the parameter is absent it stays null, and then no
        // navigation ever matches.
        final String redirectUri = Uri.parse(mUrl).getQueryParameter("redirect_uri");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String code = Uri.parse(url).getQueryParameter("code");
                // Example: with redirect_uri R, a navigation to R followed by ?code=abc matches by
                // prefix and posts code abc. Any other navigation, or one to R without a non-empty
                // code, returns false so the WebView loads it normally.
                if (redirectUri != null && url.startsWith(redirectUri) && !TextUtils.isEmpty(code)) {
                    EventBus.getDefault().post(new GetTbkCodeEvent(act, code));
                    finish();
                    return true;
                }
                return false;
            }
        });
    }
}
