/*
 * Runnable that, when run, starts a separate thread named "leak-analyze" to do the leak analysis
 * for its plugin.
 */
package app.elbelia;

/**
 * 内存泄露分析
 */
public class LeakAnalyzeScheduler implements Runnable {
    public final LeakPlugin plugin;

    public LeakAnalyzeScheduler(LeakPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        //内存泄露分析线程
        new LeakAnalyzeThread(this, "leak-analyze").start();
    }
}
