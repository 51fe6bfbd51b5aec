package com.selreria.crosscountry.club.activity;

/**
 * 重新加载列表
 */
public interface OnRetryListener {
    void onRetry();
}
