/*
 * A comment input dialog anchored to the bottom of the screen and stretched to full width. Both
 * constructors inflate the layout, bind the text field and send button through ButterKnife, and
 * size the window. The send button and the keyboard's send action run the same check: non-empty
 * text goes to the registered AddCommonListener and the field is cleared, while empty text shows a
 * toast prompt. The dialog closes in both cases. Callers register the listener with
 * setAddCommonListener, and setData(String, String, String) passes the field to Tools for the soft
 * keyboard and sets its hint.
 */
package com.norsalia.users.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.tools.ToastUtils;
import com.norsalia.users.tools.Tools;

public class AddCircleCommonDialog extends CustomDialog {
    @BindView(R.id.reply_et)
    EditText replyEt;
    @BindView(R.id.send_tv)
    TextView sendTv;
    private LayoutInflater mInflater;
    private AddCommonListener addCommonListener;

    /**
     * Both constructors finish by calling init(), so the views are bound and the window is
     * configured before any caller can reach replyEt or sendTv.
     */
    public AddCircleCommonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    public AddCircleCommonDialog(@NonNull Context context) {
        super(context);
        init();
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private void init() {

        mInflater = LayoutInflater.from(getContext());
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the window attributes set below decide the size.
        View view = mInflater.inflate(R.layout.dialog_add_common, null);
        // Binding must come before the listener setup below, because replyEt and sendTv stay null
        // until ButterKnife fills them from this view.
        ButterKnife.bind(this, view);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full width and content height, combined with bottom gravity, make the dialog sit as a
        // strip along the bottom edge of the screen.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(true);//若为false，点击dialog外部不进行反应，若为true，点击dialog外部，dialog消失
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only text counts as non-empty here, since TextUtils.isEmpty only
                // checks for null or zero length.
                if (!TextUtils.isEmpty(replyEt.getText().toString())) {
                    if (getAddCommonListener()!=null){
                        // The text is read again rather than stored, and the field is cleared only
                        // after the listener has received it.
                        getAddCommonListener().addCommon(replyEt.getText().toString());
                    }

                    replyEt.setText("");
                }else {
                    ToastUtils.getInstance(getContext()).showMessage("请输入评论内容");
                }
                // This runs in both branches, so an empty submission shows the toast and also
                // closes the dialog.
                dismiss();
            }
        });


        replyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only IME_ACTION_SEND is handled; any other editor action goes straight to return
                // false.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        if (!TextUtils.isEmpty(replyEt.getText().toString())) {
                            if (getAddCommonListener()!=null){
                                getAddCommonListener().addCommon(replyEt.getText().toString());
                            }
                            replyEt.setText("");
                        }else {
                            ToastUtils.getInstance(getContext()).showMessage("请输入评论内容");
                        }
                        dismiss();
                        break;
                }

                // Returning false leaves the event unconsumed even after a send, so the editor's
                // default handling still runs.
                return false;
            }
        });


    }


    String beReplyId,beReplyUserId,beReplyUserName;




    public void setData(String beReplyId, String beReplyUserId, String beReplyUserName) {
        // Hands the reply field to Tools.showSoftInputFromWindow, then sets the hint text shown
        // while the field is empty.
        Tools.showSoftInputFromWindow(replyEt);
        replyEt.setHint("评论");
    }

    public void setData( ) {

    }

    /**
     * Callback for a submitted comment; both call sites check the text first, so it is never
     * called with empty content.
     */
    public  interface AddCommonListener{
        void addCommon(String content);
    }

    public AddCommonListener getAddCommonListener() {
        return addCommonListener;
    }

    public void setAddCommonListener(AddCommonListener addCommonListener) {
        this.addCommonListener = addCommonListener;
    }
}
