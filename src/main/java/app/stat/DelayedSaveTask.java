package app.stat;

/**
 * 使用已测得的内容高度和缩放比例执行保存的任务。
 */
public class DelayedSaveTask implements Runnable {

    public final PageTracker tracker;

    /**
     * 构造延时保存任务实例。
     *
     * @param tracker 所属的页面追踪器
     */
    public DelayedSaveTask(PageTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // Uses whatever height and scale were last stored, read here without taking the tracker's
        // lock.
        PageTracker.save(tracker, PageTracker.getContentHeight(tracker), PageTracker.getScale(tracker));
    }
}
