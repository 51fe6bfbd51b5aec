package app.stat;

/** Switches of the statistics code, read from StatConfig. */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    /** Whether statistics may run; with {@code strict} test mode also counts as off. */
    public boolean checkEnabled(boolean strict) {
        return StatConfig.statEnabled && !(strict && StatConfig.testMode);
    }

    public boolean isReportEnabled() {
        return StatConfig.statEnabled && !StatConfig.testMode;
    }
}
