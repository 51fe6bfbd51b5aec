package app.stat;

import android.content.Context;

import com.baidu.mobstat.SendStrategyEnum;

/**
 * 配置刷新任务，重新读取发送策略配置，按需调度上传，并延时再次执行。
 */
public class ConfigRefreshTask implements Runnable {
    public final StatScheduler manager;
    public final Context context;

    public ConfigRefreshTask(StatScheduler manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        // Cancels the previous upload timer first, so a refresh never leaves two timers running.
        if (StatScheduler.getTimer(manager) != null) {
            StatScheduler.getTimer(manager).cancel();
            StatScheduler.setTimer(manager, null);
        }
        // The stored index must lie within SendStrategyEnum.values(), otherwise this lookup
        // throws.
        StatScheduler.setStrategy(manager, SendStrategyEnum.values()[SendConfigStore.getInstance().getStrategyIndex(context)]);
        StatScheduler.setIntervalValue(manager, SendConfigStore.getInstance().getIntervalValue(context));
        StatScheduler.setPeriodValue(manager, SendConfigStore.getInstance().getPeriodValue(context));
        // Only these two strategies schedule a timed upload. Other strategies just refresh the
        // stored values.
        if (StatScheduler.getStrategy(manager).equals(SendStrategyEnum.SET_TIME_INTERVAL)) {
            manager.scheduleUpload(context);
        } else if (StatScheduler.getStrategy(manager).equals(SendStrategyEnum.ONCE_A_DAY)) {
            manager.scheduleUpload(context);
        }
        // periodValue is in seconds, so 30 posts the next refresh after 30000 ms.
        StatScheduler.getHandler(manager).postDelayed(new RefreshCallback(this), StatScheduler.getPeriodValue(manager) * 1000);
    }
}
