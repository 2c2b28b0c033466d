/*
 * Shares one backend server across all tests in the JVM, points the app at it through the
 * api.server property, and polls the paused main looper until a condition holds or about five
 * seconds have passed.
 */
package com.norsalia.users;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the stand-in backend on a free port, points the app at it, and waits for answers. */
public final class TestBackend {
    private static HttpServer server;

    private TestBackend() {
    }

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = BackendServer.start(0, Paths.get("stubs/backend/data.tsv"));
        }
        // The property is set again on every call, so a test that points api.server elsewhere can
        // restore it just by calling start.
        System.setProperty("api.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Runs the main looper until the condition holds (backend answers come from OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms. If the condition never holds, await returns without
        // failing, and the caller's own assertion reports the problem.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs callbacks that were posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
