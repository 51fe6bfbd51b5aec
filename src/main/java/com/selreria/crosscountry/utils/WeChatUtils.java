package com.selreria.crosscountry.utils;

import com.netease.nim.demo.MyApplication;

import app.comment.CommonUtils;

/**
 * WeChat checks.
 */
public class WeChatUtils {

    public static boolean isWeChatInstalled() {
        return CommonUtils.isPackageInstalled(MyApplication.getInstance(), "com.tencent.mm");
    }
}
