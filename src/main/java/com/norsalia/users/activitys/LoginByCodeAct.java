/*
 * Sets its title and makes the back arrow close the screen, using the shared act_text layout.
 */
package com.norsalia.users.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.base.BaseActivity;

/**
 * The sign-in screen (by SMS code); in this part of the app it only opens.
 */
public class LoginByCodeAct extends BaseActivity {

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int getLayout() {
        return R.layout.act_text;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.title_tv)).setText("验证码登录");
        // Registers this activity as the listener, so BaseActivity.onClick routes the tap to
        // widgetClick.
        findViewById(R.id.back_iv).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
        // Only the back arrow is registered, so no other id arrives here.
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }
}
