package app.stat.fallback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** A random id made on first use and kept in the app's preferences, for when no device id is available. */
public class FallbackIdProvider {

    public static synchronized String getId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_stat_id", Context.MODE_PRIVATE);
        String id = prefs.getString("fallback_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("fallback_id", id).apply();
        }
        return id;
    }
}
