package app.elbelia;

import android.content.Context;

import java.io.File;

import app.monitor.core.base.plugin.PluginScheduler;

/**
 * Memory-leak plugin state: the heap dump and the result file in the app's cache folder, and the
 * analyzing/dumping flags. analyze() runs LeakAnalyzeScheduler; readResult() reports the result.
 */
public class LeakPlugin {
    public final String pluginID = "MemoryLeakPlugin";
    public final int priority = 1;
    private final Context context;
    private final PluginScheduler scheduler;
    private final File hprofFile;
    private final File resultFile;
    private boolean analyzing;
    private boolean dumping;

    public LeakPlugin(Context context, PluginScheduler scheduler) {
        this.context = context.getApplicationContext();
        this.scheduler = scheduler;
        this.hprofFile = new File(this.context.getCacheDir(), "elbelia.hprof");
        this.resultFile = new File(this.context.getCacheDir(), "elbelia_result.txt");
    }

    public void analyze() {
        if (!analyzing) {
            new LeakAnalyzeScheduler(this).run();
        }
    }

    public void readResult() {
        new Thread(new LeakFileReader(this), "leak-result").start();
    }

    public static void setAnalyzing(LeakPlugin plugin, boolean analyzing) {
        plugin.analyzing = analyzing;
    }

    public static void setDumping(LeakPlugin plugin, boolean dumping) {
        plugin.dumping = dumping;
    }

    public static boolean isDumping(LeakPlugin plugin) {
        return plugin.dumping;
    }

    public static PluginScheduler getScheduler(LeakPlugin plugin) {
        return plugin.scheduler;
    }

    public static Context getContext(LeakPlugin plugin) {
        return plugin.context;
    }

    public static File getHprofFile(LeakPlugin plugin) {
        return plugin.hprofFile;
    }

    public static File getResultFile(LeakPlugin plugin) {
        return plugin.resultFile;
    }
}
