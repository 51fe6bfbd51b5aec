package app.stat;

/** One recorded page visit: the page name and when it was recorded. */
public class LogEntry {
    private final String name;
    private final long time;

    public LogEntry(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}
