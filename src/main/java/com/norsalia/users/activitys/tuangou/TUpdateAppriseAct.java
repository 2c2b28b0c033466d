/*
 * Lets the user edit a review they already posted. On start it fetches the saved review for
 * orderId and fills the rating, average price, text and picture grid. The send button posts the
 * edited review under evaluateId. New pictures come from the picture picker and are uploaded one
 * by one, and each is appended to selectList only after its upload succeeds. selectList backs the
 * grid adapter and supplies the cloud URLs sent with the update. Upload callbacks run off the main
 * thread and reach the UI through mHandler, and leaving with unsaved input asks for confirmation
 * first.
 */
package com.norsalia.users.activitys.tuangou;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.norsalia.users.R;
import com.norsalia.users.adapters.GridImageAdapter;
import com.norsalia.users.base.BaseActivity;
import com.norsalia.users.beans.AppriseResult;
import com.norsalia.users.beans.LocalMedia;
import com.norsalia.users.beans.PictureListBean;
import com.norsalia.users.beans.UpdateCommentResultBean;
import com.norsalia.users.interfaces.OkHttpListener;
import com.norsalia.users.net.AbstractPriorityRunnable;
import com.norsalia.users.net.MyThreadPoolExecutor;
import com.norsalia.users.net.OkHttpUtils;
import com.norsalia.users.tools.Tools;
import com.norsalia.users.ui.GridSpacingItemDecoration;
import com.norsalia.users.ui.NoticeDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

