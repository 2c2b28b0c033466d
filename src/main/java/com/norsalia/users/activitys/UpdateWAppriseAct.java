/*
 * A screen on the act_update_w_apprise layout whose views ButterKnife binds into the fields below
 * during BaseActivity.onCreate, before initView. The fields cover the shop's logo and names, and
 * ratings for shop, package, taste and dispatch. They also cover text entry for the review and the
 * dispatch comment with length counters, a picture list, goods chips in a FlowLayout with a more
 * toggle inside a ScrollView, dispatch and shop time rows, a checkbox and the commit button.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

public class UpdateWAppriseAct extends BaseActivity {

    /**
     * Declared types must match the views in the layout; binding fails in onCreate when a view
     * with one of these ids is of another class.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.shoplogo_iv)
    RoundedImageView shoplogoIv;
    @BindView(R.id.shopname_tv)
    TextView shopnameTv;
    /**
     * These four are android.widget.RatingBar, while the ones bound from ids ending in 1 are
     * com.hedgehog.ratingbar.RatingBar. The two types have different APIs, so code must use the
     * one that matches the field.
     */
    @BindView(R.id.shop_pf_rb)
    RatingBar shopPfRb;
    @BindView(R.id.package_pf_rb)
    RatingBar packagePfRb;
    @BindView(R.id.taste_pf_rb)
    RatingBar tastePfRb;
    @BindView(R.id.dispatch_pf_rb)
    RatingBar dispatchPfRb;
    @BindView(R.id.apprise_content_et)
    EditText appriseContentEt;
    @BindView(R.id.dispatch_content_et)
    EditText dispatch_content_et;
    @BindView(R.id.current_length_tv)
    TextView currentLengthTv;
    @BindView(R.id.dispatch_current_length_tv)
    TextView dispatch_current_length_tv;
    @BindView(R.id.apprise_img_rv)
    RecyclerView appriseImgRv;
    @BindView(R.id.image_ll)
    LinearLayout imageLl;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.dispatchtime_tv)
    TextView dispatchtime_tv;
    @BindView(R.id.shoptime_tv)
    TextView shoptime_tv;
    @BindView(R.id.dispatchname_tv)
    TextView dispatchname_tv;
    @BindView(R.id.rl_dispatch)
    RelativeLayout rl_dispatch;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.shopbname_tv)
    TextView shopbname_tv;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    @BindView(R.id.ll_taste)
    LinearLayout ll_taste;
    @BindView(R.id.ll_dispatch_content)
    LinearLayout ll_dispatch_content;
    @BindView(R.id.dispatch_pf_rb1)
    com.hedgehog.ratingbar.RatingBar dispatchPfRb1;
    @BindView(R.id.shop_pf_rb1)
    com.hedgehog.ratingbar.RatingBar shopPfRb1;
    @BindView(R.id.package_pf_rb1)
    com.hedgehog.ratingbar.RatingBar packagePfRb1;
    @BindView(R.id.taste_pf_rb1)
    com.hedgehog.ratingbar.RatingBar tastePfRb1;
    @BindView(R.id.goods_ll)
    LinearLayout goodsLl;
    @BindView(R.id.limit_txt_length)
    TextView limitTxtLength;
    /**
     * A FlowLayout from com.nex3z, which wraps its children onto new lines as space runs out.
     */
    @BindView(R.id.good_flow_ll)
    FlowLayout goodFlowLl;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.choose_good_ll)
    ScrollView chooseGoodLl;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int getLayout() {
        return R.layout.act_update_w_apprise;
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
