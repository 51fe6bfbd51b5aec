package app.update.install;

import android.content.Context;

import com.huawei.updatesdk.support.pm.b_2;
import com.huawei.updatesdk.support.pm.c_2;

import app.update.log.UpdateLog;

/**
 * 异步安装类
 */
public class InstallRunnable implements Runnable {

    public Context context;

    public b_2 task;


    public InstallRunnable(Context context, b_2 task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        UpdateLog.log("PackageManagerRunnable", "PackageManagerRunnable run!!!!" + task.toString());
        // Only tasks whose g() equals INSTALL reach PackageInstaller; any other task is logged and
        // then dropped.
        if (task.g() == c_2.b_2.INSTALL) {
            PackageInstaller.install(context, task);
        }
    }
}
