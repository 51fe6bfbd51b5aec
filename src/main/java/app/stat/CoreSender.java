package app.stat;

import android.content.Context;

/** Reads a cached statistics value stored as a file under the app's files folder. */
public class CoreSender {
    private static final CoreSender instance = new CoreSender();

    public static CoreSender getInstance() {
        return instance;
    }

    public String readValue(Context context, String path) {
        return FileStore.read(context, path);
    }
}
