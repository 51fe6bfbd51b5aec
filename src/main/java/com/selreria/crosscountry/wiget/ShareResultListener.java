package com.selreria.crosscountry.wiget;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.AppUtils;

/**
 * Turns the outcome of a share started from a ShareBaseDialog into a toast.
 */
public class ShareResultListener implements UMShareListener {

    public final ShareBaseDialog dialog;

    public ShareResultListener(ShareBaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        AppUtils.showToastText("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (!throwable.getMessage().contains("没有安装应用")) {
            AppUtils.showToastText("分享失败");
        } else {
            AppUtils.showToastText("没有安装应用");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        AppUtils.showToastText("取消分享");
    }
}
