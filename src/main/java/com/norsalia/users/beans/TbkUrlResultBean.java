/*
 * Adds a nested Result with one url string to the ResultBean code and description; callers read
 * getResult().getUrl(), and result stays null until set.
 */
package com.norsalia.users.beans;

/**
 * Answer of readTbk/queryHighCommissionChain: the item's promotion link.
 */
public class TbkUrlResultBean extends ResultBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
