package com.mitavio.xlsummary;

import com.mitavio.xlsummary.util.SharePreferenceUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public final class TestUtil {
    /** Runs the main looper until the condition holds (asserted, 10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Stores the signed-in user's id where the app reads it. */
    public static void logIn(String uid) {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "m_UID", uid);
    }

    /** The backend stand-in as every request's proxy: a @ClassRule for a class, a @Rule for each test. */
    public static final class ServerRule extends ExternalResource {
        private BackendServer server;

        @Override
        protected void before() {
            server = BackendServer.start();
            server.useAsProxy();
        }

        @Override
        protected void after() {
            server.stop();
        }

        public BackendServer get() {
            return server;
        }
    }
}
