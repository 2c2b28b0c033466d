/*
 * Copies views from an inflated layout into the matching fields of a CommitOrderDdAct instance,
 * then clears those fields when asked. The constructor does all the lookups in one pass, reading
 * each id under source and writing the result onto target. unbind nulls the same set of fields and
 * drops the stored target. The target field is the only state the two methods share, so unbind
 * works only after construction and only once per binding.
 */
package com.norsalia.users.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.norsalia.users.R;

/**
 * The type parameter lets a subclass of CommitOrderDdAct reuse this binder, because every
 * assignment goes through T and T inherits the same fields.
 */
public class CommitOrderDdAct_ViewBinding<T extends CommitOrderDdAct> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  protected T target;

  /**
   * Marked for the UI thread because it touches views that belong to the activity's hierarchy;
   * source must be the root that contains every id used below.
   */
  @UiThread
  public CommitOrderDdAct_ViewBinding(T target, View source) {
    // The reference is kept before any lookup runs, so unbind can later reach the same object
    // whose fields are filled here.
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view is not of the requested class. The quoted field text only names the field in that error
    // message, so a layout missing any one of these ids makes construction fail outright instead
    // of leaving a null field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Uses the untyped lookup, so no cast is checked: any view class with this id is accepted and
    // stored as a plain View.
    target.titleFg = Utils.findRequiredView(source, R.id.title_fg, "field 'titleFg'");
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.noticeCloseTv = Utils.findRequiredViewAsType(source, R.id.notice_close_tv, "field 'noticeCloseTv'", TextView.class);
    target.noticeLl = Utils.findRequiredViewAsType(source, R.id.notice_ll, "field 'noticeLl'", LinearLayout.class);
    target.shopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'shopAddressTv'", TextView.class);
    // The map view is bound like any other view. Nothing here forwards lifecycle calls to it; that
    // is left to the code that owns target.
    target.textureMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'textureMapView'", TextureMapView.class);
    target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'peopleTv'", TextView.class);
    target.peopleNumTv = Utils.findRequiredViewAsType(source, R.id.people_num_tv, "field 'peopleNumTv'", TextView.class);
    target.layoutPeople = Utils.findRequiredViewAsType(source, R.id.layout_people, "field 'layoutPeople'", RelativeLayout.class);
    target.zitiTv = Utils.findRequiredViewAsType(source, R.id.ziti_tv, "field 'zitiTv'", TextView.class);
    target.zitiTimeTv = Utils.findRequiredViewAsType(source, R.id.ziti_time_tv, "field 'zitiTimeTv'", TextView.class);
    target.timeArrowRIv = Utils.findRequiredViewAsType(source, R.id.timeArrowRIv, "field 'timeArrowRIv'", ImageView.class);
    target.layoutZiti = Utils.findRequiredViewAsType(source, R.id.layout_ziti, "field 'layoutZiti'", RelativeLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.editPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_phone_et, "field 'editPhoneEt'", EditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.zqfwxyTv = Utils.findRequiredViewAsType(source, R.id.zqfwxy_tv, "field 'zqfwxyTv'", TextView.class);
    target.chooseTimeLayout = Utils.findRequiredViewAsType(source, R.id.choose_time_layout, "field 'chooseTimeLayout'", LinearLayout.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    // The RecyclerViews are only located here; their adapters and layout managers are not set in
    // this file.
    target.goodsListRv = Utils.findRequiredViewAsType(source, R.id.goods_list_rv, "field 'goodsListRv'", RecyclerView.class);
    target.foodPackPrice = Utils.findRequiredViewAsType(source, R.id.food_pack_price, "field 'foodPackPrice'", TextView.class);
    target.foodPackLayout = Utils.findRequiredViewAsType(source, R.id.food_pack_layout, "field 'foodPackLayout'", FrameLayout.class);
    target.freightPrice = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'freightPrice'", TextView.class);
    target.freightLayout = Utils.findRequiredViewAsType(source, R.id.freight_layout, "field 'freightLayout'", FrameLayout.class);
    target.activityListRv = Utils.findRequiredViewAsType(source, R.id.activity_list_rv, "field 'activityListRv'", RecyclerView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.couponTv, "field 'couponTv'", TextView.class);
    target.useCouponLayout = Utils.findRequiredViewAsType(source, R.id.useCouponLayout, "field 'useCouponLayout'", FrameLayout.class);
    target.shopCouponTv = Utils.findRequiredViewAsType(source, R.id.shop_couponTv, "field 'shopCouponTv'", TextView.class);
    target.shopCouponLayout = Utils.findRequiredViewAsType(source, R.id.shopCouponLayout, "field 'shopCouponLayout'", FrameLayout.class);
    // Switch is the framework class from android.widget, so the layout must declare that exact
    // class or one of its subclasses for the typed cast to pass.
    target.balanceSwitch = Utils.findRequiredViewAsType(source, R.id.balance_switch, "field 'balanceSwitch'", Switch.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balanceLayout, "field 'balanceLayout'", RelativeLayout.class);
    target.rewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'rewardTv'", TextView.class);
    target.rewardPriceTv = Utils.findRequiredViewAsType(source, R.id.reward_price_tv, "field 'rewardPriceTv'", TextView.class);
    target.youhuiTv = Utils.findRequiredViewAsType(source, R.id.youhui_tv, "field 'youhuiTv'", TextView.class);
    target.youhuiPriceTv = Utils.findRequiredViewAsType(source, R.id.youhui_price_tv, "field 'youhuiPriceTv'", TextView.class);
    target.xiaojiPriceTv = Utils.findRequiredViewAsType(source, R.id.xiaoji_price_tv, "field 'xiaojiPriceTv'", TextView.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", TextView.class);
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    // Also untyped, like titleFg, so its field accepts any View and no class check happens for
    // this id.
    target.youhuiLine = Utils.findRequiredView(source, R.id.youhui_line, "field 'youhuiLine'");
    target.youhuiInfoTv = Utils.findRequiredViewAsType(source, R.id.youhui_info_tv, "field 'youhuiInfoTv'", TextView.class);
    // The last lookup; once it returns, every field listed in unbind holds a live view.
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
  }

  /**
   * CallSuper makes a subclass that overrides unbind call this version, so the fields declared
   * here still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so that the null check and all the writes below use the same
    // reference.
    T target = this.target;
    // Guards against a second call, since the final step of a successful unbind sets this.target
    // to null. Calling unbind twice therefore fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity object from holding on to its old views after they
    // are gone. Code that reads one of these fields after unbind gets null.
    target.backIv = null;
    target.backTv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.rightTv = null;
    target.titleFg = null;
    target.linTitle = null;
    target.noticeTv = null;
    target.noticeCloseTv = null;
    target.noticeLl = null;
    target.shopAddressTv = null;
    target.textureMapView = null;
    target.peopleTv = null;
    target.peopleNumTv = null;
    target.layoutPeople = null;
    target.zitiTv = null;
    target.zitiTimeTv = null;
    target.timeArrowRIv = null;
    target.layoutZiti = null;
    target.phoneTv = null;
    target.editPhoneEt = null;
    target.layoutPhone = null;
    target.checkbox = null;
    target.zqfwxyTv = null;
    target.chooseTimeLayout = null;
    target.shopNameTv = null;
    target.goodsListRv = null;
    target.foodPackPrice = null;
    target.foodPackLayout = null;
    target.freightPrice = null;
    target.freightLayout = null;
    target.activityListRv = null;
    target.couponTv = null;
    target.useCouponLayout = null;
    target.shopCouponTv = null;
    target.shopCouponLayout = null;
    target.balanceSwitch = null;
    target.balanceTv = null;
    target.balanceLayout = null;
    target.rewardTv = null;
    target.rewardPriceTv = null;
    target.youhuiTv = null;
    target.youhuiPriceTv = null;
    target.xiaojiPriceTv = null;
    target.remarksTv = null;
    target.remarksLayout = null;
    target.scrollView = null;
    target.tipsTv = null;
    target.totalPriceTv = null;
    target.youhuiLine = null;
    target.youhuiInfoTv = null;
    target.payTv = null;

    // Done last so that a failure midway would leave the binder still holding target; after this
    // line, the guard above rejects any further call.
    this.target = null;
  }
}
