/*
 * Connects each view field of an UpdateWAppriseAct to the view with the matching id inside a given
 * root view, and later clears those links. The constructor looks every id up under source, checks
 * its type and stores it in the target's field. unbind sets the same fields to null and drops the
 * target. The binding works once: after unbind, a second call throws IllegalStateException.
 */
package com.norsalia.users.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.norsalia.users.R;

// Generated code from Butter Knife. Do not modify!
public class UpdateWAppriseAct_ViewBinding<T extends UpdateWAppriseAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Annotated for the UI thread, since it reads and stores views from the hierarchy.
   */
  @UiThread
  public UpdateWAppriseAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be an instance of the
    // given class; otherwise Butter Knife throws, naming the field from the quoted description. A
    // new field needs both a lookup here and a null assignment in unbind.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.shoplogoIv = Utils.findRequiredViewAsType(source, R.id.shoplogo_iv, "field 'shoplogoIv'", RoundedImageView.class);
    target.shopnameTv = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'shopnameTv'", TextView.class);
    // The four rating fields without the 1 suffix are platform RatingBar widgets, while their
    // counterparts further down use a different RatingBar class.
    target.shopPfRb = Utils.findRequiredViewAsType(source, R.id.shop_pf_rb, "field 'shopPfRb'", RatingBar.class);
    target.packagePfRb = Utils.findRequiredViewAsType(source, R.id.package_pf_rb, "field 'packagePfRb'", RatingBar.class);
    target.tastePfRb = Utils.findRequiredViewAsType(source, R.id.taste_pf_rb, "field 'tastePfRb'", RatingBar.class);
    target.dispatchPfRb = Utils.findRequiredViewAsType(source, R.id.dispatch_pf_rb, "field 'dispatchPfRb'", RatingBar.class);
    target.appriseContentEt = Utils.findRequiredViewAsType(source, R.id.apprise_content_et, "field 'appriseContentEt'", EditText.class);
    target.dispatch_content_et = Utils.findRequiredViewAsType(source, R.id.dispatch_content_et, "field 'dispatch_content_et'", EditText.class);
    target.currentLengthTv = Utils.findRequiredViewAsType(source, R.id.current_length_tv, "field 'currentLengthTv'", TextView.class);
    target.dispatch_current_length_tv = Utils.findRequiredViewAsType(source, R.id.dispatch_current_length_tv, "field 'dispatch_current_length_tv'", TextView.class);
    target.appriseImgRv = Utils.findRequiredViewAsType(source, R.id.apprise_img_rv, "field 'appriseImgRv'", RecyclerView.class);
    target.imageLl = Utils.findRequiredViewAsType(source, R.id.image_ll, "field 'imageLl'", LinearLayout.class);
    target.commitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.dispatchtime_tv = Utils.findRequiredViewAsType(source, R.id.dispatchtime_tv, "field 'dispatchtime_tv'", TextView.class);
    target.shoptime_tv = Utils.findRequiredViewAsType(source, R.id.shoptime_tv, "field 'shoptime_tv'", TextView.class);
    target.dispatchname_tv = Utils.findRequiredViewAsType(source, R.id.dispatchname_tv, "field 'dispatchname_tv'", TextView.class);
    target.rl_dispatch = Utils.findRequiredViewAsType(source, R.id.rl_dispatch, "field 'rl_dispatch'", RelativeLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.shopbname_tv = Utils.findRequiredViewAsType(source, R.id.shopbname_tv, "field 'shopbname_tv'", TextView.class);
    target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
    target.ll_taste = Utils.findRequiredViewAsType(source, R.id.ll_taste, "field 'll_taste'", LinearLayout.class);
    target.ll_dispatch_content = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_content, "field 'll_dispatch_content'", LinearLayout.class);
    // These four fields expect com.hedgehog.ratingbar.RatingBar, so the views with these ids in
    // the layout must be of that class or binding fails.
    target.dispatchPfRb1 = Utils.findRequiredViewAsType(source, R.id.dispatch_pf_rb1, "field 'dispatchPfRb1'", com.hedgehog.ratingbar.RatingBar.class);
    target.shopPfRb1 = Utils.findRequiredViewAsType(source, R.id.shop_pf_rb1, "field 'shopPfRb1'", com.hedgehog.ratingbar.RatingBar.class);
    target.packagePfRb1 = Utils.findRequiredViewAsType(source, R.id.package_pf_rb1, "field 'packagePfRb1'", com.hedgehog.ratingbar.RatingBar.class);
    target.tastePfRb1 = Utils.findRequiredViewAsType(source, R.id.taste_pf_rb1, "field 'tastePfRb1'", com.hedgehog.ratingbar.RatingBar.class);
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goodsLl'", LinearLayout.class);
    target.limitTxtLength = Utils.findRequiredViewAsType(source, R.id.limit_txt_length, "field 'limitTxtLength'", TextView.class);
    // goodFlowLl expects a FlowLayout and chooseGoodLl a ScrollView, unlike the LinearLayout
    // fields around them.
    target.goodFlowLl = Utils.findRequiredViewAsType(source, R.id.good_flow_ll, "field 'goodFlowLl'", FlowLayout.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.chooseGoodLl = Utils.findRequiredViewAsType(source, R.id.choose_good_ll, "field 'chooseGoodLl'", ScrollView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind has to call this version so the fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the target reference is cleared at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the target's references to these views, and a later use of one
    // of these fields throws NullPointerException.
    target.backIv = null;
    target.titleTv = null;
    target.shoplogoIv = null;
    target.shopnameTv = null;
    target.shopPfRb = null;
    target.packagePfRb = null;
    target.tastePfRb = null;
    target.dispatchPfRb = null;
    target.appriseContentEt = null;
    target.dispatch_content_et = null;
    target.currentLengthTv = null;
    target.dispatch_current_length_tv = null;
    target.appriseImgRv = null;
    target.imageLl = null;
    target.commitTv = null;
    target.rightTv = null;
    target.checkBox = null;
    target.dispatchtime_tv = null;
    target.shoptime_tv = null;
    target.dispatchname_tv = null;
    target.rl_dispatch = null;
    target.ll_shop = null;
    target.shopbname_tv = null;
    target.ll_package = null;
    target.ll_taste = null;
    target.ll_dispatch_content = null;
    target.dispatchPfRb1 = null;
    target.shopPfRb1 = null;
    target.packagePfRb1 = null;
    target.tastePfRb1 = null;
    target.goodsLl = null;
    target.limitTxtLength = null;
    target.goodFlowLl = null;
    target.moreTv = null;
    target.chooseGoodLl = null;
    target.rootLl = null;

    // Clearing target here is what makes the guard above throw on any later unbind.
    this.target = null;
  }
}
