/*
 * Assigns and clears the four view fields of ChooseHelpGoodDialog. The constructor looks up the
 * grid, tip text, confirm button and close icon by id in the given view, and casts each one to its
 * declared type, throwing if one is missing. unbind sets all four back to null and then drops the
 * target.
 */
package com.norsalia.users.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class ChooseHelpGoodDialog_ViewBinding<T extends ChooseHelpGoodDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseHelpGoodDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    target.specialTip = Utils.findRequiredViewAsType(source, R.id.special_tip, "field 'specialTip'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeRecyclerView = null;
    target.specialTip = null;
    target.sureBtn = null;
    target.closeTv = null;

    // Clearing target last is what marks this binder as used, which the null check above relies
    // on.
    this.target = null;
  }
}
