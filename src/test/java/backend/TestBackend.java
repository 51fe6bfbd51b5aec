package backend;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in for each test, empty, and points the app's HTTP client at it. */
public final class TestBackend {

    private static BackendServer server;
    private static Object application;

    /** Called first by every test: also re-arms ButterKnife's one-click-per-frame lock, which a test ending right after a click leaves shut (the looper's queue is dropped between tests). */
    public static synchronized BackendServer start() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // each test (a new Application) starts with an empty backend
        if (server != null && application != org.robolectric.RuntimeEnvironment.getApplication()) {
            server.stop();
            server = null;
        }
        if (server == null) {
            application = org.robolectric.RuntimeEnvironment.getApplication();
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.backend", server.url());
        }
        return server;
    }

    /** True once every request the app has sent has been answered (a change shown at the tap is stored only then). */
    public static boolean allAnswered() {
        return com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    /** Runs the main looper until the condition holds (answers come from the backend's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitFor, but lets the main looper's clock run on (100 ms a step), for screens that post delayed work (refresh animations, timers). */
    public static void waitWithClock(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
