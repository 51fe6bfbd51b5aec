package app.monitor.core.internal.data;

/** Type codes of TelemetryEvent. */
public class EventType {
    public static final short MAIN_THREAD_BLOCK = 3;
    public static final short MEM_LEAK = 7;
}
