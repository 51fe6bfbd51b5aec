package backend;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once for the test JVM and points the app's HTTP client at it. */
public final class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.backend", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (answers come from the backend's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
