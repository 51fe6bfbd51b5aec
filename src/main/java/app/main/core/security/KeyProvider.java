package app.main.core.security;

import com.netease.nim.uikit.BuildConfig;

import java.nio.charset.StandardCharsets;

/**
 * Gives the AES key of the API protocol, from the build settings.
 */
public class KeyProvider {

    public static byte[] getKey() {
        return BuildConfig.AES_KEY.getBytes(StandardCharsets.UTF_8);
    }
}
