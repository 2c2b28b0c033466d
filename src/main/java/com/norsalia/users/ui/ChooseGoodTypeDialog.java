/*
 * A bottom sheet for picking one goods category. The constructor reads the display metrics and
 * stores the caller's list, then init builds a full-width window of fixed height whose vertical
 * list shows each entry's name. Tapping a row closes the sheet and then passes that entry to the
 * OnSelectedListener, if one is set.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.beans.RecycleTypeResultBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodTypeDialog extends Dialog {

    /**
     * This is filled in the constructor before init runs, since init reads widthPixels for the
     * window width.
     */
    private DisplayMetrics metrics = new DisplayMetrics();
    private List<RecycleTypeResultBean.ResultBean.ListBean> list = new ArrayList<>();
    private OnSelectedListener listener;
    @BindView(R.id.day_list)
    RecyclerView dayList;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public ChooseGoodTypeDialog(@NonNull Context context, List<RecycleTypeResultBean.ResultBean.ListBean> list) {
        super(context, R.style.ActionSheetDialogStyle);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The adapter is built on this reference inside init, so the assignment has to come before
        // the init() call.
        this.list = list;
        init();
    }

    private void init() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_choose_time, null, false);
        setContentView(contentView);
        // The single-argument bind looks up views in the dialog's window, so it must follow
        // setContentView or the fields would stay unset.
        ButterKnife.bind(this);
        tvTitle.setText("选择分类");
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = metrics.widthPixels;
            // The height comes from the dp_280 dimension resource, returned in pixels for the
            // current screen density.
            lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_280);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        dayList.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator set, row changes appear without the default change animation.
        dayList.setItemAnimator(null);
        CommonAdapter<RecycleTypeResultBean.ResultBean.ListBean> adapter = new CommonAdapter<RecycleTypeResultBean.ResultBean.ListBean>(getContext(), R.layout.item_day_list, list) {
            @Override
            public void convert(ViewHolder holder, final RecycleTypeResultBean.ResultBean.ListBean bean) {
                holder.setText(R.id.tv, bean.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first means the sheet closes on any row tap, even when no
                        // listener is set.
                        dismiss();
                        if (getListener() != null) {
                            getListener().onSelected(bean);
                        }
                    }
                });
            }
        };
        dayList.setAdapter(adapter);

    }

    public interface OnSelectedListener {
        void onSelected(RecycleTypeResultBean.ResultBean.ListBean bean);
    }

    public OnSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
