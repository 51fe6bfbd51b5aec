/*
 * Holds fixed build constants for the kit; as static final primitives and strings, they are
 * compile-time constants inlined into code that reads them.
 */
package app.chat.kit;

public final class KitBuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.bellebex.kit";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 2338;

    public static final String VERSION_NAME = "2.3.8";

    public static final String HOST = "chat-server.example";
}
