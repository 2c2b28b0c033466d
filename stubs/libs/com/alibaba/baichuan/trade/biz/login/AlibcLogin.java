/* Stand-in for Alibaba Baichuan's AlibcLogin: a local session, no real sign-in. */
package com.alibaba.baichuan.trade.biz.login;

import java.util.UUID;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        Session s = new Session();
        s.topAccessToken = UUID.randomUUID().toString().replace("-", "");
        s.userid = "local-user";
        s.nick = "Local User";
        session = s;
        callback.onSuccess(0, s.userid, s.nick);
    }

    public void logout(AlibcLoginCallback callback) {
        session = null;
        callback.onSuccess(0, null, null);
    }

    public Session getSession() {
        return session;
    }
}
