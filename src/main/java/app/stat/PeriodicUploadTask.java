package app.stat;

import android.content.Context;

import java.util.TimerTask;

/**
 * 周期上传任务，供Timer定时调度。
 */
public class PeriodicUploadTask extends TimerTask {
    public final StatScheduler manager;
    public final Context context;

    public PeriodicUploadTask(StatScheduler manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread, not the scheduling caller's. All work is delegated to
        // StatScheduler.uploadPending.
        StatScheduler.uploadPending(manager, context);
    }
}
