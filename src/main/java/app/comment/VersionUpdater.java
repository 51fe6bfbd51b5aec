/*
 * Drives the in-app update flow. checkUpdate reads the cached init data, then either shows an
 * update dialog or, when no update is needed, may offer to resume an unfinished route recording.
 * showVersionDialog picks a normal or forced layout, registers a download-complete receiver once
 * per instance, and sets the static apkPath from the download URL. The button handlers then
 * install that file if it already exists, or enqueue it with DownloadManager. In forced mode, a
 * one-second interval polls the download's progress until the activity is destroyed.
 */
package app.comment;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.VersionInfo;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.demo.main.DownloadReceiver;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.util.UserPrefs;
import app.http.GsonUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VersionUpdater {

    /**
     * Set by checkUpdate, not by showVersionDialog. bindNormalButtons reads this field for the
     * route prompt.
     */
    public BaseActivity activity;
    public DownloadManager downloadManager;
    public DownloadReceiver receiver;
    /**
     * Static, so it is shared by every instance. Once startDownload sets it, checkUpdate only
     * shows a toast.
     */
    public static boolean downloading;
    public boolean checking = false;
    /**
     * Static path of the expected APK, set each time showVersionDialog runs and checked by
     * apkExists.
     */
    public static String apkPath;
    /**
     * Assigned only in forced mode; the normal flow discards the enqueue id.
     */
    public long downloadId;
    public Subscription subscription;

    /**
     * Static accessors over one updater's state. apkExists, queryProgress and showVersionDialog
     * are private, so these are how other classes reach them.
     */
    public static long getDownloadId(VersionUpdater updater) {
        return updater.downloadId;
    }

    public static Subscription getSubscription(VersionUpdater updater) {
        return updater.subscription;
    }

    public static DownloadReceiver getReceiver(VersionUpdater updater) {
        return updater.receiver;
    }

    public static boolean isApkReady(VersionUpdater updater) {
        return updater.apkExists();
    }

    public static int getProgress(VersionUpdater updater, long id) {
        return updater.queryProgress(id);
    }

    private boolean apkExists() {
        if (TextUtils.isEmpty(apkPath)) return false;
        File downLoadFile = new File(apkPath);
        return downLoadFile.exists();
    }

    public static void showDialog(VersionUpdater updater, BaseActivity activity, VersionInfo versionInfo) {
        updater.showVersionDialog(activity, versionInfo);
    }

    public void checkUpdate(BaseActivity activity, boolean showToast) {
        if (downloading) {
            AppUtils.showToast("安装包下载中");
            return;
        }
        if (checking) {
            return;
        }
        this.activity = activity;
        checking = true;
        // The flag is raised and cleared around a synchronous parse, so it only guards reentry
        // during that call. Missing or unparsable data ends the check silently.
        InitDataRes initdata = GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class);
        checking = false;
        if (initdata == null) {
            return;
        }
        final VersionInfo versionInfo = initdata.versionData;
        if (versionInfo != null) {
            if (versionInfo.needUpdate == 1) {
                showVersionDialog(activity, versionInfo);
            } else {
                if (showToast) {
                    AppUtils.showToastText("已经是最新版本了哦...");
                }
                // The store's last element is treated as the current activity.
                if (MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 1) instanceof RouteMapperActivity) {
                    return;//当前页面已是轨迹页面时不弹框
                }
                if (UserCache.getRouteLineInfo() == null) {
                    return;
                }
                // The submit callback starts the route screen with 1002, and the cancel callback
                // with 1001.
                NoTitleDialog dialog = new NoTitleDialog(activity, "您的轨迹记录尚未结束是否继续？", () ->
                        RouteMapperActivity.startRouteWithStatus(activity, 1002)
                        , () -> RouteMapperActivity.startRouteWithStatus(activity, 1001));
                dialog.setSubmitText("结束");
                dialog.setCancelText("继续");
                dialog.getDialog().show();
            }
        }
    }

    private void showVersionDialog(BaseActivity activity, VersionInfo versionInfo) {
        // Guards against showing a dialog on a finishing or destroyed activity.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.UI_Dialog);
        int dialogLayout = R.layout.dialog_update_version;
        if (versionInfo.updateMode == 1) {
            dialogLayout = R.layout.dialog_update_version_force;
        }
        View viewDialog = LayoutInflater.from(activity).inflate(dialogLayout, null);
        TextView tvVersion = (TextView) viewDialog.findViewById(R.id.tv_dialog_version_name);
        tvVersion.setText(String.format("最新版本 : %s", versionInfo.version));
        TextView tvVersionSize = (TextView) viewDialog.findViewById(R.id.tv_dialog_version_size);
        tvVersionSize.setText(String.format("新版本大小 : %sM", versionInfo.size));
        TextView tvVersionContent = (TextView) viewDialog.findViewById(R.id.tv_dialog_version_content);
        // Each line of content is followed by a newline. An empty or null array hides both the
        // text and its label.
        if (versionInfo.content != null && versionInfo.content.length != 0) {
            tvVersionContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < versionInfo.content.length; i++) {
                content.append(versionInfo.content[i]);
                content.append("\n");
            }
            tvVersionContent.setText(content.toString());
        } else {
            tvVersionContent.setVisibility(View.GONE);
            viewDialog.findViewById(R.id.tv_dialog_version_content_des).setVisibility(View.GONE);
        }

        // Registered once per instance and reused by both button handlers, so receiver is non-null
        // by the time they run.
        if (receiver == null) {
            receiver = new DownloadReceiver();
            activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        int fileNameIndex = versionInfo.downloadUrl.lastIndexOf("/");
        String fileName;
        if (fileNameIndex >= 0) {
            fileName = versionInfo.downloadUrl.substring(fileNameIndex, versionInfo.downloadUrl.length());
        } else {
            fileName = "/app_update.apk";
        }
        // Fixed before the dialog is shown, so apkExists checks the file for this version's URL.
        apkPath = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + fileName;
        dialog.setContentView(viewDialog);

        if (versionInfo.updateMode == 1) {
            bindForceDialog(activity, dialog, versionInfo, fileName);
        } else {
            bindNormalButtons(dialog, versionInfo, fileName);
        }
        dialog.show();
    }

    private void bindNormalButtons(Dialog dialog, VersionInfo versionInfo, String fileName) {
        dialog.findViewById(R.id.tv_dialog_version_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 1) instanceof RouteMapperActivity) {
                return;//当前页面已是轨迹页面时不弹框
            }
            if (UserCache.getRouteLineInfo() == null) {
                return;
            }
            NoTitleDialog trackDialog = new NoTitleDialog(activity, "您的轨迹记录尚未结束是否继续？", () ->
                    RouteMapperActivity.startRouteWithStatus(activity, 1002)
                    , () -> RouteMapperActivity.startRouteWithStatus(activity, 1001));
            trackDialog.setSubmitText("结束");
            trackDialog.setCancelText("继续");
            trackDialog.getDialog().show();
        });
        dialog.findViewById(R.id.tv_dialog_version_update).setOnClickListener(v -> {
            dialog.dismiss();
            // An already downloaded APK is installed instead of being fetched again.
            if (apkExists()) {
                receiver.installNormal();
            } else {
                // The prompt text is set on a dialog that has just been dismissed.
                startDownload(versionInfo.downloadUrl, fileName);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_dialog_version_prompt);
                textView.setText("新版本下载中...");
            }
        });
    }

    private void bindForceDialog(BaseActivity activity, Dialog dialog, VersionInfo versionInfo, String fileName) {
        // Forced mode cannot be dismissed by back or an outside tap, so the user must download.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbar_version_download);
        TextView tvInstall = (TextView) dialog.findViewById(R.id.tv_install);
        TextView tvDownload = (TextView) dialog.findViewById(R.id.tv_dialog_version_update);
        tvDownload.setOnClickListener(v -> {
            if (apkExists()) {
                receiver.installNormal();
            } else {
                TextView textView = (TextView) dialog.findViewById(R.id.tv_dialog_version_prompt);
                textView.setText("新版本下载中...");
                // The id is kept so that queryProgress can follow this download.
                downloadId = startDownload(versionInfo.downloadUrl, fileName);
                tvInstall.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // The download button is hidden, so a second click cannot enqueue another download
                // while this one runs.
                tvDownload.setVisibility(View.GONE);
                // Ticks every second on the main thread, and bindUntilEvent ends the subscription
                // when the activity is destroyed. The subscriber receives this updater, the
                // progress views and the dialog.
                subscription = Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new DownloadProgressSubscriber(this, progressBar, tvInstall, tvDownload, activity, versionInfo, dialog));
            }
        });
    }

    /**
     * Sets the static downloading flag and the downloadManager field, which queryProgress needs
     * later.
     */
    private long startDownload(String downloadUrl, String fileName) {
        AppUtils.showToast("正在下载安装包!");
        downloading = true;
        downloadManager = (DownloadManager) MyApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // File(parent, child) joins the leading-slash name under the directory, giving the same
        // file that apkPath names.
        File downLoadFile = new File(MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        request.setDestinationUri(Uri.fromFile(downLoadFile));
        return downloadManager.enqueue(request);
    }

    /**
     * Reads the byte counts from the download's first cursor row and returns a whole percentage.
     * For example, 512000 of 2048000 bytes gives 25. With no matching row the result is 0.
     */
    private int queryProgress(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        int downloadProgress = 0;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                int downloadedBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                downloadProgress = (int) (downloadedBytes * 1f / totalBytes * 100f);
            }
        } finally {
            // The cursor is closed even if a column lookup throws.
            if (c != null) {
                c.close();
            }
        }
        return downloadProgress;
    }
}
