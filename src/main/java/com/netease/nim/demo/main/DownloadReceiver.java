/*
 * Handles the broadcast received when a download finishes. It opens read access on the APK file at
 * VersionUpdater.apkPath, clears the downloading flag, and starts the system installer for that
 * file.
 */
package com.netease.nim.demo.main;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.netease.nim.demo.MyApplication;

import app.comment.VersionUpdater;
import app.log.AppLog;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {
    public void installNormal(){
        AppLog.e("下载文件路进 : "+ VersionUpdater.apkPath);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a plain file URI cannot be passed to another app. The APK is therefore
        // exposed through a FileProvider content URI with a read grant; older versions use the
        // file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File cacheFile = new File(VersionUpdater.apkPath);
            Uri contentUri = FileProvider.getUriForFile(MyApplication.getInstance(), "com.yueyexia.app.FileProvider", cacheFile);

            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            /**
             * 通过URI，允许被授权者(安装程序)读取这个uri对应的文件
             */

            install.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(new File(VersionUpdater.apkPath)),
                    "application/vnd.android.package-archive");
        }
        // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set above.
        MyApplication.getInstance().startActivity(install);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        File apkFile = new File(VersionUpdater.apkPath);//授予读取权限
        // Removes write access for everyone, restores it for the owner only, then makes the file
        // readable by all so the installer can open it.
        apkFile.setWritable(false, false);
        apkFile.setWritable(true, true);
        apkFile.setReadable(true, false);
        VersionUpdater.downloading = false;
        installNormal();
    }
}
