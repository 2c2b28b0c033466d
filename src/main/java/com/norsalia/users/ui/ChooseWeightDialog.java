/*
 * Shows a bottom sheet that lists weight options supplied by the caller and reports which one is
 * tapped. It reuses the date-picker layout with its title replaced, and binds each option string
 * to its row label unchanged. A tap dismisses the dialog and passes that same string to the
 * listener set through setListener, if there is one.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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

import java.util.ArrayList;
import java.util.List;

public class ChooseWeightDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.day_list)
    RecyclerView dayList;

    private OnSelectedListener listener;
    private DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Replaced in the constructor by the caller's list, which the adapter then uses as its data.
     */
    private List<String> weights = new ArrayList<>();

    public ChooseWeightDialog(@NonNull Context context, List<String> weights) {
        super(context, R.style.ActionSheetDialogStyle);
        WindowManager wm = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE));
        wm.getDefaultDisplay().getMetrics(metrics);
        // Must be assigned before init, because init builds the adapter from this field.
        this.weights = weights;
        init();
    }

    private void init(){
        View contentView = getLayoutInflater().inflate(R.layout.dialog_choose_time, null, false);
        setContentView(contentView);
        ButterKnife.bind(this);
        // Overrides whatever title the reused dialog_choose_time layout carries.
        tvTitle.setText("重量预估");

        Window dialogWindow = getWindow();
        if (dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = metrics.widthPixels;
            // Taller than the date dialog (dp_288 against dp_200), while still full width and
            // docked at the bottom.
            lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_288);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        dayList.setLayoutManager(new LinearLayoutManager(getContext()));
        dayList.setItemAnimator(null);
        CommonAdapter<String> adapter = new CommonAdapter<String>(getContext(), R.layout.item_day_list, weights) {
            @Override
            public void convert(ViewHolder holder, final String s) {
                TextView weightTv = holder.getView(R.id.tv);
                weightTv.setText(s);
                // Options containing "暂不回收" are disabled and shown in the lighter grey. Every
                // other row is enabled and set back to the normal colour, which matters because
                // views are recycled. Clicks go to itemView, so they still fire for these rows.
                if (s.contains("暂不回收")){
                    weightTv.setEnabled(false);
                    weightTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                }else {
                    weightTv.setEnabled(true);
                    weightTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_606060));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        // Without a listener the tap only closes the dialog. The disabled "暂不回收"
                        // rows are passed on here like any other row.
                        if (getListener()!=null){
                            getListener().onSelected(s);
                        }
                    }
                });
            }
        };
        dayList.setAdapter(adapter);
    }

    public OnSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped option string exactly as it appeared in the list given to the
     * constructor.
     */
    public interface OnSelectedListener{
        void onSelected(String item);
    }
}
