/*
 * A screen on the act_commit_order_dd layout that keeps a typed reference to each of its views.
 * BaseActivity.onCreate inflates the layout and ButterKnife.bind then fills every @BindView field
 * before initView runs, so these fields are null until binding and set from initView onward. The
 * views cover a notice bar, the shop address with a map, people, ziti and phone rows, an agreement
 * checkbox, the goods and activity lists, pack, freight and coupon rows, a balance switch, the
 * reward, youhui and xiaoji figures, remarks, and the bottom total and pay views.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.BindView;

import com.amap.api.maps.TextureMapView;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

public class CommitOrderDdAct extends BaseActivity {

    /**
     * Every id bound here must exist in act_commit_order_dd with a compatible view type; otherwise
     * ButterKnife.bind throws during onCreate, before initView is reached.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_fg)
    View titleFg;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.notice_close_tv)
    TextView noticeCloseTv;
    @BindView(R.id.notice_ll)
    LinearLayout noticeLl;
    @BindView(R.id.shop_address_tv)
    TextView shopAddressTv;
    @BindView(R.id.map)
    TextureMapView textureMapView;
    @BindView(R.id.people_tv)
    TextView peopleTv;
    @BindView(R.id.people_num_tv)
    TextView peopleNumTv;
    @BindView(R.id.layout_people)
    RelativeLayout layoutPeople;
    @BindView(R.id.ziti_tv)
    TextView zitiTv;
    @BindView(R.id.ziti_time_tv)
    TextView zitiTimeTv;
    @BindView(R.id.timeArrowRIv)
    ImageView timeArrowRIv;
    @BindView(R.id.layout_ziti)
    RelativeLayout layoutZiti;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.edit_phone_et)
    EditText editPhoneEt;
    @BindView(R.id.layout_phone)
    RelativeLayout layoutPhone;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.zqfwxy_tv)
    TextView zqfwxyTv;
    @BindView(R.id.choose_time_layout)
    LinearLayout chooseTimeLayout;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.goods_list_rv)
    RecyclerView goodsListRv;
    @BindView(R.id.food_pack_price)
    TextView foodPackPrice;
    @BindView(R.id.food_pack_layout)
    FrameLayout foodPackLayout;
    @BindView(R.id.freight_price)
    TextView freightPrice;
    @BindView(R.id.freight_layout)
    FrameLayout freightLayout;
    @BindView(R.id.activity_list_rv)
    RecyclerView activityListRv;
    @BindView(R.id.couponTv)
    TextView couponTv;
    @BindView(R.id.useCouponLayout)
    FrameLayout useCouponLayout;
    @BindView(R.id.shop_couponTv)
    TextView shopCouponTv;
    @BindView(R.id.shopCouponLayout)
    FrameLayout shopCouponLayout;
    @BindView(R.id.balance_switch)
    Switch balanceSwitch;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.balanceLayout)
    RelativeLayout balanceLayout;
    @BindView(R.id.reward_tv)
    TextView rewardTv;
    @BindView(R.id.reward_price_tv)
    TextView rewardPriceTv;
    @BindView(R.id.youhui_tv)
    TextView youhuiTv;
    @BindView(R.id.youhui_price_tv)
    TextView youhuiPriceTv;
    @BindView(R.id.xiaoji_price_tv)
    TextView xiaojiPriceTv;
    @BindView(R.id.remarks_tv)
    TextView remarksTv;
    @BindView(R.id.remarks_layout)
    LinearLayout remarksLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.youhui_line)
    View youhuiLine;
    @BindView(R.id.youhui_info_tv)
    TextView youhuiInfoTv;
    @BindView(R.id.pay_tv)
    TextView payTv;

    /**
     * Called first in onCreate, before the layout exists, with the start extras or an empty Bundle
     * and never null, so no view may be touched here.
     */
    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int getLayout() {
        // BaseActivity.onCreate inflates this id before binding, so changing it means every
        // @BindView id above must exist in the new layout.
        return R.layout.act_commit_order_dd;
    }

    @Override
    public void initView(View view) {
    }

    /**
     * Runs last in onCreate, after initView, with the activity itself passed as the context.
     */
    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * Receives only the clicks from views whose listener has been set to this activity.
     */
    @Override
    public void widgetClick(View v) {
    }
}
