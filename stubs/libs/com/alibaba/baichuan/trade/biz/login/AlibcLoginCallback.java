/* Stand-in for Alibaba Baichuan's AlibcLoginCallback: sign-in outcome. */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int result, String userId, String nick);

    void onFailure(int code, String msg);
}
