package app.comment;

import com.netease.nim.demo.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends usage events to the analytics service.
 */
public class StatisticsTracker {

    public static void onEvent(String event) {
        MobclickAgent.onEvent(MyApplication.getInstance(), event);
    }

    /**
     * An event with the title and position of the tapped item, e.g. a home banner.
     */
    public static void onEventWithTitle(String event, String title, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("position", String.valueOf(position));
        MobclickAgent.onEvent(MyApplication.getInstance(), event, params);
    }
}
