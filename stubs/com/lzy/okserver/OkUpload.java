// Stand-in for OkServer 2 (com.lzy.net:okserver, not served): the upload manager. Holds the upload
// tasks by tag and the thread pool they run on (kept in memory; nothing is stored on disk).
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.upload.UploadTask;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkUpload {
    private static final OkUpload INSTANCE = new OkUpload();

    private final UploadThreadPool threadPool = new UploadThreadPool();
    private final Map<String, UploadTask<?>> taskMap = new LinkedHashMap<>();

    public static OkUpload getInstance() {
        return INSTANCE;
    }

    /** The task of this tag, made from the request if there is none yet. */
    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> request(String tag, Request<T, ? extends Request> request) {
        synchronized (INSTANCE.taskMap) {
            UploadTask<T> task = (UploadTask<T>) INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new UploadTask<>(tag, request);
                INSTANCE.taskMap.put(tag, task);
            }
            return task;
        }
    }

    public UploadThreadPool getThreadPool() {
        return threadPool;
    }

    public UploadTask<?> getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    public UploadTask<?> removeTask(String tag) {
        synchronized (taskMap) {
            return taskMap.remove(tag);
        }
    }

    /** The pool upload tasks run on; its size can be set. */
    public static class UploadThreadPool {
        private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

        public UploadThreadPool() {
            executor.allowCoreThreadTimeOut(true);
        }

        public void setCorePoolSize(int size) {
            if (size <= 0) size = 1;
            if (size > executor.getMaximumPoolSize()) {
                executor.setMaximumPoolSize(size);
                executor.setCorePoolSize(size);
            } else {
                executor.setCorePoolSize(size);
                executor.setMaximumPoolSize(size);
            }
        }

        public ThreadPoolExecutor getExecutor() {
            return executor;
        }
    }
}
