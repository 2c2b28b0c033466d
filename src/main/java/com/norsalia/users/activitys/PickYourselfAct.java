/*
 * A screen on the act_pick_yourself layout whose views ButterKnife binds in BaseActivity.onCreate
 * before initView runs. The fields form a refreshable shop list with a DefineErrorLayout and an
 * empty view, and a sort and filter bar (zhpx, xlzg, zlzj, sx, with a count of checked options).
 * They also cover the chosen-flag row, a filter panel over a half-transparent view with further
 * sort options, service and activity lists, complete and clear actions, and the title bar.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.ui.DefineErrorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PickYourselfAct extends BaseActivity {

    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    @BindView(R.id.refresh_srv)
    SmartRefreshLayout refreshSrv;
    @BindView(R.id.error_layout)
    DefineErrorLayout errorLayout;
    @BindView(R.id.title_zhpx_tv)
    TextView titleZhpxTv;
    @BindView(R.id.px_iv)
    ImageView pxIv;
    @BindView(R.id.title_zhpx_ll)
    LinearLayout titleZhpxLl;
    @BindView(R.id.xlzg_tv)
    TextView xlzgTv;
    @BindView(R.id.zlzj_tv)
    TextView zlzjTv;
    @BindView(R.id.sx_tv)
    TextView sxTv;
    @BindView(R.id.sx_iv)
    ImageView sxIv;
    @BindView(R.id.checked_num_tv)
    TextView checkedNumTv;
    @BindView(R.id.yhsj_tv)
    TextView yhsjTv;
    @BindView(R.id.jdlq_tv)
    TextView jdlqTv;
    @BindView(R.id.ddzq_tv)
    TextView ddzqTv;
    @BindView(R.id.mjyh_tv)
    TextView mjyhTv;
    @BindView(R.id.choosed_flag_ll)
    LinearLayout choosedFlagLl;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    @BindView(R.id.half_trans_view)
    LinearLayout halfTransView;
    @BindView(R.id.zhpx_tv)
    TextView zhpxTv;
    @BindView(R.id.pfzg_tv)
    TextView pfzgTv;
    @BindView(R.id.qsjzd_tv)
    TextView qsjzdTv;
    @BindView(R.id.psfzd_tv)
    TextView psfzdTv;
    /**
     * These two RecyclerViews sit inside the filter panel; each needs a layout manager and an
     * adapter before it shows any rows.
     */
    @BindView(R.id.shopservice_rv)
    RecyclerView shopserviceRv;
    @BindView(R.id.activity_rv)
    RecyclerView activityRv;
    @BindView(R.id.complete_tvs)
    TextView completeTvs;
    @BindView(R.id.filter_detail_ll)
    FrameLayout filterDetailLl;
    @BindView(R.id.content_fl)
    FrameLayout contentFl;
    @BindView(R.id.sx_ll)
    LinearLayout sxLl;
    @BindView(R.id.clear_tv)
    TextView clearTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int getLayout() {
        // Every @BindView id above must be present in this layout; otherwise ButterKnife.bind
        // throws in onCreate.
        return R.layout.act_pick_yourself;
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