public class TUpdateAppriseAct extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.status_img)
    ImageView statusImg;
    @BindView(R.id.rj_et)
    EditText rjEt;
    @BindView(R.id.apprise_content_et)
    EditText appriseContentEt;
    @BindView(R.id.apprise_img_rv)
    RecyclerView appriseImgRv;
    @BindView(R.id.pf_rb)
    RatingBar pfRb;
    /**
     * orderId is used only to query the saved review, while evaluateId is the key the update is
     * sent under.
     */
    private String orderId;
    private String evaluateId;
    private String shopName;
    // 图片适配器
    private GridImageAdapter gridImageAdapter;
    /**
     * Holds pictures that already have a cloud URL, either loaded from the saved review or
     * uploaded in this session. Its size limits how many more pictures can be picked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Total cap shared by loaded and newly picked pictures.
     */
    private int maxSelectNum = 9;      // 图片最大张数
    /**
     * Message codes that the upload callback posts to mHandler.
     */
    private static final int UPLOAD_IMG_SUCCESS = 1;
    private static final int UPLOAD_IMG_FAIL = 2;
    private List<PictureListBean> pictureList = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOAD_IMG_SUCCESS:
                    hideLoading();
                    LocalMedia cloudMedia = (LocalMedia) msg.obj;
                    // A picture is added only now, so the grid never shows one that lacks a cloud
                    // URL. With several uploads running, pictures appear in the order their
                    // uploads finish.
                    selectList.add(cloudMedia);
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
                case UPLOAD_IMG_FAIL:
                    hideLoading();
                    toast(R.string.upload_img_fail_str);
                    break;
            }
        }
    };

    @Override
    public void initParms(Bundle parms) {
        orderId = parms.getString("orderId");
        shopName = parms.getString("shopName");
        evaluateId = parms.getString("evaluateId");
    }

    @Override
    public int getLayout() {
        return R.layout.act_write_apprise;
    }

    @Override
    public void initView(View view) {
        setSheetStatusBar();
        titleTv.setText(shopName);
        rightIv.setVisibility(View.GONE);
        rightTv.setText(R.string.send_str);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_ff2422));
        rightTv.setOnClickListener(this);
        rightTv.setVisibility(View.VISIBLE);
        backIv.setOnClickListener(this);
        statusImg.setVisibility(View.GONE);

        // Four columns with 5 dp gaps for the picture grid; the adapter itself is attached later,
        // in doBusiness.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        appriseImgRv.setLayoutManager(layoutManager);
        appriseImgRv.addItemDecoration(new GridSpacingItemDecoration(4, Tools.dip2px(this, 5), true));
    }

    @Override
    public void doBusiness(Context mContext) {
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the picker for the remaining slots only, e.g. 9 - 4 = 5 when four pictures
                // are already present.
                Tools.chooseMutiPhotoWithTakeIconAndMaxNum(TUpdateAppriseAct.this, maxSelectNum - selectList.size());
            }
        }, true);

        gridImageAdapter.setDelImgClickListener(new GridImageAdapter.delImgClickListener() {
            @Override
            public void delImgClick(LocalMedia localMedia, int selectPosition) {
                // Removes by position so the list and the grid stay aligned. The range notify
                // rebinds the items that shifted, so the positions they report on later deletes
                // are current.
                selectList.remove(selectPosition);
                gridImageAdapter.setList(selectList);
                gridImageAdapter.notifyItemRemoved(selectPosition);
                gridImageAdapter.notifyItemRangeChanged(selectPosition, selectList.size());
            }
        });
        appriseImgRv.setAdapter(gridImageAdapter);

        pfRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A value below 1, such as a drag down to zero, is pushed back to 1 with a hint.
                // setRating calls this listener again, and the local rating is also set to 1 so
                // this call shows the one-star image too.
                if (rating < 1) {
                    ratingBar.setRating(1);
                    toast(R.string.min_score_str);
                    rating = 1;
                }
                // Whole values 1 to 5 each pick a matching status image; any other value hides it.
                if (rating == 1) {
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageResource(R.drawable.yx);
                } else if (rating == 2) {
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageResource(R.drawable.ex);
                } else if (rating == 3) {
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageResource(R.drawable.sx);
                } else if (rating == 4) {
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageResource(R.drawable.fx);
                } else if (rating == 5) {
                    statusImg.setVisibility(View.VISIBLE);
                    statusImg.setImageResource(R.drawable.wx);
                } else {
                    statusImg.setVisibility(View.GONE);
                }
            }
        });

        // Fetches the saved review; its success path uses gridImageAdapter, which must already
        // exist, so this runs after the adapter is built above.
        getCommentDetail();

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                // Back asks before discarding input; see checkEdit.
                checkEdit();
                break;
            case R.id.right_tv:
                updateApprise();
                break;
        }
    }

    private void checkEdit() {
        // Finishes at once only when nothing has been entered: zero rating, both text fields empty
        // and no pictures. Once the saved review has loaded, this is normally false, so back shows
        // the dialog.
        if (pfRb.getRating() == 0 && TextUtils.isEmpty(appriseContentEt.getText().toString())
                && TextUtils.isEmpty(rjEt.getText().toString()) && selectList.size() == 0) {
            finish();
        } else {
            showEditNoticeDialog("您有正在编辑的评论，返回后编辑的\n内容将清空",
                    new NoticeDialog.DialogBtnClickListener() {
                        @Override
                        public void cancelBtn() {
                            finish();
                        }

                        @Override
                        public void sureBtn() {

                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 909 and the picker's own request code are handled the same way.
                case 909:
                case PictureConfig.CHOOSE_REQUEST:
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // The JSON round trip copies the picker's result into the app's LocalMedia
                        // type, matching fields by name.
                        final LocalMedia localMedia = JSON.parseObject(JSON.toJSONString(PictureSelector
                                .obtainMultipleResult(data).get(i)), LocalMedia.class);
                        // Each picture gets its own one-thread executor, whose task only hops back
                        // to the main thread to start the upload. shutdown lets that single queued
                        // task finish and then ends the thread.
                        ExecutorService singleThreadPool = new MyThreadPoolExecutor(1, 1,
                                0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
                        singleThreadPool.execute(new AbstractPriorityRunnable(android.R.attr.priority) {
                            @Override
                            public void doSth() {
                                TUpdateAppriseAct.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadImg(localMedia);
                                    }
                                });
                            }
                        });
                        singleThreadPool.shutdown();
                    }
                    break;
            }
        }
    }

    private void uploadImg(LocalMedia localMedia) {
        showLoading();
        // Uploads the compressed copy of the picture rather than its original path.
        OkHttpUtils.getInstance().doFile("http://comm.review-api.example/xtwl_universal_interface/upload",
                localMedia.getCompressPath(), new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        System.out.println(e.toString());
                        mHandler.sendEmptyMessage(UPLOAD_IMG_FAIL);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // The whole response body is taken as the picture's cloud URL, and an
                            // empty body counts as a failure.
                            String rv = response.body().string();
                            if (!TextUtils.isEmpty(rv)) {
                                localMedia.setCloudUrl(rv);
                                Message msg = mHandler.obtainMessage();
                                msg.what = UPLOAD_IMG_SUCCESS;
                                msg.obj = localMedia;
                                msg.sendToTarget();
                            } else {
                                mHandler.sendEmptyMessage(UPLOAD_IMG_FAIL);
                            }
                        } else {
                            // A non-success response is closed here because its body is never
                            // read.
                            response.close();
                            mHandler.sendEmptyMessage(UPLOAD_IMG_FAIL);
                        }
                    }
                });
    }

    private void getCommentDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        // The saved review is looked up by orderId, not by evaluateId.
        params.put("orderId", orderId);
        OkHttpUtils.getInstance().doPost("http://read.review-api.example/xtwl_read_interface/cmd/", "commect",
                "queryCommentDetails", params, new OkHttpListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void success(String rv) {
                        UpdateCommentResultBean updateCommentResultBean = JSON.parseObject(rv, UpdateCommentResultBean.class);
                        // Only result code 0 with a non-null result fills the form; any other
                        // success reply is ignored without a message.
                        if ("0".equals(updateCommentResultBean.getResultcode())) {
                            if (updateCommentResultBean.getResult() != null) {
                                setCommentDetail(updateCommentResultBean);
                            }
                        }
                    }

                    @Override
                    public void fail(String resultCode, String resultDesc) {
                        toast(resultDesc);
                    }

                    @Override
                    public void connectFail(String msg) {
                        toast(R.string.bad_network);
                    }

                    @Override
                    public void end() {

                    }
                });
    }

    private void setCommentDetail(UpdateCommentResultBean updateBean) {
        // An empty score leaves the rating untouched, and a non-numeric one makes parseFloat
        // throw. Setting the rating fires the rating listener, so the status image follows the
        // loaded score.
        if (!TextUtils.isEmpty(updateBean.getResult().getShopScore())) {
            float shopScore = Float.parseFloat(updateBean.getResult().getShopScore());
            pfRb.setRating(shopScore);
        }
        rjEt.setText(updateBean.getResult().getAvgPrice());
        appriseContentEt.setText(updateBean.getResult().getContent());
        if (updateBean.getResult().getPictureList() != null) {
            // Each saved picture gets the same string as its display path and its cloud URL, so it
            // is shown in the grid and sent back unchanged in the update's picture list.
            pictureList = updateBean.getResult().getPictureList();
            for (int i = 0; i < pictureList.size(); i++){
                LocalMedia cloudMedia = new LocalMedia();
                cloudMedia.setPath(pictureList.get(i).getPicture());
                cloudMedia.setCloudUrl(pictureList.get(i).getPicture());
                selectList.add(cloudMedia);
                gridImageAdapter.setList(selectList);
                gridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateApprise() {
        String appriseContentStr = appriseContentEt.getText().toString();
        String avgPriceStr = rjEt.getText().toString();
        float score = pfRb.getRating();
        // Checks run in order and stop at the first failure: empty text, then text under 3
        // characters (so "ok" is rejected), then a zero rating.
        if (TextUtils.isEmpty(appriseContentStr)) {
            toast(R.string.apprise_error_str1);
        } else if (appriseContentStr.length() < 3) {
            toast(R.string.apprise_error_str2);
        } else if (score == 0) {
            toast(R.string.choose_score);
        } else {
            showLoading();
            // Puts a comma after every cloud URL, so two pictures give "a,b," and no pictures give
            // an empty string.
            StringBuffer pictureSb = new StringBuffer();
            for (LocalMedia lm : selectList) {
                pictureSb.append(lm.getCloudUrl());
                pictureSb.append(",");
            }
            Map<String, String> params = new HashMap<>();
            params.put("evaluateId", evaluateId);
            params.put("content", appriseContentEt.getText().toString());
            // String.valueOf on the float sends values such as "4.0".
            params.put("shopScore", String.valueOf(pfRb.getRating()));
            params.put("picture", pictureSb.toString());
            // An empty average price is sent as "0".
            if (TextUtils.isEmpty(avgPriceStr)) {
                avgPriceStr = "0";
            }
            params.put("avgPrice", avgPriceStr);
            OkHttpUtils.getInstance().doPost("http://write.review-api.example/xtwl_write_interface/cmd/", "commect",
                    "updateTComment", params, new OkHttpListener() {
                        @Override
                        public void start() {
                            showLoading();
                        }

                        @Override
                        public void logout() {

                        }

                        @Override
                        public void success(String rv) {
                            AppriseResult appriseResult = JSON.parseObject(rv, AppriseResult.class);
                            // Only code 0 shows the success toast and closes the screen; any other
                            // code reaching success leaves it open without a message.
                            if ("0".equals(appriseResult.getResultcode())) {
                                toast("修改评价成功");
                                finish();
                            }
                        }

                        @Override
                        public void fail(String resultCode, String resultDesc) {
                            toast(resultDesc);
                        }

                        @Override
                        public void connectFail(String msg) {
                            toast(R.string.bad_network);
                        }

                        @Override
                        public void end() {
                            // Hides the loading indicator shown before the request and again in
                            // start().
                            hideLoading();
                        }
                    });
        }
    }
}
