/*
 * Shows a shop page in a WebView. Once a finished page looks like an item detail page, the user
 * can query its estimated commission, then buy or share through a link fetched from the backend.
 * The item id is pulled from each finished page's query string into num_iid, and the commission,
 * buy and share requests all send it. When the link request fails for lack of authorization, a
 * dialog starts the Alibc login and opens an authorization page tagged with this activity's name.
 * The resulting code comes back as a GetTbkCodeEvent on EventBus and is posted to the backend.
 */
package com.norsalia.users.activitys;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.fastjson.JSON;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.beans.ResultBean;
import com.norsalia.users.beans.TbkCommBean;
import com.norsalia.users.beans.TbkUrlResultBean;
import com.norsalia.users.event.GetTbkCodeEvent;
import com.norsalia.users.interfaces.OkHttpListener;
import com.norsalia.users.net.OkHttpUtils;
import com.norsalia.users.ui.NoticeDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TbShopWebViewAct extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.tencet_tbs_webview)
    WebView tencetTbsWebview;
    @BindView(R.id.share_btn)
    LinearLayout shareBtn;
    @BindView(R.id.buy_btn)
    LinearLayout buyBtn;
    @BindView(R.id.buy_ll)
    LinearLayout buyLl;
    @BindView(R.id.search_comm_ll)
    LinearLayout searchCommLl;
    @BindView(R.id.tip_tv)
    TextView tipTv;

    private String mTitle;
    /**
     * Whether the title-bar share icon is shown; true also when the extras lack the key.
     */
    private boolean isShowShare = true;
    /**
     * 0 makes the back icon close the activity at once; any other value walks back through WebView
     * history first.
     */
    private int isShowClose = 0;
    /**
     * num_iid stays null until a finished page URL yields an id, so a request sent before that
     * puts null into its params.
     */
    private String mUrl, num_iid;

    @Override
    public void initParms(Bundle parms) {
        // The defaults passed here equal the field initialisers, so a bundle missing either key
        // behaves the same as leaving the fields untouched.
        isShowShare = parms.getBoolean("isShowShare", true);
        isShowClose = parms.getInt("isShowClose", 0);
        mTitle = parms.getString("title");
        mUrl = parms.getString("url");
    }

    @Override
    public int getLayout() {
        return R.layout.act_tbshop_webview;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy; onEventMainThread receives authorization
        // codes only while registered.
        EventBus.getDefault().register(this);
        titleTv.setText(mTitle);
        // The title-bar icon is routed through the same click case as the bottom share button, so
        // both end in queryHighUrl with flag 2.
        if (isShowShare) {
            rightIv.setVisibility(View.VISIBLE);
            rightIv.setImageResource(R.drawable.ic_share_black);
            rightIv.setOnClickListener(this);
        }
        tencetTbsWebview.getSettings().setJavaScriptEnabled(true);
        tencetTbsWebview.getSettings().setDomStorageEnabled(true);
        // Every listener is this activity, so all clicks arrive in widgetClick and are dispatched
        // by view id.
        backIv.setOnClickListener(this);
        searchCommLl.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        buyBtn.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Passing true clears disk-cached files as well, so each visit fetches the page again.
        tencetTbsWebview.clearCache(true);
        tencetTbsWebview.loadUrl(mUrl);
        tencetTbsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself; the URL is only logged.
                Log.e("链接", url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A detail-page URL shows the tip and the commission-search row but leaves buyLl
                // as it was; any other page hides all three, so the buy row disappears when the
                // user navigates away.
                if (url.contains("detail.") || url.contains("item.taobao") || url.contains("detailwap")) {
                    tipTv.setVisibility(View.VISIBLE);
                    searchCommLl.setVisibility(View.VISIBLE);
                    tipTv.setText("点击底部按钮“搜券查佣金”");
                } else {
                    tipTv.setVisibility(View.GONE);
                    buyLl.setVisibility(View.GONE);
                    searchCommLl.setVisibility(View.GONE);
                }
                // The substring test also matches item_id. With a query of ?id=123 the first
                // lookup gives "123". With ?item_id=456, getQueryParameter("id") gives null, so
                // the fallback yields "456". A URL without "id" keeps the previous num_iid.
                if (url.contains("id")) {
                    num_iid = Uri.parse(url).getQueryParameter("id");
                    if (TextUtils.isEmpty(num_iid)) {
                        num_iid = Uri.parse(url).getQueryParameter("item_id");
                    }
                }
            }
        });
    }

    int state = 0;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                // With isShowClose 0 the back icon always finishes; otherwise it steps back
                // through WebView history until none remains, then finishes.
                if (isShowClose == 0) {
                    finish();
                } else {
                    if (tencetTbsWebview.canGoBack()) {
                        tencetTbsWebview.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.buy_btn://购买
                // Flag 1 means buy and 2 means share; both first fetch the same link for num_iid.
                queryHighUrl(1);
                break;
            case R.id.right_iv:
            case R.id.share_btn://分享
                queryHighUrl(2);
                break;
            case R.id.search_comm_ll://搜券查佣金
                // A USERKEY that is empty or "0" counts as logged out and opens the code login
                // screen instead of querying.
                if (TextUtils.isEmpty(ContactUtils.USERKEY) || TextUtils.equals("0", ContactUtils.USERKEY)) {
                    startActivity(LoginByCodeAct.class);
                } else {
                    queryTbkReturnPrice();
                }
                break;
        }
    }

    /**
     * Posts num_iid to the readTbk queryHighCommissionChain command and uses the returned link
     * according to flag: 1 opens it for purchase, 2 opens the share screen.
     */
    private void queryHighUrl(final int flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("num_iid", num_iid);
        OkHttpUtils.getInstance().doPost("http://read.backend.example/read_interface/cmd/", "readTbk", "queryHighCommissionChain",
                params, new OkHttpListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void success(String rv) {
                        TbkUrlResultBean tbkUrlResultBean = JSON.parseObject(rv, TbkUrlResultBean.class);
                        // A null result is ignored, so neither screen opens and no message is
                        // shown.
                        if (tbkUrlResultBean.getResult() != null) {
                            if (flag == 1) {
                                Bundle wapBundle = new Bundle();
                                wapBundle.putString("title", "粉丝福利购");
                                wapBundle.putString("sharePic", "");
                                wapBundle.putBoolean("isShowShare", false);
                                // An empty returned URL is passed on as an empty string; otherwise
                                // it is wrapped by ContactUtils.getWebViewWapUrl before loading.
                                wapBundle.putString("url", !TextUtils.isEmpty(tbkUrlResultBean.getResult().getUrl()) ? ContactUtils.getWebViewWapUrl(tbkUrlResultBean.getResult().getUrl()) : "");
                                Intent clickIntent = new Intent(mContext, TaoBaoWebViewAct.class);
                                clickIntent.putExtras(wapBundle);
                                mContext.startActivity(clickIntent);
                            } else {
                                // Only the share path checks login; the buy path opens the link
                                // without it.
                                if (TextUtils.isEmpty(ContactUtils.USERKEY) || "0".equals(ContactUtils.USERKEY)) {
                                    startActivity(LoginByCodeAct.class);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("num_iid", num_iid);
                                    // Sharing receives the raw link, not the wrapped one used for
                                    // buying.
                                    bundle.putString("url", tbkUrlResultBean.getResult().getUrl());
                                    startActivity(ShareTbAct.class, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(String resultCode, String resultDesc) {
                        // Only a failure whose description contains this authorization text opens
                        // the permit dialog; other failures show nothing.
                        if (resultDesc.contains("请先授权")) {
                            permitDialog();
                        }
                    }

                    @Override
                    public void connectFail(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void end() {

                    }
                });
    }

    /**
     * Built once per instance from ContactUtils.CLIENT_ID when the activity object is constructed.
     */
    private String permitUrl = "https://oauth.taobao.com/authorize?response_type=code&" +
            "client_id=" + ContactUtils.CLIENT_ID + "&redirect_uri=https://m.mall.example&state=1212&view=wap";

    /**
     * Cancel does nothing; confirm starts the Alibc login and, on success, opens the authorization
     * page in TbkAuthWebViewAct.
     */
    private void permitDialog() {
        NoticeDialog noticeDialog = new NoticeDialog(this, R.style.MyDialogStyle);
        noticeDialog.setTitleContent("请完成淘宝授权", View.VISIBLE, "淘宝授权后才可获得收益哦", View.VISIBLE);
        noticeDialog.setBtnTv(R.string.cancel_str, View.VISIBLE, R.string.go_permit, View.VISIBLE);
        noticeDialog.setDialogBtnClick(new NoticeDialog.DialogBtnClickListener() {
            @Override
            public void cancelBtn() {
            }

            @Override
            public void sureBtn() {
                //点击了授权按钮
                AlibcLogin alibcLogin = AlibcLogin.getInstance();
                alibcLogin.showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int result, String userId, String nick) {
                        String topAccessToken = AlibcLogin.getInstance().getSession().topAccessToken;
                        Bundle wapBundle = new Bundle();
                        wapBundle.putString("title", "淘宝授权");
                        wapBundle.putString("sharePic", "");
                        wapBundle.putBoolean("isShowShare", false);
                        wapBundle.putString("url", permitUrl);
                        // This tag must equal the string compared in onEventMainThread, or the
                        // returned code is ignored.
                        wapBundle.putString("act", "TbShopWebViewAct");
                        Intent clickIntent = new Intent(mContext, TbkAuthWebViewAct.class);
                        clickIntent.putExtras(wapBundle);
                        mContext.startActivity(clickIntent);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        // A failed login shows the message the login callback supplies.
                        Toast.makeText(TbShopWebViewAct.this, s, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        noticeDialog.show();
    }

    /**
     * 查询预估返现
     */
    private void queryTbkReturnPrice() {
        // On a non-empty return price, the tip shows it and the search row is swapped for the buy
        // row. A null result or empty price changes nothing on screen.
        HashMap<String, String> params = new HashMap<>();
        params.put("num_iid", num_iid);
        OkHttpUtils.getInstance().doPost("http://read.backend.example/read_interface/cmd/", "readTbk", "queryTbkReturnPrice",
                params, new OkHttpListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void success(String rv) {
                        TbkCommBean tbkCommBean = JSON.parseObject(rv, TbkCommBean.class);
                        if (tbkCommBean.getResult() != null && !TextUtils.isEmpty(tbkCommBean.getResult().getReturnPrice())) {
                            tipTv.setText("预估佣金：￥" + tbkCommBean.getResult().getReturnPrice());
                            searchCommLl.setVisibility(View.GONE);
                            buyLl.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void fail(String resultCode, String resultDesc) {
                        toast(resultDesc);
                    }

                    @Override
                    public void connectFail(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void end() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        state = 0;
        Log.i("test2", "state=" + state);
    }

    private void taobaoLogout() {
        AlibcLogin alibcLogout = AlibcLogin.getInstance();
        alibcLogout.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {
                Toast.makeText(TbShopWebViewAct.this, "登出失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(Object event) {
        Log.e("授权", "onEventMainThread userinfoact");
        if (event instanceof GetTbkCodeEvent) {
            GetTbkCodeEvent getTbkCodeEvent = (GetTbkCodeEvent) event;
            if (getTbkCodeEvent.getAct().equals("TbShopWebViewAct")) {
                addPermit(getTbkCodeEvent.getCode());
            }
        }
    }

    /**
     * Sends the authorization code to the writeTbk keepOnRecord command; the loading indicator
     * shown before the call is hidden only in end().
     */
    private void addPermit(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        showLoading();
        OkHttpUtils.getInstance().doPost("https://write.backend.example/write_interface/cmd/", "writeTbk", "keepOnRecord",
                params, new OkHttpListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void success(String rv) {
                        ResultBean resultBean = JSON.parseObject(rv, ResultBean.class);
                        // Only result code "0" gives a success toast; any other code in a success
                        // response stays silent.
                        if ("0".equals(resultBean.getResultcode())) {
                            toast("授权成功");
                        }
                    }

                    @Override
                    public void fail(String resultCode, String resultDesc) {
                        toast(resultDesc);
                    }

                    @Override
                    public void connectFail(String msg) {
                        toast(msg);
                    }

                    @Override
                    public void end() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
