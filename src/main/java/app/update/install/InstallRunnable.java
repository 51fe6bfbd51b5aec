package app.update.install;

import android.content.Context;

import java.io.File;

import app.update.log.UpdateLog;

/**
 * 异步安装类
 * Installs a downloaded APK off the caller's thread. (The Huawei update SDK task type of the
 * original is not available; the task is the APK file itself.)
 */
public class InstallRunnable implements Runnable {

    public Context context;

    public File task;


    public InstallRunnable(Context context, File task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        UpdateLog.log("PackageManagerRunnable", "PackageManagerRunnable run!!!!" + task.toString());
        PackageInstaller.install(context, task);
    }
}
