/*
 * Binds a list of group-buy goods beans to recommendation cards in a RecyclerView. Each card shows
 * the share reward, sales count, group size, distance, prices, flags and pickup mode, and a tap
 * opens the goods detail activity with the goods id. A row whose remaining time is under seven
 * days runs its own CountDownTimer that writes days, hours, minutes and seconds into that row.
 * Started timers are also kept in a SparseArray, so cancelAllTimers can stop them together.
 * Holders are marked non-recyclable when bound, so each row keeps its own views and timer, and
 * setDatas swaps the list and redraws.
 */
package com.norsalia.users.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.beans.PintuanGoodsBean;
import com.norsalia.users.fragments.pintuan.PintuanGoodsDetailAct;
import com.norsalia.users.tools.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PintuanAdapter extends RecyclerView.Adapter<PintuanAdapter.ViewHolder> {

    /**
     * Backing list, read by position in onBindViewHolder and by getItemCount; the constructor and
     * setDatas replace the reference rather than copying it.
     */
    private List<PintuanGoodsBean> recommendDatas = new ArrayList<>();
    private Context context;
    private long tempTime;
    /**
     * Timers started in onBindViewHolder, keyed by the hash code of their countdown row, so a
     * later timer for the same row replaces the earlier entry; only cancelAllTimers reads it.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public PintuanAdapter(Context context, List<PintuanGoodsBean> pintuanGoodsBeans) {
        this.context = context;
        this.recommendDatas = pintuanGoodsBeans;
        countDownMap = new SparseArray<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's; that context is then used for
        // image loading, screen sizing and starting the detail activity.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pintuan_recommend, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.setIsRecyclable(false);//不回收,避免重复绑定导致内部倒计时混乱
        final PintuanGoodsBean pintuanGoodsBean = recommendDatas.get(position);

        // The share reward is hidden only when the amount is empty or exactly the string "0"; any
        // other text, such as "0.00", is shown.
        if(TextUtils.isEmpty(pintuanGoodsBean.getShareAmount()) || "0".equals(pintuanGoodsBean.getShareAmount())) {
            holder.fyIv.setVisibility(View.GONE);
            holder.fyTv.setVisibility(View.GONE);
        } else {
            holder.fyTv.setVisibility(View.VISIBLE);
            holder.fyTv.setText("分享赚" + pintuanGoodsBean.getShareAmount() + "元");

            holder.fyIv.setVisibility(View.VISIBLE);
            Tools.loadGifDrawable(context, R.drawable.pintuan_fy, holder.fyIv);
        }

        // The image spans the screen width minus 30dp of margin at a 35:15 ratio. Integer division
        // runs first: a width of 1050 gives 1050/35=30, times 15 = 450, while a width of 1000
        // gives 28*15=420 rather than 428.
        int goodsWidth = Tools.getScreenWidth(context) - Tools.dip2px(context, 30);
        int goodsHeight = goodsWidth / 35 * 15;

        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(goodsWidth, goodsHeight);
        holder.goodsIv.setLayoutParams(fl);
        int roundSize = Tools.dip2px(context, 10);
        String url = pintuanGoodsBean.getGoodPicture();
        // Strips a fixed size query from the picture URL so the full image is loaded; the regex
        // escapes '?' because replaceAll treats its first argument as a pattern.
        if (url.contains("?w=350&h=150")){
            url = url.replaceAll("\\?w=350&h=150","");
        }
            Tools.loadImgWithRoundCorners(context,url, holder.goodsIv, roundSize);
        // Each tap starts the detail activity with the goods id under the extra key goodsId.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", pintuanGoodsBean.getGoodId());
                Intent intent = new Intent(context, PintuanGoodsDetailAct.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.goodsname_tv.setText(pintuanGoodsBean.getGoodName());
        // Quantity is parsed as an integer; zero or less hides the sales count.
        if (Integer.parseInt(pintuanGoodsBean.getQuantity()) > 0) {
            holder.sale_num_tv.setVisibility(View.VISIBLE);
        } else {
            holder.sale_num_tv.setVisibility(View.GONE);
        }
        if (!pintuanGoodsBean.getGroupNumber().equals("1")){
            holder.pintuan_num_tv.setVisibility(View.VISIBLE);
        }else {
            holder.pintuan_num_tv.setVisibility(View.GONE);
        }
        // A group size of "1" is treated as a single-buyer item and shows "已售n件"; any other
        // non-empty size shows "N人拼" with " · 已拼n件" appended.
        if (!TextUtils.isEmpty(pintuanGoodsBean.getGroupNumber())&&!pintuanGoodsBean.getGroupNumber().equals("1")){
            holder.pintuan_num_tv.setText(pintuanGoodsBean.getGroupNumber()+"人拼");
            holder.sale_num_tv.setText( " · 已拼"+pintuanGoodsBean.getQuantity()+"件");
        }else {
            holder.sale_num_tv.setText("已售" + pintuanGoodsBean.getQuantity() + "件");
        }
        if (TextUtils.isEmpty(pintuanGoodsBean.getDistance())) {
            holder.distanceTv.setVisibility(View.GONE);
        } else {
            holder.distanceTv.setVisibility(View.VISIBLE);

            holder.distanceTv.setVisibility(View.VISIBLE);
            // Distance is in metres. Above 1000 it is shown in km with one decimal and a trailing
            // .0 dropped, and anything above 9.9 km is capped: 2500 gives 2.5km, 3000 gives 3km
            // and 12000 gives 9.9+km. At or below 1000 the double is printed as it stands, e.g.
            // 850.0m.
            double distance = Double.parseDouble(pintuanGoodsBean.getDistance());

            String distanceStr = "";
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("0.0");
                if (distance / 1000 > 9.9) {
                    distanceStr = "9.9+km";
                } else {
                    distanceStr = df.format(distance / 1000);
                    String[] strs = distanceStr.split("\\.");
                    if ("0".equals(strs[1])) {
                        distanceStr = strs[0] + "km";
                    } else {
                        distanceStr = distanceStr + "km";
                    }
                }
            } else {
                distanceStr = distance + "m";
            }
            holder.distanceTv.setText(distanceStr);
        }

        holder.price_tv.setText(pintuanGoodsBean.getGroupPrice());
        holder.oldPriceTv.setText("￥" + pintuanGoodsBean.getSinglePrice());
        // The strike-through marks the single-buy price as the old price; setFlags replaces all
        // paint flags, so anti-aliasing has to be set again afterwards.
        holder.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.oldPriceTv.getPaint().setAntiAlias(true);
        // Each badge shows only for the exact value "1".
        holder.jf_flag_tv.setVisibility(pintuanGoodsBean.getIsIntegral().equals("1") ? View.VISIBLE : View.GONE);
        holder.jingxuan_tv.setVisibility(pintuanGoodsBean.getIsSelect().equals("1") ? View.VISIBLE : View.GONE);
        holder.quan_flag_tv.setVisibility(pintuanGoodsBean.getIsCoupon().equals("1") ? View.VISIBLE : View.GONE);
        // Pickup mode "1" means self-pickup and "2" means in-store consumption; any other value
        // hides the label.
        if("1".equals(pintuanGoodsBean.getIsPickup())) {
            holder.zq_tv.setVisibility(View.VISIBLE);
            holder.zq_tv.setText("到店自取");
        } else if("2".equals(pintuanGoodsBean.getIsPickup())) {
            holder.zq_tv.setVisibility(View.VISIBLE);
            holder.zq_tv.setText("到店消费");
        } else {
            holder.zq_tv.setVisibility(View.GONE);
        }

        // Stops any earlier timer on this holder and clears its tag before deciding whether the
        // countdown is shown, so a second bind starts the countdown again.
        if(holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countdownLl.setTag(null);
        }

        holder.countdownLl.setVisibility(TextUtils.isEmpty(pintuanGoodsBean.getRemainTime()) ? View.GONE : View.VISIBLE);
        if(!TextUtils.isEmpty(pintuanGoodsBean.getRemainTime())) {
            // Remaining time is in seconds, and whole days come from integer division, so the
            // countdown shows only under seven days: 600000 s is 6 days and is shown, 604800 s is
            // 7 and is hidden.
            int rad = (int) (Long.parseLong(pintuanGoodsBean.getRemainTime()) / (24 * 3600));
            if(rad < 7) {
                holder.countdownLl.setVisibility(View.VISIBLE);
                // The tag marks a countdown row whose timer is running; it is cleared above when
                // that timer is cancelled.
                if(holder.countdownLl.getTag() == null) {
                    // Runs for the remaining seconds converted to milliseconds, ticking once a
                    // second.
                    holder.countDownTimer = new CountDownTimer(Long.valueOf(pintuanGoodsBean.getRemainTime()) * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Splits the milliseconds left into days, hours, minutes and seconds:
                            // 90061000 ms gives 1 day, and the remaining 3661000 ms gives
                            // 01:01:01. The day label is hidden when the day count is zero.
                            long day = l / (24 * 60 * 60 * 1000);
                            if(day == 0) {
                                holder.dayTv.setVisibility(View.GONE);
                            } else {
                                holder.dayTv.setVisibility(View.VISIBLE);
                            }
                            l = l - day * (24 * 60 * 60 * 1000);
                            long hour = l / (60 * 60 * 1000);
                            long min = (l - hour * (60 * 60 * 1000)) / (60 * 1000);
                            long second = (l - hour * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;

                            String strhour = String.valueOf(hour);
                            String strminute = String.valueOf(min);
                            String strsecond = String.valueOf(second);
                            // Pads single-digit fields with a leading zero so each field always
                            // shows two digits.
                            if (("" + hour).length() == 1) {
                                strhour = "0" + hour;
                            }
                            if (("" + min).length() == 1) {
                                strminute = "0" + min;
                            }
                            if (("" + second).length() == 1) {
                                strsecond = "0" + second;
                            }
                            holder.hourTv.setText(strhour);
                            holder.minuteTv.setText(strminute);
                            holder.secondTv.setText(strsecond);
                            holder.dayTv.setText(day + "天");
                        }

                        @Override
                        public void onFinish() {
                            // At the end the clock reads 00:00:00.
                            holder.hourTv.setText("00");
                            holder.minuteTv.setText("00");
                            holder.secondTv.setText("00");
                        }
                    };
                    holder.countDownTimer.start();
                    // 使用一个集合记录所有倒计时回调对象
                    countDownMap.put(holder.countdownLl.hashCode(), holder.countDownTimer);
                    holder.countdownLl.setTag(holder.countDownTimer);
                }
            } else {
                holder.countdownLl.setVisibility(View.GONE);
            }
        } else {
            holder.countdownLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return recommendDatas.size();
    }

    /**
     * Replaces the list reference and rebinds every row; each rebound row cancels its own earlier
     * timer in onBindViewHolder.
     */
    public void setDatas(List<PintuanGoodsBean> datas) {
        this.recommendDatas = datas;
        notifyDataSetChanged();
    }

    //取消所有的timer
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Walks the stored timers by index and cancels each one; the entries stay in the map
        // afterwards.
        int length = countDownMap.size();
        CountDownTimer cdt;
        for (int i = 0; i < length; i++) {
            cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Looks up each row view once by id. countDownTimer holds the timer started for this row, and
     * the next bind of the holder cancels it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView fyIv;
        private TextView fyTv;
        private ImageView goodsIv;
        private TextView goodsname_tv;
        private TextView sale_num_tv;
        private TextView pintuan_num_tv;
        private TextView distanceTv;
        private TextView price_tv;
        private TextView oldPriceTv;
        private TextView jf_flag_tv;
        private TextView jingxuan_tv;
        private TextView quan_flag_tv;
        private TextView zq_tv;
        private LinearLayout countdownLl;
        private TextView dayTv;
        private TextView hourTv;
        private TextView minuteTv;
        private TextView secondTv;
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            fyIv = itemView.findViewById(R.id.fy_iv);
            fyTv = itemView.findViewById(R.id.fy_tv);
            goodsIv = itemView.findViewById(R.id.goods_iv);
            goodsname_tv = itemView.findViewById(R.id.goodsname_tv);
            sale_num_tv = itemView.findViewById(R.id.sale_num_tv);
            pintuan_num_tv=itemView.findViewById(R.id.pintuan_num_tv);
            distanceTv = itemView.findViewById(R.id.distance_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            oldPriceTv = itemView.findViewById(R.id.old_Price_tv);
            jf_flag_tv = itemView.findViewById(R.id.jf_flag_tv);
            jingxuan_tv = itemView.findViewById(R.id.jingxuan_tv);
            quan_flag_tv = itemView.findViewById(R.id.quan_flag_tv);
            zq_tv = itemView.findViewById(R.id.zq_tv);
            countdownLl = itemView.findViewById(R.id.countdown_ll);
            dayTv = itemView.findViewById(R.id.day_tv);
            hourTv = itemView.findViewById(R.id.hour_tv);
            minuteTv = itemView.findViewById(R.id.minute_tv);
            secondTv = itemView.findViewById(R.id.second_tv);
        }
    }
}
