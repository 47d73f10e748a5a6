/*
 * Gives each test a running XiaobaiServer and helpers for waiting on asynchronous work. As a JUnit
 * rule it starts the server before each test and stops it afterwards. It also writes the server's
 * address into the server_address preference the app reads. waitFor polls a condition while
 * running the Robolectric main looper. Catcher is a ResultHandler that stores the first callback
 * and lets the test block on it.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.server.XiaobaiServer;

import org.junit.rules.ExternalResource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Starts the server replacement on 127.0.0.1 for one test and points the app's server address at it.
 */
public class LocalServer extends ExternalResource {

    public XiaobaiServer server;

    @Override
    protected void before() throws Throwable {
        // It starts with 0, and the port actually in use is read back with getPort.
        server = new XiaobaiServer().start(0);
        // This preference must be written before any request is built, so every request goes to
        // this server.
        PrefUtil.put("server_address", "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /**
     * Waits until the condition holds (requests answer on their own thread), running the main
     * looper meanwhile for what they hand to the main thread.
     */
    public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The wait gives up after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // The main looper is run on each pass, so callbacks posted to the main thread run
            // before the condition is checked.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // Boolean.TRUE.equals treats a null result as false.
            if (Boolean.TRUE.equals(condition.call())) return;
            Thread.sleep(50);
        }
        // If the deadline passes, the test fails instead of hanging.
        fail("timed out");
    }

    /** Waits for the next activity the app starts, such as the system installer. */
    public static android.content.Intent waitForStartedActivity() throws Exception {
        // A one-element array lets the lambda store the intent, since a lambda cannot assign a
        // local variable.
        final android.content.Intent[] started = new android.content.Intent[1];
        // getNextStartedActivity returns null until an activity has been started, so the loop
        // waits for the first one.
        waitFor(() -> (started[0] = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A handler that keeps what the request delivered. */
    public static class Catcher<T> implements ResultHandler<T> {
        /**
         * A count of one means the first callback, either error or result, releases await.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * The fields are volatile because the request thread writes them and the test thread reads
         * them.
         */
        public volatile T result;
        public volatile boolean error;
        public volatile int code;
        public volatile String message;

        @Override
        public void onError(int type, int code, String message) {
            this.error = true;
            this.code = code;
            this.message = message;
            latch.countDown();
        }

        @Override
        public void onResult(int type, T result) {
            this.result = result;
            latch.countDown();
        }

        public Catcher<T> await() throws InterruptedException {
            // If no callback arrives within 20 seconds, the assertion fails with "no answer".
            assertTrue("no answer", latch.await(20, TimeUnit.SECONDS));
            return this;
        }
    }
}
