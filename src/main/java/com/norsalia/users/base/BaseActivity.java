/*
 * Keeps one start order for every screen. initParms never gets null and runs before any view
 * exists; binding follows setContentView, so @BindView fields are ready in initView; and
 * doBusiness runs last. One loading dialog per activity is made on demand and dismissed in
 * onDestroy. Other helpers start screens, show toasts, set a white status bar and ask whether to
 * exit or continue.
 */
package com.norsalia.users.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.tools.ToastUtils;
import com.norsalia.users.ui.CustomDialog;
import com.norsalia.users.ui.NoticeDialog;

/**
 * Base of the app's screens: reads the start extras, inflates and binds the layout, then hands
 * over to initView and doBusiness; clicks on registered views go to widgetClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Context mContext;
    private CustomDialog loadingDialog;

    public abstract void initParms(Bundle parms);

    public abstract int getLayout();

    public abstract void initView(View view);

    public abstract void doBusiness(Context mContext);

    public abstract void widgetClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        initParms(extras != null ? extras : new Bundle());
        View view = getLayoutInflater().inflate(getLayout(), null);
        setContentView(view);
        // Must follow setContentView because binding looks views up in the content; a missing
        // required id throws here.
        ButterKnife.bind(this);
        initView(view);
        doBusiness(this);
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the screen with no extras, which its initParms then receives as an
        // empty Bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toast(String msg) {
        ToastUtils.getInstance(this).showMessage(msg);
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void showLoading() {
        // Created once and reused; setCancelable(false) stops the back key from closing it, so
        // every showLoading needs a matching hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new CustomDialog(this, R.style.MyDialogStyle);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
        }
        // Skips showing while the activity is finishing, because a dialog cannot attach to a
        // window that is going away.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** White status bar with dark icons, under a white title bar. */
    public void setWhiteBar() {
        // The light status bar flag exists only from API 23, so older devices keep their default
        // bar; setting it also replaces any other system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setSheetStatusBar() {
        setWhiteBar();
    }

    public void showEditNoticeDialog(String content, NoticeDialog.DialogBtnClickListener listener) {
        NoticeDialog noticeDialog = new NoticeDialog(this, R.style.MyDialogStyle);
        noticeDialog.setTitleContent("", View.VISIBLE, content, View.VISIBLE);
        noticeDialog.setBtnTv(R.string.exit_str, View.VISIBLE, R.string.continue_edit_str, View.VISIBLE);
        noticeDialog.setDialogBtnClick(listener);
        noticeDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog from outliving the activity's window.
        hideLoading();
        super.onDestroy();
    }
}
