package app.stat;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.baidu.mobstat.Config;
import com.baidu.mobstat.SendStrategyEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Keeps the pending statistics files (files folder, names starting with Config.PREFIX_SEND_DATA
 * or Config.PREFIX_SEND_DATA_FULL) and schedules their upload by the stored send strategy.
 * This copy has no transport of its own (the Baidu SDK's StatService sends its own logs), so
 * uploadFile reports failure and the files stay queued.
 */
public class StatScheduler {
    private static StatScheduler instance;

    private Timer timer;
    private SendStrategyEnum strategy = SendStrategyEnum.APP_START;
    private int intervalValue = 1;
    private int periodValue = 3600;
    private final Handler handler;

    private StatScheduler() {
        HandlerThread thread = new HandlerThread("app-stat");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized StatScheduler getInstance() {
        if (instance == null) {
            instance = new StatScheduler();
        }
        return instance;
    }

    /** Reads the send strategy now and again every refresh period. */
    public void start(Context context) {
        handler.post(new ConfigRefreshTask(this, context.getApplicationContext()));
    }

    /** Uploads the pending files every interval (minutes) for SET_TIME_INTERVAL, daily for ONCE_A_DAY. */
    public void scheduleUpload(Context context) {
        long period = strategy == SendStrategyEnum.ONCE_A_DAY ? 24L * 60 * 60 * 1000 : Math.max(1, intervalValue) * 60L * 1000;
        timer = new Timer("app-stat-upload");
        timer.schedule(new PeriodicUploadTask(this, context), period, period);
    }

    /** Queues the content of the file at path for upload. */
    public void send(Context context, String path) {
        handler.post(new ContextPathTask(this, context, path));
    }

    public static Timer getTimer(StatScheduler manager) {
        return manager.timer;
    }

    public static void setTimer(StatScheduler manager, Timer timer) {
        manager.timer = timer;
    }

    public static SendStrategyEnum getStrategy(StatScheduler manager) {
        return manager.strategy;
    }

    public static void setStrategy(StatScheduler manager, SendStrategyEnum strategy) {
        manager.strategy = strategy;
    }

    public static void setIntervalValue(StatScheduler manager, int intervalValue) {
        manager.intervalValue = intervalValue;
    }

    public static int getPeriodValue(StatScheduler manager) {
        return manager.periodValue;
    }

    public static void setPeriodValue(StatScheduler manager, int periodValue) {
        manager.periodValue = periodValue;
    }

    public static Handler getHandler(StatScheduler manager) {
        return manager.handler;
    }

    /** Names of the files starting with prefix, oldest (smallest name) first. */
    public static List<String> listFiles(StatScheduler manager, Context context, String prefix) {
        String[] names = context.getFilesDir().list(new PrefixFileFilter(manager, prefix));
        List<String> list = names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
        Collections.sort(list, new StringOrderComparator(manager));
        return list;
    }

    /** No transport in this copy: reports failure so the file stays queued. */
    public static boolean uploadFile(StatScheduler manager, Context context, String content, boolean isFull) {
        AppStatLog.d("StatScheduler", "upload skipped, " + content.length() + " chars, full=" + isFull);
        return false;
    }

    /** Requeues a file whose upload failed under a new name at the end of the queue. */
    public static void moveFile(Context context, String fileName, String content) {
        String prefix = fileName.startsWith(Config.PREFIX_SEND_DATA_FULL) ? Config.PREFIX_SEND_DATA_FULL : Config.PREFIX_SEND_DATA;
        FileStore.delete(context, fileName);
        FileStore.write(context, prefix + System.currentTimeMillis(), content);
    }

    public static void handlePath(StatScheduler manager, Context context, String path) {
        new CachedValueTask(manager, context, path).run();
    }

    public static void uploadPending(StatScheduler manager, Context context) {
        manager.handler.post(new PendingFileUploader(manager, context));
    }

    /** Stores a value as a new pending file. */
    public static void cacheValue(StatScheduler manager, Context context, String value) {
        FileStore.write(context, Config.PREFIX_SEND_DATA + System.currentTimeMillis(), value);
    }
}
