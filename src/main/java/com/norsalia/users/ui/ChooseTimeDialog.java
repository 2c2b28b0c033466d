/*
 * Shows a bottom sheet that lists a week of days and reports which one is tapped. get7date builds
 * seven strings in a fixed GMT+8 zone. The first is the current date as a bare yyyy/MM/dd, and the
 * next six days each carry their weekday in full-width brackets. The adapter turns each string
 * into a row label. A tap dismisses the dialog and hands the unformatted string to the listener
 * set through setListener, if there is one.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ChooseTimeDialog extends Dialog {

    @BindView(R.id.day_list)
    RecyclerView dayList;

    private OnSelectedListener listener;
    /**
     * Filled with the default display's size in the constructor before init runs, because init
     * reads widthPixels to stretch the window across the screen.
     */
    private DisplayMetrics metrics = new DisplayMetrics();

    public ChooseTimeDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        WindowManager wm = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE));
        wm.getDefaultDisplay().getMetrics(metrics);
        init();
    }

    private void init(){
        View contentView = getLayoutInflater().inflate(R.layout.dialog_choose_time, null, false);
        setContentView(contentView);
        // Binding has to follow setContentView so that dayList can be found in the inflated view;
        // until this call it is null.
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow!=null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window spans the full screen width, takes a fixed height from dp_200 and is
            // docked at the bottom.
            lp.width = metrics.widthPixels;
            lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_200);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        dayList.setLayoutManager(new LinearLayoutManager(getContext()));
        dayList.setItemAnimator(null);
        CommonAdapter<String> adapter = new CommonAdapter<String>(getContext(), R.layout.item_day_list, get7date()) {
            @Override
            public void convert(ViewHolder holder, final String s) {
                TextView date = holder.getView(R.id.tv);
                // Drops the leading "yyyy/", which is five characters. For "MM/dd（星期一）" the
                // replace gives "MM月dd（星期一）". Inserting at index 5, just after the two-digit day,
                // then gives "MM月dd日（星期一）". The zero-padded MM and dd keep that index correct.
                String str = s.substring(5);
                if (s.contains("星期")) {
                    String str1 = str.replace("/","月");
                    StringBuffer sb = new StringBuffer(str1);
                    sb.insert(5,'日');
                    date.setText(sb.toString());
                }else {
                    date.setText("尽快上门");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        if (getListener()!=null){
                            // Passes the raw string, not the label. The listener gets yyyy/MM/dd
                            // with its weekday suffix, or the bare date for the first row.
                            getListener().onSelected(s);
                        }
                    }
                });
            }
        };
        dayList.setAdapter(adapter);
    }

    public static List<String> get7date() {
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // The weekday and the formatted date are both taken in this calendar's zone.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sim = new SimpleDateFormat("yyyy/MM/dd");
        sim.setTimeZone(c.getTimeZone());
        String date = sim.format(c.getTime());//当前日期
        dates.add(date);
        // One of the branches below reassigns it on every pass, so no suffix carries over from one
        // day to the next.
        String week="";
        for (int i = 0; i < 6; i++) {
            // Moving one day at a time lets Calendar roll over month and year ends. Six passes
            // plus the current date give seven entries.
            c.add(Calendar.DATE, 1);
            // Exactly one branch matches per pass.
            if(c.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
                week = "（星期日）";
                date =sim.format(c.getTime());
            }
            if(c.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY){
                week = "（星期一）";
                date =sim.format(c.getTime());
            }
            if(c.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY){
                week = "（星期二）";
                date =sim.format(c.getTime());

            }
            if(c.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY){
                week = "（星期三）";
                date =sim.format(c.getTime());
            }
            if(c.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY){
                week = "（星期四）";
                date =sim.format(c.getTime());
            }
            if(c.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){
                week = "（星期五）";
                date =sim.format(c.getTime());
            }
            if(c.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
                week = "（星期六）";
                date =sim.format(c.getTime());
            }
            dates.add(date+week);
        }
        return dates;
    }

    public OnSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the selected raw date string after the dialog has already been dismissed.
     */
    public interface OnSelectedListener{
        void onSelected(String item);
    }
}
