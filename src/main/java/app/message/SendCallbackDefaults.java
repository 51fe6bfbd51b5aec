package app.message;

/** The default bodies of SendCallback's optional callbacks: progress is ignored. */
public final class SendCallbackDefaults {
    private SendCallbackDefaults() {
    }

    public static void onProgress(SendCallback callback, long uploaded, long total) {
    }
}
