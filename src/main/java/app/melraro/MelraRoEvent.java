/*
 * Telemetry event for a main-thread block, with type MAIN_THREAD_BLOCK and category
 * "HA_MAIN_THREAD_BLOCK".
 */
package app.melraro;

import app.monitor.core.base.event.TelemetryEvent;
import app.monitor.core.internal.data.EventType;

public class MelraRoEvent implements TelemetryEvent {
    public String description;
    public long time;
    public String key;
    /**
     * Null by default; only setThrowable changes it, and getThrowable returns whatever was last
     * set.
     */
    public Throwable throwable = null;

    /**
     * The argument order is time, description, key, unlike LeakEvent, which takes the key before
     * the description. The description is stored as given, with no prefix.
     */
    public MelraRoEvent(long time, String description, String key) {
        this.time = time;
        this.description = description;
        this.key = key;

    }

    /**
     * @return 事件描述
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * @return 附带的异常，没有时为 null
     */
    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * @return 事件时刻
     */
    @Override
    public long getTime() {
        return time;
    }

    /**
     * @return 事件类型
     */
    @Override
    public short getType() {
        return EventType.MAIN_THREAD_BLOCK;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * @return 事件分类标识
     */
    @Override
    public String getCategory() {
        return "HA_MAIN_THREAD_BLOCK";
    }
}
