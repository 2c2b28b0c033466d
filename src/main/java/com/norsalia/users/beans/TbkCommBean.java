/*
 * Adds a nested Result holding returnPrice to the ResultBean code and description; result and
 * returnPrice stay null until set.
 */
package com.norsalia.users.beans;

/**
 * Answer of readTbk/queryTbkReturnPrice: the estimated commission.
 */
public class TbkCommBean extends ResultBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Kept as text; parse it before any arithmetic.
         */
        private String returnPrice;

        public String getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(String returnPrice) {
            this.returnPrice = returnPrice;
        }
    }
}
