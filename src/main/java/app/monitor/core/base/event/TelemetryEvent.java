package app.monitor.core.base.event;

/** An event reported by a monitor plugin (memory leak, main-thread block). */
public interface TelemetryEvent {
    short getType();

    long getTime();

    String getKey();

    String getDescription();

    Throwable getThrowable();

    String getCategory();
}
