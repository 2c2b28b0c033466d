/*
 * Binds ChooseGoodTypeDialog's dayList and tvTitle fields to the views with ids day_list and
 * tv_title inside source, and fails at construction if either view is missing or of the wrong
 * type. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.norsalia.users.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class ChooseGoodTypeDialog_ViewBinding<T extends ChooseGoodTypeDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseGoodTypeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.dayList = Utils.findRequiredViewAsType(source, R.id.day_list, "field 'dayList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayList = null;
    target.tvTitle = null;
  }
}
