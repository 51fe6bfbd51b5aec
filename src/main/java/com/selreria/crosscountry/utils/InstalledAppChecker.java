package com.selreria.crosscountry.utils;

import com.netease.nim.demo.MyApplication;

import app.comment.CommonUtils;

/**
 * Whether a share target app is installed.
 */
public class InstalledAppChecker {

    public static boolean isWeiboInstalled() {
        return CommonUtils.isPackageInstalled(MyApplication.getInstance(), "com.sina.weibo");
    }
}
