package core.util;

import app.util.UserPrefs;

/**
 * Which API server the app talks to (test or production), remembered across launches.
 */
public class ServerConfig {

    public static void setTestServer(boolean test) {
        UserPrefs.setServiceUrlType(test);
    }
}
