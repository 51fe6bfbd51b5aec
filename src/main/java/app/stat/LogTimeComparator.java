package app.stat;

import java.util.Comparator;

/**
 * 日志时间比较器，按 LogEntry 的时间戳进行比较。
 */
public class LogTimeComparator implements Comparator {

    public final PageTracker tracker;

    /**
     * 构造日志时间比较器实例。
     *
     * @param tracker 所属的页面追踪器
     */
    public LogTimeComparator(PageTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * 比较两个日志条目的时间戳。
     *
     * @param entry1 第一个日志条目
     * @param entry2 第二个日志条目
     * @return 正数表示entry1晚于entry2，负数表示entry1早于entry2，0表示相等
     */
    public int compareByTime(LogEntry entry1, LogEntry entry2) {
        // Orders entries by ascending getTime(). Only -1, 0 or 1 is returned, never the raw
        // difference.
        long diff = entry1.getTime() - entry2.getTime();
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // Both arguments must be LogEntry instances. Anything else fails with ClassCastException.
        LogEntry entry1 = (LogEntry) obj1;
        LogEntry entry2 = (LogEntry) obj2;
        return compareByTime(entry1, entry2);
    }
}
