/*
 * Fills and clears the two view fields of AddCircleCommonDialog. The constructor looks up reply_et
 * and send_tv in the given view and casts each one, throwing if either is missing or has the wrong
 * type. unbind sets both fields to null and drops the target.
 */
package com.norsalia.users.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class AddCircleCommonDialog_ViewBinding<T extends AddCircleCommonDialog> implements Unbinder {
  protected T target;

  @UiThread
  public AddCircleCommonDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.replyEt = Utils.findRequiredViewAsType(source, R.id.reply_et, "field 'replyEt'", EditText.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replyEt = null;
    target.sendTv = null;

    this.target = null;
  }
}
