/*
 * A bottom sheet that slides in and lets the user mark one goods type from a three-column grid,
 * then confirm it. The constructor does all the setup: it inflates and binds the layout, sizes the
 * window to the full display width, then wires the grid adapter, the confirm button and the close
 * icon. Selection state lives on the beans themselves through isCheck and setCheck, so the list
 * passed in is changed in place and the adapter redraws from it. A row tap updates that state and
 * the surcharge tip. The confirm button finds the checked bean and either passes it to
 * OnItemCheckListener and closes, or shows a toast.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.beans.HelpGoodResultBean;
import com.norsalia.users.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出帮购的物品dialog
 */
public class ChooseHelpGoodDialog extends Dialog {
    @BindView(R.id.type_recyclerView)
    RecyclerView typeRecyclerView;
    @BindView(R.id.special_tip)
    TextView specialTip;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.close_tv)
    ImageView closeTv;
    private View dialogView;
    private Context mContext;
    /**
     * The constructor replaces this default with the caller's list; the adapter and both click
     * handlers read that same reference.
     */
    private List<HelpGoodResultBean.ResultBean.RGoodsListBean> baseGoodsListBeans = new ArrayList<>();

    private OnItemCheckListener onItemCheckListener;

    public ChooseHelpGoodDialog(@NonNull Context context, @StyleRes int themeResId, List<HelpGoodResultBean.ResultBean.RGoodsListBean> goodsListBeans) {
        super(context, themeResId);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mContext = context;
        baseGoodsListBeans = goodsListBeans;
        // Inflated without a parent; the window attributes set below decide the size.
        dialogView = mInflater.inflate(R.layout.dialog_help_choose_good, null);
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);

        // 获得dialog的window窗口
        WindowManager windowManager = getWindow().getWindowManager();
        // 获得默认显示屏
        Display display = windowManager.getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();

        // 设置输入法显示模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // 设置宽度
        params.width = display.getWidth();
        //设置高度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full display width with content height; the ADJUST_NOTHING input mode set above keeps
        // the window from resizing when a keyboard opens.
        getWindow().setAttributes(params);

        // 设置显示位置
        getWindow().setGravity(Gravity.BOTTOM);
        // 设置动画
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // 设置点击外围解散
        setCanceledOnTouchOutside(true);
        typeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The column count of 3 matches the GridLayoutManager span above, so the spacing lines up
        // with the actual columns.
        typeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Tools.dip2px(mContext, 10), false));
        typeRecyclerView.setAdapter(new CommonAdapter<HelpGoodResultBean.ResultBean.RGoodsListBean>(mContext, R.layout.item_filter, baseGoodsListBeans) {


            @Override
            public void convert(ViewHolder holder, final HelpGoodResultBean.ResultBean.RGoodsListBean goodBean) {
                TextView filterNameTv = holder.getView(R.id.filter_name_tv);
                // Checked rows get the highlighted background and text colour, and the rest get
                // the grey style; both branches set both properties, so recycled views never keep
                // an old look.
                if (goodBean.isCheck()) {
                    //fef4f4 颜色  ff314a 边框
                    filterNameTv.setBackgroundResource(R.drawable.shape_round3_fef4f4_bg);
                    filterNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff314a));
                } else {
                    filterNameTv.setBackgroundResource(R.drawable.shape_round3_ededed_bg);
                    filterNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_606060));
                }
                filterNameTv.setText(goodBean.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap toggles the row: an unchecked row becomes checked, and a checked
                        // one becomes unchecked.
                        boolean isCheck = false;
                        if (!goodBean.isCheck()) {//原先未选择的变为已选择
                            isCheck = true;
                        }

                        //选中新项时先全部设置为false
                        for (HelpGoodResultBean.ResultBean.RGoodsListBean bean : baseGoodsListBeans) {
                            // All rows are cleared only when a row is about to become checked, so
                            // the newly checked row ends up the only checked one; unchecking a row
                            // leaves the others alone.
                            if (isCheck) {
                                bean.setCheck(false);
                            }
                        }
                        // A price that is empty or exactly "0" counts as no surcharge and hides
                        // the tip; any other string, such as "5", shows the tip with the item's
                        // name and price.
                        if (!TextUtils.isEmpty(goodBean.getPrice()) && !TextUtils.equals("0", goodBean.getPrice())) {//有附加费
                            specialTip.setVisibility(View.VISIBLE);
                            specialTip.setText("“" + goodBean.getName() + "”需支付特殊商品附加费" + goodBean.getPrice() + "元");
                        } else {
                            specialTip.setVisibility(View.GONE);
                        }
                        goodBean.setCheck(isCheck);
                        // Redraws every row, so the previously checked item loses its highlight.
                        notifyDataSetChanged();
                    }
                });


            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // chooseBean starts as a new, unfilled bean and is replaced by each checked bean
                // in turn, so when several are checked the last one in list order is used.
                HelpGoodResultBean.ResultBean.RGoodsListBean chooseBean =new HelpGoodResultBean.ResultBean.RGoodsListBean();
                for (HelpGoodResultBean.ResultBean.RGoodsListBean bean : baseGoodsListBeans) {
                    if (bean.isCheck()) {
                        chooseBean = bean;
                    }
                }
                // The name decides validity: a checked bean with an empty name is treated the same
                // as no selection and only shows the toast.
                if (TextUtils.isEmpty(chooseBean.getName())) {
                    Toast.makeText(mContext,"请选择物品类型",Toast.LENGTH_SHORT).show();
                } else {
                    if (getOnItemCheckListener() != null) {
                        getOnItemCheckListener().onCheck(chooseBean);
                    }
                    // The dialog closes only after a valid choice; the toast branch leaves it open
                    // for another try.
                    dismiss();
                }
            }
        });

        // The close icon dismisses without calling the listener and leaves any checked state on
        // the beans unchanged.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnItemCheckListener {
        void onCheck(HelpGoodResultBean.ResultBean.RGoodsListBean chooseBean);
    }

    public OnItemCheckListener getOnItemCheckListener() {
        return onItemCheckListener;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }
}
