/*
 * Shows a list of image strings, passed in under the "pics" key, as a two-column grid with a back
 * button that closes the screen. The list is copied into datas when parameters arrive, and
 * doBusiness later hands datas to a CommonAdapter that loads each string into an item's ImageView.
 */
package com.norsalia.users.activitys.pintuan;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.GridSpacingItemDecoration;
import com.norsalia.users.ui.ViewHolder;

import java.util.ArrayList;

public class BusinessPicAct extends BaseActivity {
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
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArrayList<String> datas = new ArrayList<>();
    private CommonAdapter<String> commonAdapter;
    @Override
    public void initParms(Bundle parms) {
        ArrayList<String> pics= (ArrayList<String>) parms.getSerializable("pics");
        // A missing or empty "pics" entry leaves datas empty, so the grid simply shows no items.
        if (pics!=null&&pics.size()>0) datas.addAll(pics);
    }

    @Override
    public int getLayout() {
        return R.layout.act_business_pic;
    }

    @Override
    public void initView(View view) {
        setWhiteBar();
        titleTv.setText("营业执照");
        backIv.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        rv.setLayoutManager(new GridLayoutManager(mContext,2));
        // Two columns, with a 15 dp gap converted to pixels for the current screen density.
        rv.addItemDecoration(new GridSpacingItemDecoration(2, Tools.dip2px(mContext,15),false));
        commonAdapter = new CommonAdapter<String>(mContext,R.layout.item_business_pic,datas) {
            @Override
            public void convert(ViewHolder holder, String o) {
                ImageView iv = holder.getView(R.id.iv);
                // Each item string is passed straight to the image loader, so the list must hold
                // loadable URLs or paths.
                Tools.loadImg(mContext,o,iv);
            }
        };
        rv.setAdapter(commonAdapter);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            // Only the back icon is registered with this listener, so it is the one case handled.
            case R.id.back_iv:
                finish();
                break;
        }
    }

}
