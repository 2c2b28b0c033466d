/*
 * Reads num_iid and url from the start extras and shows them as the body text of the shared
 * act_text layout, with a back arrow that closes the screen.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * Shares an item: shows the promotion link that it is handed for num_iid.
 */
public class ShareTbAct extends BaseActivity {
    private String numIid;
    private String url;

    @Override
    public void initParms(Bundle parms) {
        // num_iid is read as a Serializable, so either a String or a number works; when it is
        // absent, String.valueOf turns the null into the text "null".
        numIid = String.valueOf(parms.getSerializable("num_iid"));
        url = parms.getString("url");
    }

    @Override
    public int getLayout() {
        return R.layout.act_text;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.title_tv)).setText("分享");
        ((TextView) findViewById(R.id.content_tv)).setText("商品 " + numIid + "\n" + url);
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
