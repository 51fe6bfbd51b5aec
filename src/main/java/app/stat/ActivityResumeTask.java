package app.stat;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Activity恢复后的延时处理任务，取消跟踪标记并记录页面访问。
 */
public class ActivityResumeTask implements Runnable {

    public final PageTracker tracker;
    /**
     * A weak reference, so a pending task does not keep a finished Activity alive.
     */
    public final WeakReference activityRef;
    public final long timestamp;

    /**
     * 构造Activity恢复任务实例。
     *
     * @param tracker     所属的页面追踪器
     * @param activityRef 目标Activity的弱引用
     * @param timestamp   恢复时间戳
     */
    public ActivityResumeTask(PageTracker tracker, WeakReference activityRef, long timestamp) {
        this.tracker = tracker;
        this.activityRef = activityRef;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // The tracking flag is cleared even when the Activity has already been collected.
        PageTracker.setTracking(tracker, false);
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }
        // Records the timestamp captured at construction, not the time this task runs.
        PageTracker.recordPage(tracker, activity, timestamp);
    }
}
