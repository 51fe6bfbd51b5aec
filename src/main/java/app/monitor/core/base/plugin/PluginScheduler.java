package app.monitor.core.base.plugin;

import java.util.ArrayList;
import java.util.List;

import app.monitor.core.base.event.TelemetryEvent;
import app.monitor.core.util.Logger;

/**
 * Tells which plugin work is running (start/stop with a work code, plugin id and priority) and
 * hands events to the reporter.
 */
public class PluginScheduler {
    private final Reporter reporter = new Reporter();

    public void start(int code, String pluginId, int priority) {
        Logger.log("PluginScheduler", "start " + code + " " + pluginId + " " + priority);
    }

    public void stop(int code, String pluginId, int priority) {
        Logger.log("PluginScheduler", "stop " + code + " " + pluginId + " " + priority);
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Collects the sent events and logs them. */
    public static class Reporter {
        private final List<TelemetryEvent> events = new ArrayList<>();

        public synchronized void send(TelemetryEvent event) {
            events.add(event);
            Logger.log(event.getCategory(), event.getKey() + " " + event.getDescription());
        }

        public synchronized List<TelemetryEvent> getEvents() {
            return new ArrayList<>(events);
        }
    }
}
