/*
 * Starts one activity picked by the screen system property, fills its intent from the extras
 * property, lets the main looper run while backend answers arrive, then prints the visible view
 * tree and the latest toast. It reads the manifest's activity list to turn a simple class name
 * into the full component name. The tree printer walks child views depth first and prints one line
 * per view that carries text, a rating, a page URL or an id.
 */
package com.norsalia.users;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Starts a screen of the app under Robolectric and prints what it shows (not part of the test run):
 * mvn -q test -Dtest=ScreenLauncher -Dscreen=NAME -Dextras="key=value;key=a,b" [-Dapi.server=URL]
 * A value with commas is handed as a list of strings.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {

    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "BusinessPicAct");
        Intent intent = new Intent();
        // The match is on the part of the class name after the last dot. If several activities
        // match, the last one listed wins; if none match, the intent has no component and the
        // launch below cannot go ahead.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.norsalia.users", PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + screen)) {
                intent.setClassName("com.norsalia.users", info.name);
            }
        }
        // Entries are split on the first "=" only, so a value may itself contain "=". Entries
        // without "=", including the empty default, are skipped. For example,
        // "pics=/a.jpg,/b.jpg;title=x" puts a list of two strings under pics and the plain string
        // x under title.
        for (String extra : System.getProperty("extras", "").split(";")) {
            String[] pair = extra.split("=", 2);
            if (pair.length == 2 && pair[1].contains(",")) {
                intent.putExtra(pair[0], new ArrayList<>(Arrays.asList(pair[1].split(","))));
            } else if (pair.length == 2) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // The condition is never true, so await runs all of its rounds, about five seconds, and
        // gives slow answers time to be applied before printing.
        TestBackend.await(() -> false);
        System.out.println("== " + screen);
        print(activity.getWindow().getDecorView(), "");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName();
        // Views with no id, or with a non-positive one, print a blank id and add no indent for
        // their children.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof WebView) {
            System.out.println(indent + name + " " + id + ": " + ((WebView) view).getUrl());
        } else if (view instanceof RatingBar) {
            System.out.println(indent + name + " " + id + ": " + ((RatingBar) view).getRating());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name + " " + id + ": " + ((TextView) view).getText());
        } else if (!id.isEmpty() && !(view instanceof ViewGroup)) {
            System.out.println(indent + name + " " + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }
}
