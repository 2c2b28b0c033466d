/*
 * Calls OkHttpUtils against the shared backend and records every OkHttpListener callback in the
 * order it arrives. Each callback also asserts that it runs on the main looper thread, so a
 * callback delivered straight from an OkHttp worker thread fails the test. Each post waits until
 * "end" is logged, and the tests then compare the whole call sequence for success, backend failure
 * and refused connection. The upload test uses a raw OkHttp Callback and reads the stored file's
 * URL from the response body.
 */
package com.norsalia.users.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.norsalia.users.TestBackend;
import com.norsalia.users.interfaces.OkHttpListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** OkHttpUtils against the stand-in backend, as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private List<String> post(String cmd, String method, Map<String, String> params) throws Exception {
        OkHttpUtils.getInstance().doPost("http://read.backend.example/read_interface/cmd/", cmd, method, params,
                new OkHttpListener() {
                    private void log(String call) {
                        // Callbacks must be delivered on the main thread, since the screens update
                        // views from them.
                        assertTrue(Looper.getMainLooper().isCurrentThread());
                        calls.add(call);
                    }

                    public void start() { log("start"); }
                    public void logout() { log("logout"); }
                    public void success(String rv) { log("success " + rv); }
                    public void fail(String resultCode, String resultDesc) { log("fail " + resultDesc); }
                    public void connectFail(String msg) { log("connectFail"); }
                    public void end() { log("end"); }
                });
        // "end" is expected last in every outcome, so it marks the moment the sequence is
        // complete.
        TestBackend.await(() -> calls.contains("end"));
        return calls;
    }

    @Test
    public void successAnswerReachesSuccess() throws Exception {
        List<String> got = post("readTbk", "queryTbkReturnPrice", Map.of("num_iid", "600000000002"));
        // Exactly three calls: start, one success carrying the raw answer with returnPrice 11.76,
        // then end. No fail or connectFail comes between them.
        assertEquals(3, got.size());
        assertEquals("start", got.get(0));
        assertTrue(got.get(1), got.get(1).startsWith("success") && got.get(1).contains("\"returnPrice\":\"11.76\""));
        assertEquals("end", got.get(2));
    }

    @Test
    public void failureAnswerReachesFailWithItsMessage() throws Exception {
        // num_iid 1 is an item the backend does not know; its message reaches fail unchanged.
        assertEquals(List.of("start", "fail 商品不存在", "end"),
                post("readTbk", "queryTbkReturnPrice", Map.of("num_iid", "1")));
    }

    @Test
    public void refusedConnectionReachesConnectFail() throws Exception {
        // Nothing is expected to listen on port 1, so the request is refused. setUp points
        // api.server back at the server before the next test.
        System.setProperty("api.server", "http://127.0.0.1:1");
        assertEquals(List.of("start", "connectFail", "end"), post("readTbk", "queryTbkReturnPrice", Map.of()));
    }

    @Test
    public void uploadAnswersTheStoredFilesUrl() throws Exception {
        File file = File.createTempFile("pic", ".png");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        final String[] url = new String[1];
        // A raw Callback is called on OkHttp's own thread, so the one-element array carries the
        // body out to the polling await.
        OkHttpUtils.getInstance().doFile("http://comm.review-api.example/xtwl_universal_interface/upload",
                file.getPath(), new Callback() {
                    public void onFailure(Call call, IOException e) { url[0] = "failed"; }
                    public void onResponse(Call call, Response response) throws IOException {
                        url[0] = response.body().string();
                    }
                });
        TestBackend.await(() -> url[0] != null);
        // The answer is the stored file's URL on the local backend, under /files/ with the .png
        // extension kept.
        assertTrue(url[0], url[0].matches("http://127\\.0\\.0\\.1:\\d+/files/\\w+\\.png"));
    }
}
