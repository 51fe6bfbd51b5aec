// Stand-in for the NetEase vcloud video effect SDK: puts a GpuImageFilter into a filter chain, passing the level on.
package com.netease.vcloud.video.effect.vcloud.filter;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public class GpuImageFilterAdapter extends Filter {
    public final GpuImageFilter filter;

    public GpuImageFilterAdapter(GpuImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public void setLevel(int level) {
        super.setLevel(level);
        filter.setLevel(level);
    }
}
