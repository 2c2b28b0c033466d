/*
 * Fills RecycleFragment's three annotated view fields from a root view by id, failing if a
 * required view is missing or has the wrong type, and sets them back to null on unbind. unbind
 * nulls the target, so it can run only once; a second call throws IllegalStateException.
 */
package com.norsalia.users.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norsalia.users.R;

public class RecycleFragment_ViewBinding<T extends RecycleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RecycleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.orderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderTab'", CommonTabLayout.class);
    target.ordersVp = Utils.findRequiredViewAsType(source, R.id.orders_vp, "field 'ordersVp'", ViewPager.class);
    target.tipLl = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tipLl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderTab = null;
    target.ordersVp = null;
    target.tipLl = null;

    this.target = null;
  }
}
