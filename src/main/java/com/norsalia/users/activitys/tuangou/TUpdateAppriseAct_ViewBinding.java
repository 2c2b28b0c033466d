/*
 * Connects TUpdateAppriseAct's annotated view fields to the views in an inflated layout, and
 * disconnects them again. The constructor looks up each id in source and assigns the view to the
 * target's field. unbind nulls those fields and the stored target, and it can succeed only once
 * per binding.
 */
package com.norsalia.users.activitys.tuangou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalia.users.R;

public class TUpdateAppriseAct_ViewBinding<T extends TUpdateAppriseAct> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null means the bindings are already gone.
   */
  protected T target;

  @UiThread
  public TUpdateAppriseAct_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the error message names the field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
    target.rjEt = Utils.findRequiredViewAsType(source, R.id.rj_et, "field 'rjEt'", EditText.class);
    target.appriseContentEt = Utils.findRequiredViewAsType(source, R.id.apprise_content_et, "field 'appriseContentEt'", EditText.class);
    target.appriseImgRv = Utils.findRequiredViewAsType(source, R.id.apprise_img_rv, "field 'appriseImgRv'", RecyclerView.class);
    target.pfRb = Utils.findRequiredViewAsType(source, R.id.pf_rb, "field 'pfRb'", RatingBar.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.rightTv = null;
    target.statusImg = null;
    target.rjEt = null;
    target.appriseContentEt = null;
    target.appriseImgRv = null;
    target.pfRb = null;
  }
}
