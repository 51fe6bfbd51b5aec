package app.stat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records page visits (activity name and time) and the last measured web page size. The tasks of
 * this package reach its state through the static accessors.
 */
public class PageTracker {
    private final Object lock = new Object();
    private final List<LogEntry> entries = new ArrayList<>();
    private final Context context;
    private int contentHeight;
    private float scale;
    private boolean tracking;

    public PageTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Object getLock(PageTracker tracker) {
        return tracker.lock;
    }

    public static int getContentHeight(PageTracker tracker) {
        return tracker.contentHeight;
    }

    public static void setContentHeight(PageTracker tracker, int contentHeight) {
        tracker.contentHeight = contentHeight;
    }

    public static float getScale(PageTracker tracker) {
        return tracker.scale;
    }

    public static void setScale(PageTracker tracker, float scale) {
        tracker.scale = scale;
    }

    public static void setTracking(PageTracker tracker, boolean tracking) {
        tracker.tracking = tracking;
    }

    public static boolean isTracking(PageTracker tracker) {
        return tracker.tracking;
    }

    /** Adds a visit of the activity at the given time; the list stays sorted by time. */
    public static void recordPage(PageTracker tracker, Activity activity, long timestamp) {
        synchronized (tracker.lock) {
            tracker.entries.add(new LogEntry(activity.getClass().getName(), timestamp));
            Collections.sort(tracker.entries, new LogTimeComparator(tracker));
        }
    }

    /** Keeps the last measured web page height and scale. */
    public static void save(PageTracker tracker, int contentHeight, float scale) {
        SharedPreferences prefs = tracker.context.getSharedPreferences("app_stat_page", Context.MODE_PRIVATE);
        prefs.edit().putInt("content_height", contentHeight).putFloat("scale", scale).apply();
    }

    public List<LogEntry> getEntries() {
        synchronized (lock) {
            return new ArrayList<>(entries);
        }
    }
}
