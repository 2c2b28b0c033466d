/*
 * Holds static app settings shared across screens, plus a helper that normalises promotion links.
 */
package com.norsalia.users.base;

/**
 * App-wide settings and the signed-in user's key.
 */
public class ContactUtils {
    /** The signed-in user's key; empty or "0" when signed out. */
    public static String USERKEY = "";
    /** The app key registered for Taobao authorisation. */
    public static String CLIENT_ID = "24580000";

    /** Turns a promotion link into one a WebView loads: a scheme-relative link gets https. */
    public static String getWebViewWapUrl(String url) {
        // Example: a link starting with // becomes https: followed by that link; any other link,
        // including one that already has a scheme, is returned unchanged.
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }
}
