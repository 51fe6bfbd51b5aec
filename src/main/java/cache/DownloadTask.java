package cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads source into a temporary file next to targetPath on a background thread, then calls
 * onDownloaded(); subclasses decide in launch() whether to start and finish with finish().
 */
public abstract class DownloadTask {

    /**
     * Where the download comes from.
     */
    public static class Source {
        public final String url;

        public Source(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public final Context context;
    public final String name;
    public final Source source;
    public final String targetPath;
    public final String tempPath;
    /**
     * Digest the downloaded file must have, set by the caller before launch().
     */
    public String expectedDigest;
    public OutputStream output;

    public DownloadTask(Context context, String name, String url, String targetPath) {
        this.context = context;
        this.name = name;
        this.source = url == null ? null : new Source(url);
        this.targetPath = targetPath;
        this.tempPath = targetPath + ".tmp";
    }

    public abstract void launch();

    public abstract void onDownloaded();

    public void start() {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(source.getUrl()).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    output = new FileOutputStream(tempPath);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                    }
                }
                onDownloaded();
            } catch (Exception e) {
                ErrorReporter.report(e, "sdl", "download");
                finish();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /**
     * Removes the temporary file.
     */
    public void finish() {
        try {
            if (output != null) {
                output.close();
            }
        } catch (Exception ignored) {
            // already closed
        }
        new File(tempPath).delete();
    }
}
