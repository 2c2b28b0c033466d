/*
 * Binds AddressDialog's recyclerView and moreTv fields to the views with ids recyclerView and
 * more_tv inside source, and fails at construction if either view is missing or of the wrong type.
 * unbind nulls those fields and the stored target, so a second call throws IllegalStateException.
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

public class AddressDialog_ViewBinding<T extends AddressDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AddressDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.moreTv = null;
  }
}
