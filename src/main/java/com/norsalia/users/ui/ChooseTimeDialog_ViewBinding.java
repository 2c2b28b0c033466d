/*
 * Binds ChooseTimeDialog's dayList field to the RecyclerView with id day_list inside source, and
 * fails at construction if it is missing or of the wrong type. unbind nulls the field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.norsalia.users.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class ChooseTimeDialog_ViewBinding<T extends ChooseTimeDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseTimeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.dayList = Utils.findRequiredViewAsType(source, R.id.day_list, "field 'dayList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayList = null;
  }
}
