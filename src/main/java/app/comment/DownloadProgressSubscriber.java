package app.comment;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selreria.crosscountry.bean.VersionInfo;
import com.netease.nim.uikit.common.activity.BaseActivity;

import java.util.Locale;

import rx.Subscriber;

//强制更新下载进度，每秒一次
public class DownloadProgressSubscriber extends Subscriber<Long> {

    public final VersionUpdater updater;
    public final ProgressBar progressBar;
    public final TextView tvInstall;
    public final TextView tvDownload;
    public final BaseActivity activity;
    public final VersionInfo versionInfo;
    public final Dialog dialog;

    public DownloadProgressSubscriber(VersionUpdater updater, ProgressBar progressBar, TextView tvInstall, TextView tvDownload,
                                      BaseActivity activity, VersionInfo versionInfo, Dialog dialog) {
        this.updater = updater;
        this.progressBar = progressBar;
        this.tvInstall = tvInstall;
        this.tvDownload = tvDownload;
        this.activity = activity;
        this.versionInfo = versionInfo;
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The forced dialog cannot be closed by the user, so it is shown again to retry.
        VersionUpdater.downloading = false;
        dialog.dismiss();
        VersionUpdater.showDialog(updater, activity, versionInfo);
    }

    @Override
    public void onNext(Long t) {
        int progress = VersionUpdater.getProgress(updater, VersionUpdater.getDownloadId(updater));
        progressBar.setProgress(progress);
        tvInstall.setText(String.format(Locale.CHINA, "%d%%", progress));
        // Once the file is complete the ticks stop and the button comes back; tapping it installs.
        if (progress >= 100 && VersionUpdater.isApkReady(updater)) {
            if (VersionUpdater.getSubscription(updater) != null) {
                VersionUpdater.getSubscription(updater).unsubscribe();
            }
            progressBar.setVisibility(View.GONE);
            tvInstall.setVisibility(View.GONE);
            tvDownload.setVisibility(View.VISIBLE);
        }
    }
}
