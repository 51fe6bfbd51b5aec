// Stand-in for OkServer 2's com.lzy.okserver.upload.UploadListener<T>: told, on the main looper, of
// the start, progress, failure, end (with the converted body) and removal of an upload task.
package com.lzy.okserver.upload;

import com.lzy.okgo.model.Progress;

public abstract class UploadListener<T> {
    public final Object tag;

    public UploadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(T t, Progress progress);

    public abstract void onRemove(Progress progress);
}
