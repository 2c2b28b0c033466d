/*
 * A screen on the act_door_recycle_main layout whose views ButterKnife binds into typed fields
 * during BaseActivity.onCreate, ahead of initView. The fields cover the title bar, a logo and
 * banner, rows to choose type, weight, time and address, the receiver's name and phone, an
 * agreement checkbox, score and price-range text, the commit button and a DefineErrorLayout.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.DefineErrorLayout;
import com.youth.banner.Banner;

public class DoorRecycleMainAct extends BaseActivity {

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
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.choose_type_tv)
    TextView chooseTypeTv;
    @BindView(R.id.lin_pickup_time)
    LinearLayout linPickupTime;
    @BindView(R.id.choose_weight_tv)
    TextView chooseWeightTv;
    @BindView(R.id.choose_time_tv)
    TextView chooseTimeTv;
    @BindView(R.id.choose_address_tv)
    TextView chooseAddressTv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.error_layout)
    DefineErrorLayout errorLayout;
    @BindView(R.id.choose_time_ll)
    LinearLayout chooseTimeLl;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.weight_ll)
    LinearLayout weightLl;
    @BindView(R.id.text_receive_name)
    TextView textReceiveName;
    @BindView(R.id.text_receive_phone)
    TextView textReceivePhone;
    @BindView(R.id.lin_receive_info)
    LinearLayout linReceiveInfo;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.price_range_tv)
    TextView priceRangeTv;
    /**
     * A Banner from the com.youth.banner library; like the other fields, it is assigned by binding
     * and is null before onCreate binds the layout.
     */
    @BindView(R.id.banner)
    Banner banner;

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int getLayout() {
        // If any id bound above is missing from this layout, binding throws in onCreate.
        return R.layout.act_door_recycle_main;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
    }
}
