/*
 * A centred address picker, 90% of the screen wide, that lists AddressItemBean entries in a
 * vertical RecyclerView above a separate "more" control. init inflates and binds the layout, sizes
 * the window, and sets up the list's layout manager and divider plus the more click. The list has
 * no adapter until setAddress supplies the data. Each row shows a name and address and reports
 * taps through AddressItemClickListener.itemClick, while the more control calls moreClick.
 * setAddress returns this so callers can chain it into show().
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.beans.AddressItemBean;
import com.norsalia.users.tools.Tools;

import java.util.ArrayList;

public class AddressDialog extends Dialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.more_tv)
    TextView moreTv;
    private CommonAdapter<AddressItemBean> commonAdapter;
    private AddressItemClickListener addressItemClickListener;
    private LayoutInflater mInflater;

    public AddressDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public AddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }


    private void init() {

        mInflater=LayoutInflater.from(getContext());
        View view=mInflater.inflate(R.layout.layout_address,null);
        // ButterKnife fills recyclerView and moreTv from this view; initData, called at the end of
        // init, depends on both being set.
        ButterKnife.bind(this,view);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The width is 90% of the default display width, truncated to int: a display 1080 pixels
        // wide gives 972 pixels.
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度自适应内容
        dialogWindow.setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(true);//若为false，点击dialog外部不进行反应，若为true，点击dialog外部，dialog消失
        initData();
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        // A 1dp light grey divider between rows.
        recyclerView.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(getContext(), R.color.color_f2f2f2), Tools.dip2px(getContext(), 1)));

        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the dialog is built still
                // receives the event; with none set, the click does nothing.
                if (getAddressItemClickListener() != null) {
                    getAddressItemClickListener().moreClick();
                }

            }
        });

    }

    public AddressDialog setAddress(ArrayList<AddressItemBean> addressModels) {
        // Each call builds a new adapter around the given list and replaces the previous one, so
        // earlier rows and their click handlers are discarded.
        commonAdapter=new CommonAdapter<AddressItemBean>(getContext(),R.layout.item_search_address,addressModels) {


            @Override
            public void convert(ViewHolder holder, final AddressItemBean addressItemBean) {
                // The row layout's choose and edit icons are hidden in this dialog, leaving only
                // the name and address visible.
                holder.setVisible(R.id.choose_iv ,false) ;
                holder.setVisible(R.id.edit_address_iv,false) ;

                TextView nameTv = holder.getView(R.id.name_tv);
                nameTv.setText(addressItemBean.getName());

                holder.setText(R.id.address_tv,addressItemBean.getAddress());
                // The anonymous listener captures this row's bean, which is why the parameter is
                // final; itemClick receives that exact object from the list.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (getAddressItemClickListener() != null) {
                            getAddressItemClickListener().itemClick(addressItemBean);
                        }
                    }
                });


            }
        };
        recyclerView.setAdapter(commonAdapter);
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Callbacks for the two kinds of tap: a row, which passes its bean, and the more control.
     */
    public interface AddressItemClickListener {
        void itemClick(AddressItemBean addressItemBean);
        void moreClick();
    }

    public AddressItemClickListener getAddressItemClickListener() {
        return addressItemClickListener;
    }

    public void setAddressItemClickListener(AddressItemClickListener addressItemClickListener) {
        this.addressItemClickListener = addressItemClickListener;
    }
}
