/*
 * Telemetry event for one memory leak, reported with type MEM_LEAK, category "HA_MEM_LEAK" and no
 * throwable.
 */
package app.elbelia;

import app.monitor.core.base.event.TelemetryEvent;
import app.monitor.core.internal.data.EventType;

public class LeakEvent implements TelemetryEvent {
    public long time;
    public String key = "";
    public String description;

    public LeakEvent(long time, String key, String description) {
        this.time = time;
        this.key = key;
        // The stored description puts a prefix on both the key and the trace: key "b" with trace
        // "a\nb\n" gives "leak_class:b leak_trace:a\nb\n", and a null key appears as "null".
        this.description = "leak_class:" + key + " leak_trace:" + description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Throwable getThrowable() {
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public short getType() {
        return EventType.MEM_LEAK;
    }

    @Override
    public String getCategory() {
        return "HA_MEM_LEAK";
    }
}
