/*
 * Inflates dialog_notice once in the constructor and keeps its four TextViews; callers then set
 * texts and visibility and attach an optional DialogBtnClickListener. Both buttons dismiss before
 * notifying. The listener is read at click time, so it may be set or replaced at any point before
 * the tap.
 */
package com.norsalia.users.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.norsalia.users.R;

/**
 * Title, message and two buttons; each button closes the dialog and tells the listener.
 */
public class NoticeDialog extends CustomDialog {
    private final TextView titleTv;
    private final TextView contentTv;
    private final TextView cancelTv;
    private final TextView sureTv;
    private DialogBtnClickListener dialogBtnClick;

    public NoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The content view must be set before the findViewById calls, or they would return null.
        setContentView(R.layout.dialog_notice);
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        sureTv = findViewById(R.id.sure_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The null check lets the buttons work as plain close buttons when no listener is
                // set.
                if (dialogBtnClick != null) {
                    dialogBtnClick.cancelBtn();
                }
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogBtnClick != null) {
                    dialogBtnClick.sureBtn();
                }
            }
        });
    }

    /** Texts with their visibility (View.VISIBLE, View.GONE ...). */
    public void setTitleContent(String title, int titleVisibility, String content, int contentVisibility) {
        // The visibility values go straight to setVisibility; for example View.GONE hides the
        // title and frees its space.
        titleTv.setText(title);
        titleTv.setVisibility(titleVisibility);
        contentTv.setText(content);
        contentTv.setVisibility(contentVisibility);
    }

    /** Button texts as string resources, with their visibility. */
    public void setBtnTv(int cancelRes, int cancelVisibility, int sureRes, int sureVisibility) {
        // These ints go to TextView.setText(int), so they must be string resource ids; any other
        // number throws Resources.NotFoundException.
        cancelTv.setText(cancelRes);
        cancelTv.setVisibility(cancelVisibility);
        sureTv.setText(sureRes);
        sureTv.setVisibility(sureVisibility);
    }

    public void setDialogBtnClick(DialogBtnClickListener dialogBtnClick) {
        this.dialogBtnClick = dialogBtnClick;
    }

    public interface DialogBtnClickListener {
        void cancelBtn();

        void sureBtn();
    }
}
