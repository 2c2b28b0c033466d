/*
 * Binds the views of a PickYourselfAct layout to the activity's fields and clears them again. The
 * layout includes recycler lists, a SmartRefreshLayout, and a set of text and layout controls. The
 * constructor resolves each field from the given root view by resource id and assigns it directly
 * to the activity. unbind undoes this field by field and then lets go of the activity. Together
 * they form a one-shot lifecycle: bind at construction, unbind at most once afterward, and a
 * second unbind throws IllegalStateException.
 */
package com.norsalia.users.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalia.users.R;
import com.norsalia.users.ui.DefineErrorLayout;

/**
 * Implements Unbinder so the activity can release all of these lookups through one call; T lets a
 * subclass of the activity use the same binding.
 */
public class PickYourselfAct_ViewBinding<T extends PickYourselfAct> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is the only guard against
   * unbinding twice.
   */
  protected T target;

  /**
   * Must be constructed on the UI thread after the layout is inflated into source, because lookups
   * walk that view tree.
   */
  @UiThread
  public PickYourselfAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is not found or
    // the view cannot be cast to the requested class; one failure ends the constructor and leaves
    // the fields already assigned above it set.
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    // The view under this id must be the library's SmartRefreshLayout or a subclass, or the cast
    // check throws.
    target.refreshSrv = Utils.findRequiredViewAsType(source, R.id.refresh_srv, "field 'refreshSrv'", SmartRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", DefineErrorLayout.class);
    target.titleZhpxTv = Utils.findRequiredViewAsType(source, R.id.title_zhpx_tv, "field 'titleZhpxTv'", TextView.class);
    target.pxIv = Utils.findRequiredViewAsType(source, R.id.px_iv, "field 'pxIv'", ImageView.class);
    target.titleZhpxLl = Utils.findRequiredViewAsType(source, R.id.title_zhpx_ll, "field 'titleZhpxLl'", LinearLayout.class);
    target.xlzgTv = Utils.findRequiredViewAsType(source, R.id.xlzg_tv, "field 'xlzgTv'", TextView.class);
    target.zlzjTv = Utils.findRequiredViewAsType(source, R.id.zlzj_tv, "field 'zlzjTv'", TextView.class);
    target.sxTv = Utils.findRequiredViewAsType(source, R.id.sx_tv, "field 'sxTv'", TextView.class);
    target.sxIv = Utils.findRequiredViewAsType(source, R.id.sx_iv, "field 'sxIv'", ImageView.class);
    target.checkedNumTv = Utils.findRequiredViewAsType(source, R.id.checked_num_tv, "field 'checkedNumTv'", TextView.class);
    target.yhsjTv = Utils.findRequiredViewAsType(source, R.id.yhsj_tv, "field 'yhsjTv'", TextView.class);
    target.jdlqTv = Utils.findRequiredViewAsType(source, R.id.jdlq_tv, "field 'jdlqTv'", TextView.class);
    target.ddzqTv = Utils.findRequiredViewAsType(source, R.id.ddzq_tv, "field 'ddzqTv'", TextView.class);
    target.mjyhTv = Utils.findRequiredViewAsType(source, R.id.mjyh_tv, "field 'mjyhTv'", TextView.class);
    target.choosedFlagLl = Utils.findRequiredViewAsType(source, R.id.choosed_flag_ll, "field 'choosedFlagLl'", LinearLayout.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
    // Bound as a LinearLayout, so the layout must declare a LinearLayout or a subclass for this
    // id; a plain View there would make binding throw.
    target.halfTransView = Utils.findRequiredViewAsType(source, R.id.half_trans_view, "field 'halfTransView'", LinearLayout.class);
    target.zhpxTv = Utils.findRequiredViewAsType(source, R.id.zhpx_tv, "field 'zhpxTv'", TextView.class);
    target.pfzgTv = Utils.findRequiredViewAsType(source, R.id.pfzg_tv, "field 'pfzgTv'", TextView.class);
    target.qsjzdTv = Utils.findRequiredViewAsType(source, R.id.qsjzd_tv, "field 'qsjzdTv'", TextView.class);
    target.psfzdTv = Utils.findRequiredViewAsType(source, R.id.psfzd_tv, "field 'psfzdTv'", TextView.class);
    target.shopserviceRv = Utils.findRequiredViewAsType(source, R.id.shopservice_rv, "field 'shopserviceRv'", RecyclerView.class);
    target.activityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'activityRv'", RecyclerView.class);
    target.completeTvs = Utils.findRequiredViewAsType(source, R.id.complete_tvs, "field 'completeTvs'", TextView.class);
    // Even though the name ends in Ll, the lookup demands a FrameLayout; the class argument, not
    // the field name, decides what the layout must hold.
    target.filterDetailLl = Utils.findRequiredViewAsType(source, R.id.filter_detail_ll, "field 'filterDetailLl'", FrameLayout.class);
    target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
    target.sxLl = Utils.findRequiredViewAsType(source, R.id.sx_ll, "field 'sxLl'", LinearLayout.class);
    target.clearTv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clearTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  /**
   * A subclass overriding unbind must call this implementation, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null here means bindings were already cleared, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is set back to null so the activity no longer holds its views, in the same order
    // they were bound.
    target.shopRv = null;
    target.refreshSrv = null;
    target.errorLayout = null;
    target.titleZhpxTv = null;
    target.pxIv = null;
    target.titleZhpxLl = null;
    target.xlzgTv = null;
    target.zlzjTv = null;
    target.sxTv = null;
    target.sxIv = null;
    target.checkedNumTv = null;
    target.yhsjTv = null;
    target.jdlqTv = null;
    target.ddzqTv = null;
    target.mjyhTv = null;
    target.choosedFlagLl = null;
    target.filterLl = null;
    target.halfTransView = null;
    target.zhpxTv = null;
    target.pfzgTv = null;
    target.qsjzdTv = null;
    target.psfzdTv = null;
    target.shopserviceRv = null;
    target.activityRv = null;
    target.completeTvs = null;
    target.filterDetailLl = null;
    target.contentFl = null;
    target.sxLl = null;
    target.clearTv = null;
    target.backIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.emptyLl = null;

    // Dropping the target releases the activity and arms the null check for any further unbind
    // call.
    this.target = null;
  }
}
