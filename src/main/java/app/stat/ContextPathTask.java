package app.stat;

import android.content.Context;

/**
 * 在后台处理指定路径的任务。
 */
public class ContextPathTask implements Runnable {
    public final StatScheduler manager;
    public final Context context;
    public final String path;

    public ContextPathTask(StatScheduler manager, Context context, String path) {
        this.manager = manager;
        this.context = context;
        this.path = path;
    }

    @Override
    public void run() {
        // Only delegates, running handlePath on whatever thread executes this task.
        StatScheduler.handlePath(manager, context, path);
    }
}
