// Stand-in for OkServer 2's com.lzy.okserver.upload.UploadTask<T>: runs one upload request on the
// OkUpload pool, reporting progress and the result to its listeners on the main looper. pause()
// cancels the running call; remove() also drops the task. A task that ends (finished or failed)
// leaves OkUpload, so the next request for its tag starts afresh.
package com.lzy.okserver.upload;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkUpload;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UploadTask<T> implements Runnable {
    public final Progress progress = new Progress();
    private final Request<T, ? extends Request> request;
    private final List<UploadListener<T>> listeners = new ArrayList<>();
    private volatile okhttp3.Call rawCall;

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
    }

    /** Keeps the task (in memory here). */
    public UploadTask<T> save() {
        return this;
    }

    public UploadTask<T> register(UploadListener<T> listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    public void unRegister(UploadListener<T> listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        progress.status = Progress.WAITING;
        progress.exception = null;
        OkUpload.getInstance().getThreadPool().getExecutor().execute(this);
    }

    public void pause() {
        okhttp3.Call call = rawCall;
        if (call != null) call.cancel();
        progress.status = Progress.PAUSE;
    }

    public void remove() {
        pause();
        OkUpload.getInstance().removeTask(progress.tag);
        post(() -> {
            for (UploadListener<T> l : new ArrayList<>(listeners)) l.onRemove(progress);
            listeners.clear();
        });
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) return;
        progress.status = Progress.LOADING;
        progress.currentSize = 0;
        progress.fraction = 0;
        post(() -> {
            for (UploadListener<T> l : new ArrayList<>(listeners)) l.onStart(progress);
        });
        okhttp3.Response raw = null;
        try {
            okhttp3.Call call = request.newRawCall(p -> {
                progress.totalSize = p.totalSize;
                progress.currentSize = p.currentSize;
                progress.fraction = p.fraction;
                post(() -> {
                    for (UploadListener<T> l : new ArrayList<>(listeners)) l.onProgress(progress);
                });
            });
            rawCall = call;
            if (progress.status != Progress.LOADING) call.cancel();
            raw = call.execute();
            if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code() + " " + raw.message());
            final T body = request.getConverter() == null ? null : request.getConverter().convertResponse(raw);
            progress.status = Progress.FINISH;
            progress.fraction = 1f;
            OkUpload.getInstance().removeTask(progress.tag);
            post(() -> {
                for (UploadListener<T> l : new ArrayList<>(listeners)) l.onFinish(body, progress);
            });
        } catch (Throwable t) {
            if (raw != null) raw.close();
            if (progress.status == Progress.PAUSE) return;
            progress.status = Progress.ERROR;
            progress.exception = t;
            OkUpload.getInstance().removeTask(progress.tag);
            post(() -> {
                for (UploadListener<T> l : new ArrayList<>(listeners)) l.onError(progress);
            });
        }
    }

    private void post(Runnable r) {
        OkGo.getInstance().getDelivery().post(r);
    }
}
