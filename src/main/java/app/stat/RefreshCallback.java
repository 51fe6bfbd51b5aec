package app.stat;

/** Runs the config refresh task again after the refresh period. */
public class RefreshCallback implements Runnable {
    public final ConfigRefreshTask task;

    public RefreshCallback(ConfigRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
