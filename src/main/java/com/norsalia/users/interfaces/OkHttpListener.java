/*
 * OkHttpUtils.doPost calls start, then exactly one of connectFail, success or fail, then end.
 */
package com.norsalia.users.interfaces;

/**
 * Callbacks of one backend command, all on the main thread: start first, end last.
 */
public interface OkHttpListener {
    void start();

    void logout();

    void success(String rv);

    void fail(String resultCode, String resultDesc);

    void connectFail(String msg);

    void end();
}
