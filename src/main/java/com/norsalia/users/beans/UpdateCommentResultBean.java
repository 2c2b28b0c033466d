/*
 * Adds a nested Result to the ResultBean code and description, holding the review's shop score,
 * average price, text and pictures. Score and price are strings, so callers parse them before use.
 */
package com.norsalia.users.beans;

import java.util.List;

/**
 * Answer of commect/queryCommentDetails: the stored review.
 */
public class UpdateCommentResultBean extends ResultBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String shopScore;
        private String avgPrice;
        private String content;
        /**
         * Each element wraps one picture string. The list is the very object setPictureList
         * received and is null until set; getPictureList returns that same reference, so changes
         * made through it show in this bean.
         */
        private List<PictureListBean> pictureList;

        public String getShopScore() {
            return shopScore;
        }

        public void setShopScore(String shopScore) {
            this.shopScore = shopScore;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }
    }
}
