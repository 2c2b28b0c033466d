/*
 * Keeps one instance, created on the first getInstance call with that caller's application
 * context, so no activity is retained; the contexts of later callers are ignored.
 */
package com.norsalia.users.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages; one instance for the whole app.
 */
public class ToastUtils {
    private static ToastUtils instance;
    private final Context context;

    private ToastUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context);
        }
        return instance;
    }

    public void showMessage(String msg) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
