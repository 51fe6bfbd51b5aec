/*
 * Background thread that waits about 150 ms and then re-applies the effect's stored filter type,
 * restoring the filter that was cleared when the frame size changed.
 */
package com.netease.vcloud.video.effect.vcloud;

import android.os.SystemClock;

public final class FilterSwitchThread extends Thread {
    public VCloudVideoEffect effect;

    public FilterSwitchThread(VCloudVideoEffect effect) {
        this.effect = effect;
    }

    @Override
    public void run() {
        // 稍作延迟后恢复之前的滤镜
        SystemClock.sleep(150);
        // filterType is read after the sleep, so a type set during the wait is the one applied.
        effect.setFilterType(VCloudVideoEffect.getFilterType(effect));
    }
}
