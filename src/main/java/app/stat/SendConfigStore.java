package app.stat;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored send strategy (index into SendStrategyEnum), interval and refresh period. */
public class SendConfigStore {
    private static final SendConfigStore instance = new SendConfigStore();

    public static SendConfigStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("app_stat_send", Context.MODE_PRIVATE);
    }

    /** 0 = APP_START, 1 = ONCE_A_DAY, 2 = SET_TIME_INTERVAL. */
    public int getStrategyIndex(Context context) {
        return prefs(context).getInt("strategy", 0);
    }

    /** Upload interval in minutes. */
    public int getIntervalValue(Context context) {
        return prefs(context).getInt("interval", 1);
    }

    /** Config refresh period in seconds. */
    public int getPeriodValue(Context context) {
        return prefs(context).getInt("period", 3600);
    }

    public void save(Context context, int strategy, int interval, int period) {
        prefs(context).edit().putInt("strategy", strategy).putInt("interval", interval).putInt("period", period).apply();
    }
}
