package app.stat;

import android.content.Context;
import android.text.TextUtils;

/**
 * 在后台读取指定路径的值，非空时交给调度器处理。
 */
public class CachedValueTask implements Runnable {
    public final StatScheduler manager;
    public final Context context;
    public final String path;

    public CachedValueTask(StatScheduler manager, Context context, String path) {
        this.manager = manager;
        this.context = context;
        this.path = path;
    }

    @Override
    public void run() {
        String value = CoreSender.getInstance().readValue(context, path);
        // Empty or null values are dropped. Only a non-empty value reaches cacheValue.
        if (!TextUtils.isEmpty(value)) {
            StatScheduler.cacheValue(manager, context, value);
        }
    }
}
