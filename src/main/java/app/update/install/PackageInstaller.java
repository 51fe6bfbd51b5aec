package app.update.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.update.log.UpdateLog;

/** Opens the system installer for an APK, shared through the app's FileProvider. */
public class PackageInstaller {
    public static final String AUTHORITY = "com.yueyexia.app.FileProvider";

    public static void install(Context context, File apk) {
        if (apk == null || !apk.exists()) {
            UpdateLog.log("PackageInstaller", "apk missing: " + apk);
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
