/* Stand-in for Alibaba Baichuan's Session: the signed-in user's data. */
package com.alibaba.baichuan.trade.biz.login;

public class Session {
    public String topAccessToken;
    public String userid;
    public String nick;
}
