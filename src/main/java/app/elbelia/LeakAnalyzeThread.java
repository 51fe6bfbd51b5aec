/*
 * Runs one leak analysis pass off the caller's thread. It marks the plugin as analyzing and
 * dumping, and brackets the work with scheduler start and stop calls that take the same three
 * arguments. It stores the current time under "last_elbelia_time", then has MemoryLeak process the
 * plugin's hprof file into its result file, which LeakFileReader later parses and deletes.
 */
package app.elbelia;

import com.ali.telescope.internal.plugins.memleak.KeyedWeakReference;
import com.ali.telescope.internal.plugins.memleak.MemoryLeak;

import app.monitor.core.base.plugin.PluginScheduler;
import app.monitor.core.util.Logger;
import app.monitor.core.util.Prefs;

/**
 * 内存泄露分析线程
 */
public class LeakAnalyzeThread extends Thread {

    public final LeakAnalyzeScheduler task;

    public LeakAnalyzeThread(LeakAnalyzeScheduler task, String name) {
        super(name);
        this.task = task;
    }

    @Override
    public void run() {
        super.run();

        Logger.log("MemoryLeak", "start memory leak");

        //标记为正在分析
        LeakPlugin.setAnalyzing(task.plugin, true);

        //正在dump
        LeakPlugin.setDumping(task.plugin, true);

        PluginScheduler scheduler = LeakPlugin.getScheduler(task.plugin);
        scheduler.start(7, task.plugin.pluginID, task.plugin.priority);

        //记录数据
        Prefs.putLong(LeakPlugin.getContext(task.plugin),
                "last_elbelia_time",
                System.currentTimeMillis());

        //生成泄露分析结果
        MemoryLeak.forkAndAnalyze(
                LeakPlugin.getHprofFile(task.plugin).getPath(),
                LeakPlugin.getResultFile(task.plugin).getPath(),
                KeyedWeakReference.class.getName(),
                LeakPlugin.getContext(task.plugin).getPackageName()
        );
        // Runs only after forkAndAnalyze returns; if that call throws, neither this stop call nor
        // the reset of the analyzing flag happens.
        LeakPlugin.getScheduler(task.plugin).stop(7, task.plugin.pluginID, task.plugin.priority);

        //状态置为空闲
        LeakPlugin.setAnalyzing(task.plugin, false);
    }
}
