/*
 * Runnable that passes the holder's image and current textureId to GpuImageFilter.loadTexture and
 * stores the returned id on the holder.
 */
package com.netease.vcloud.video.effect.vcloud.filter;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public final class FilterUpdateTask implements Runnable {
    public GpuFilterHolder host;

    public FilterUpdateTask(GpuFilterHolder host) {
        this.host = host;
    }

    @Override
    public void run() {
        GpuFilterHolder.setTexture(host, GpuImageFilter.loadTexture(GpuFilterHolder.getImage(host), host.textureId));
    }
}
