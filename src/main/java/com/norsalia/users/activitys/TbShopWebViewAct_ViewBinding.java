/*
 * Fills the view fields of a TbShopWebViewAct from a root view and later clears them. The
 * constructor, marked for the UI thread, looks up each id in source, checks its type and stores it
 * on target. unbind nulls every field and forgets target, so a binding can be released only once.
 */
package com.norsalia.users.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class TbShopWebViewAct_ViewBinding<T extends TbShopWebViewAct> implements Unbinder {
  protected T target;

  @UiThread
  public TbShopWebViewAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or its view is not of the
    // given class; the quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.tencetTbsWebview = Utils.findRequiredViewAsType(source, R.id.tencet_tbs_webview, "field 'tencetTbsWebview'", WebView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", LinearLayout.class);
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buyBtn'", LinearLayout.class);
    target.buyLl = Utils.findRequiredViewAsType(source, R.id.buy_ll, "field 'buyLl'", LinearLayout.class);
    target.searchCommLl = Utils.findRequiredViewAsType(source, R.id.search_comm_ll, "field 'searchCommLl'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.tencetTbsWebview = null;
    target.shareBtn = null;
    target.buyBtn = null;
    target.buyLl = null;
    target.searchCommLl = null;
    target.tipTv = null;
  }
}
