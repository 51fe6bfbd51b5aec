package app.comment;

import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.net.client.BackendRedirect;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;

/**
 * Downloads a file, reporting (bytes done, bytes total) as it goes.
 */
public class DownloadHelper {

    public static final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());
    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(BackendRedirect.INSTANCE).build();

    public static boolean isDownloading(String url) {
        return downloading.contains(url);
    }

    public static Observable<Pair<Long, Long>> download(String url, String savePath) {
        return Observable.create(subscriber -> {
            downloading.add(url);
            File target = new File(savePath);
            File temp = new File(savePath + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("download failed: " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        subscriber.onNext(new Pair<>(done, total));
                    }
                }
                if (!temp.renameTo(target)) {
                    throw new java.io.IOException("cannot write " + savePath);
                }
                subscriber.onCompleted();
            } catch (Exception e) {
                temp.delete();
                subscriber.onError(e);
            } finally {
                downloading.remove(url);
            }
        });
    }
}
