// Stand-in for OkGo 3's com.lzy.okgo.callback.FileCallback: saves the response body as a file in
// the given folder, reporting download progress on the main looper.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) throw new IllegalStateException("no body");
        final Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;
        byte[] buffer = new byte[8192];
        long lastReport = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.add(read);
                long now = System.currentTimeMillis();
                if (now - lastReport >= 300) {
                    lastReport = now;
                    final float fraction = progress.fraction;
                    final long current = progress.currentSize;
                    OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot(progress, fraction, current)));
                }
            }
        } catch (Throwable t) {
            file.delete();
            throw t;
        }
        progress.status = Progress.FINISH;
        progress.fraction = 1f;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
        return file;
    }

    private static Progress snapshot(Progress from, float fraction, long current) {
        Progress copy = new Progress();
        copy.url = from.url;
        copy.filePath = from.filePath;
        copy.fileName = from.fileName;
        copy.totalSize = from.totalSize;
        copy.currentSize = current;
        copy.fraction = fraction;
        copy.status = Progress.LOADING;
        return copy;
    }
}
