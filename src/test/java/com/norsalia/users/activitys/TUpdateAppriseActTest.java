/*
 * Drives the review-editing screen against the shared backend, one stored order and review per
 * scenario: 1001/5001 is already filled in, 1002/5002 has no pictures, 1003/5003 has one kept
 * picture, and 9999/0 has nothing stored. open waits until loading ends. grid forces a layout so
 * picture cells exist, and pick answers the screen's content picker with a fresh image file, which
 * starts an upload. Tests then check the rating, picture, send and back rules through toasts,
 * dialogs and the activity's finishing state.
 */
package com.norsalia.users.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.TestBackend;
import com.norsalia.users.activitys.tuangou.TUpdateAppriseAct;
import com.norsalia.users.beans.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

/** TUpdateAppriseAct against the stand-in backend: load, rating, pictures, send, back. */
@RunWith(RobolectricTestRunner.class)
public class TUpdateAppriseActTest {
    /**
     * Bytes written out as the file of every picked picture.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    @Before
    public void setUp() throws Exception {
        // Runs before each test so the api.server property points at the shared server, even after
        // a test has redirected it.
        TestBackend.start();
    }

    private Activity open(String orderId, String evaluateId) throws Exception {
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("shopName", "小馆")
                .putExtra("evaluateId", evaluateId);
        // Counting toasts first lets the wait stop on a new toast such as a load error, not on one
        // left by an earlier screen.
        int toasts = ShadowToast.shownToastCount();
        Activity a = Robolectric.buildActivity(TUpdateAppriseAct.class, intent).setup().get();
        // If neither a toast nor a loaded rating appears, as with an order that has no stored
        // review, await gives up after its rounds and the screen is returned unfilled.
        TestBackend.await(() -> ShadowToast.shownToastCount() > toasts || rating(a).getRating() > 0);
        return a;
    }

    private static RatingBar rating(Activity a) {
        return a.findViewById(R.id.pf_rb);
    }

    private static EditText et(Activity a, int id) {
        return a.findViewById(id);
    }

    private static RecyclerView grid(Activity a) {
        RecyclerView rv = a.findViewById(R.id.apprise_img_rv);
        // A layout pass is needed before every lookup, because findViewHolderForAdapterPosition
        // returns null for positions that have not been laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View cell(Activity a, int position, int id) {
        return grid(a).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the add cell and answers the picker with one new PNG file. */
    private static void pick(Activity a) throws Exception {
        // The last adapter position is the add cell, so this taps the control that opens the
        // picker.
        cell(a, grid(a).getAdapter().getItemCount() - 1, R.id.fiv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(188, picker.requestCode);
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), PNG);
        // The result goes back under the picker's own intent with RESULT_OK and a file Uri, which
        // makes the screen upload that file.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void send(Activity a) {
        a.findViewById(R.id.right_tv).performClick();
    }

    @Test
    public void loadFillsTheReview() throws Exception {
        Activity a = open("1001", "5001");
        assertEquals("小馆", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(4f, rating(a).getRating(), 0f);
        assertEquals("58", et(a, R.id.rj_et).getText().toString());
        assertEquals("菜品新鲜，服务热情，环境也不错，下次还会再来。", et(a, R.id.apprise_content_et).getText().toString());
        // The stored review 5001 gives a rating of 4, a value of 58 in rj_et, the text and two
        // pictures.
        assertEquals(3, grid(a).getAdapter().getItemCount()); // two pictures and the add cell
    }

    @Test
    public void ratingShowsItsStatusImage() throws Exception {
        Activity a = open("1001", "5001");
        ImageView status = a.findViewById(R.id.status_img);
        int[] images = {R.drawable.ex, R.drawable.sx, R.drawable.fx, R.drawable.wx};
        // Scores 2 to 5 map in order to ex, sx, fx and wx, so images[score - 2] is the expected
        // drawable.
        for (int score = 2; score <= 5; score++) {
            rating(a).setRating(score);
            assertEquals(View.VISIBLE, status.getVisibility());
            assertEquals(images[score - 2], shadowOf(status.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void ratingBelowOneGoesBackToOne() throws Exception {
        Activity a = open("1001", "5001");
        rating(a).setRating(0);
        // A score below one is not kept: the bar snaps back to 1 and the min_score_str toast
        // explains why.
        assertEquals(1f, rating(a).getRating(), 0f);
        assertEquals(a.getString(R.string.min_score_str), toast());
    }

    @Test
    public void pickedPictureIsUploadedAndCanBeDeleted() throws Exception {
        Activity a = open("1002", "5002");
        pick(a);
        // Order 1002 starts with only the add cell, so a count of 2 means the upload finished and
        // the picture was added in front of it.
        TestBackend.await(() -> grid(a).getAdapter().getItemCount() == 2);
        assertEquals(2, grid(a).getAdapter().getItemCount()); // the picture and the add cell
        List<LocalMedia> pics = ReflectionHelpers.getField(a, "selectList");
        // The uploaded picture's cloud URL is served by the backend under /files/ on the current
        // api.server.
        assertTrue(pics.get(0).getCloudUrl().startsWith(System.getProperty("api.server") + "/files/"));
        cell(a, 0, R.id.iv_del).performClick();
        assertEquals(1, grid(a).getAdapter().getItemCount());
    }

    @Test
    public void failedUploadShowsItsMessage() throws Exception {
        Activity a = open("1002", "5002");
        int closedPort;
        // Binding an ephemeral port and closing it right away leaves a port with no listener, so
        // the upload's connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty("api.server", "http://127.0.0.1:" + closedPort);
        try {
            pick(a);
            String fail = a.getString(R.string.upload_img_fail_str);
            TestBackend.await(() -> fail.equals(toast()));
            assertEquals(fail, toast());
            assertEquals(1, grid(a).getAdapter().getItemCount());
        } finally {
            // The server keeps running; start only points api.server back at it for the following
            // tests.
            TestBackend.start();
        }
    }

    @Test
    public void sendSavesTheReviewAndCloses() throws Exception {
        Activity a = open("1003", "5003");
        pick(a);
        // Order 1003 already holds one picture, so the new upload makes three cells with the add
        // cell.
        TestBackend.await(() -> grid(a).getAdapter().getItemCount() == 3);
        rating(a).setRating(5);
        et(a, R.id.rj_et).setText("");
        et(a, R.id.apprise_content_et).setText("改过了，好吃");
        send(a);
        TestBackend.await(a::isFinishing);
        assertEquals("修改评价成功", toast());
        assertTrue(a.isFinishing());

        Activity again = open("1003", "5003");
        assertEquals(5f, rating(again).getRating(), 0f);
        // Reopening reads the saved review back from the backend; the cleared rj_et field comes
        // back as "0".
        assertEquals("0", et(again, R.id.rj_et).getText().toString());
        assertEquals("改过了，好吃", et(again, R.id.apprise_content_et).getText().toString());
        List<LocalMedia> pics = ReflectionHelpers.getField(again, "selectList");
        assertEquals(2, pics.size());
        assertEquals("https://img.example/review/5003-1.png", pics.get(0).getPath()); // kept
        assertTrue(pics.get(1).getPath().startsWith(System.getProperty("api.server") + "/files/")); // uploaded
    }

    @Test
    public void sendChecksTextAndScore() throws Exception {
        // Validation runs in a fixed order. Empty text gives error 1, two characters give error 2,
        // and three characters pass the text check and fail only on the missing score.
        Activity a = open("9999", "0"); // no stored review: nothing is filled in
        send(a);
        assertEquals(a.getString(R.string.apprise_error_str1), toast());
        et(a, R.id.apprise_content_et).setText("好吃");
        send(a);
        assertEquals(a.getString(R.string.apprise_error_str2), toast());
        et(a, R.id.apprise_content_et).setText("很好吃");
        send(a);
        assertEquals(a.getString(R.string.choose_score), toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void backWarnsOnlyWhenSomethingIsFilledIn() throws Exception {
        Activity empty = open("9999", "0");
        empty.findViewById(R.id.back_iv).performClick();
        assertTrue(empty.isFinishing());

        Activity a = open("1001", "5001");
        a.findViewById(R.id.back_iv).performClick();
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        // sure_tv only closes the warning and keeps editing; cancel_tv is the one that leaves the
        // screen.
        warn.findViewById(R.id.sure_tv).performClick();
        assertFalse(warn.isShowing());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.back_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        assertTrue(a.isFinishing());
    }
}
