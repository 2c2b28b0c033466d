/*
 * Drives the product web screen and its authorisation page against the shared backend. No real
 * page load is used: finished calls the web client's onPageFinished with a URL, and the screen
 * reacts to that URL. Sign-in is the static ContactUtils.USERKEY, set per test and reset in
 * tearDown. Authorisation arrives as a GetTbkCodeEvent posted on the EventBus. Every screen is
 * started through start so that tearDown can destroy it, and next waits for a started activity
 * because backend answers land on the main looper only while await runs.
 */
package com.norsalia.users.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.TestBackend;
import com.norsalia.users.base.ContactUtils;
import com.norsalia.users.event.GetTbkCodeEvent;
import com.norsalia.users.ui.NoticeDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** TbShopWebViewAct against the stand-in backend: page, search, buy, share, authorisation. */
@RunWith(RobolectricTestRunner.class)
public class TbShopWebViewActTest {
    /**
     * Its id 600000000001 is the num_iid the share intent must carry.
     */
    private static final String ITEM = "https://detail.tmall.com/item.htm?id=600000000001";
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            // Every screen opened in the test is taken through destroy before the next test
            // starts.
            c.destroy();
        }
        ContactUtils.USERKEY = "";
    }

    @Test
    public void productPageShowsTipAndSearchBarAndBackWalksHistory() {
        TbShopWebViewAct act = start(TbShopWebViewAct.class, screen(ITEM, true, 1));
        assertEquals(View.VISIBLE, act.findViewById(R.id.right_iv).getVisibility());
        WebView web = finished(act, ITEM);
        assertEquals(View.VISIBLE, act.findViewById(R.id.tip_tv).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.search_comm_ll).getVisibility());
        // Two history entries give the web view somewhere to go back to, so the first back press
        // returns to ITEM instead of closing.
        shadowOf(web).pushEntryToHistory(ITEM);
        shadowOf(web).pushEntryToHistory("https://s.taobao.com/search?q=x");
        finished(act, "https://s.taobao.com/search?q=x");
        assertEquals(View.GONE, act.findViewById(R.id.tip_tv).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.search_comm_ll).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.buy_ll).getVisibility());
        // Back goes back in web history while there is any, and finishes the screen only when
        // there is none.
        click(act, R.id.back_iv);
        assertFalse(act.isFinishing());
        assertEquals(ITEM, web.getUrl());
        click(act, R.id.back_iv);
        assertTrue(act.isFinishing());
        // isShowShare false hides right_iv; with no history, back closes this screen at once.
        TbShopWebViewAct closer = start(TbShopWebViewAct.class, screen(ITEM, false, 0));
        assertEquals(View.GONE, closer.findViewById(R.id.right_iv).getVisibility());
        click(closer, R.id.back_iv);
        assertTrue(closer.isFinishing());
    }

    @Test
    public void searchShowsEstimateAndBuyBar() throws Exception {
        ContactUtils.USERKEY = "u-search";
        TbShopWebViewAct act = product("https://h5.m.taobao.com/awp/core/detailwap.htm?item_id=600000000002");
        click(act, R.id.search_comm_ll);
        final TextView tip = act.findViewById(R.id.tip_tv);
        TestBackend.await(() -> tip.getText().toString().startsWith("预估"));
        // The estimate uses the returnPrice 11.76 that the backend gives for item 600000000002.
        // The search bar then gives way to the buy bar.
        assertEquals("预估佣金：￥11.76", tip.getText().toString());
        assertEquals(View.GONE, act.findViewById(R.id.search_comm_ll).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.buy_ll).getVisibility());
    }

    @Test
    public void buyAndShareOpenTheLink() throws Exception {
        ContactUtils.USERKEY = "u-buy";
        TbShopWebViewAct act = product(ITEM);
        // Authorising first makes buy and share open their link directly instead of the
        // authorisation dialog.
        authorise();
        click(act, R.id.buy_btn);
        Intent buy = next(act);
        assertEquals(TaoBaoWebViewAct.class.getName(), buy.getComponent().getClassName());
        assertEquals("https://s.click.example/t?e=m%3D2%26s%3Da1b2c3d4e5", buy.getStringExtra("url"));
        click(act, R.id.share_btn);
        Intent share = next(act);
        assertEquals(ShareTbAct.class.getName(), share.getComponent().getClassName());
        assertEquals("600000000001", share.getStringExtra("num_iid"));
        // Share gets the same link as buy without its "https:" scheme.
        assertEquals("//s.click.example/t?e=m%3D2%26s%3Da1b2c3d4e5", share.getStringExtra("url"));
    }

    @Test
    public void authorisationThroughDialogAndAuthPageLetsBuyWork() throws Exception {
        ContactUtils.USERKEY = "u-auth";
        TbShopWebViewAct act = product(ITEM);
        click(act, R.id.buy_btn);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoticeDialog && dialog.isShowing());
        dialog.findViewById(R.id.sure_tv).performClick();
        Intent permit = next(act);
        assertEquals(TbkAuthWebViewAct.class.getName(), permit.getComponent().getClassName());
        // The act extra names the screen that asked for authorisation; the later code event must
        // carry the same name to be acted on.
        assertEquals("TbShopWebViewAct", permit.getStringExtra("act"));
        String url = permit.getStringExtra("url");
        assertTrue(url.startsWith("https://oauth.taobao.com/authorize?") && url.contains("client_id=" + ContactUtils.CLIENT_ID));
        TbkAuthWebViewAct auth = start(TbkAuthWebViewAct.class, permit);
        WebView web = auth.findViewById(R.id.webview);
        // Returning true means the auth page handles the redirect itself: it takes the code,
        // closes, and the code is then exchanged with the backend.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.mall.example?code=xyz"));
        assertTrue(auth.isFinishing());
        TestBackend.await(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        click(act, R.id.buy_btn);
        assertEquals(TaoBaoWebViewAct.class.getName(), next(act).getComponent().getClassName());
    }

    @Test
    public void signedOutSearchAndShareOpenLogin() throws Exception {
        TbShopWebViewAct act = product(ITEM);
        click(act, R.id.search_comm_ll);
        assertEquals(LoginByCodeAct.class.getName(), next(act).getComponent().getClassName());
        ContactUtils.USERKEY = "u-out";
        authorise();
        click(act, R.id.share_btn);
        // The key changes after the click but before await lets the backend answer run, so the
        // answer finds the user signed out and login opens instead of share.
        ContactUtils.USERKEY = "0"; // signed out while the link was on its way
        assertEquals(LoginByCodeAct.class.getName(), next(act).getComponent().getClassName());
    }

    @Test
    public void backendFailureShowsItsMessage() throws Exception {
        ContactUtils.USERKEY = "u-fail";
        TbShopWebViewAct act = product("https://item.taobao.com/item.htm?id=600000000099");
        click(act, R.id.search_comm_ll);
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eventForAnotherActIsLeftAlone() throws Exception {
        ContactUtils.USERKEY = "u-other";
        TbShopWebViewAct act = product(ITEM);
        // The event is addressed to another screen, so it must neither authorise this one nor open
        // a dialog; buy afterwards still asks for authorisation.
        EventBus.getDefault().post(new GetTbkCodeEvent("UserInfoAct", "xyz"));
        assertNull(ShadowDialog.getLatestDialog());
        click(act, R.id.buy_btn);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    /**
     * isShowShare is a boolean extra, while isShowClose is an int.
     */
    private static Intent screen(String url, boolean share, int close) {
        return new Intent().putExtra("url", url).putExtra("title", "商品")
                .putExtra("isShowShare", share).putExtra("isShowClose", close);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    private TbShopWebViewAct product(String url) {
        TbShopWebViewAct act = start(TbShopWebViewAct.class, screen(url, true, 1));
        finished(act, url);
        return act;
    }

    private static WebView finished(Activity act, String url) {
        // Calls the web client's onPageFinished directly; this is how the tests make the screen
        // react to a given URL.
        WebView web = act.findViewById(R.id.tencet_tbs_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        return web;
    }

    private static void click(Activity act, int id) {
        act.findViewById(id).performClick();
    }

    /** Authorises ContactUtils.USERKEY the way the auth page does: its code event reaches the screen. */
    private static void authorise() throws Exception {
        EventBus.getDefault().post(new GetTbkCodeEvent("TbShopWebViewAct", "code"));
        // Waits for the 授权成功 toast, which shows the backend accepted the code for the current
        // USERKEY.
        TestBackend.await(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent next(Activity act) throws Exception {
        // Peeks first so the wait does not consume the intent, then takes it.
        TestBackend.await(() -> shadowOf(act).peekNextStartedActivity() != null);
        return shadowOf(act).getNextStartedActivity();
    }
}
