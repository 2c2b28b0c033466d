/*
 * Shows a fixed title and the goodsId read in initParms on the plain text layout act_text, with a
 * back button that finishes the activity.
 */
package com.norsalia.users.fragments.pintuan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * Group-buy goods detail; shows the goods id that it is handed.
 */
public class PintuanGoodsDetailAct extends BaseActivity {
    private String goodsId;

    @Override
    public void initParms(Bundle parms) {
        goodsId = parms.getString("goodsId");
    }

    @Override
    public int getLayout() {
        return R.layout.act_text;
    }

    /**
     * goodsId comes from initParms, which must have run before initView; if the key is absent it
     * stays null, and the concatenation then shows the word null.
     */
    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.title_tv)).setText("商品详情");
        ((TextView) findViewById(R.id.content_tv)).setText("商品编号：" + goodsId);
        findViewById(R.id.back_iv).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }
}
