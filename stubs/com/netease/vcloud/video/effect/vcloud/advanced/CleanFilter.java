// Stand-in for the NetEase vcloud video effect SDK: the "clean" look filter (no GPU rendering here).
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public class CleanFilter extends GpuImageFilter {

    public CleanFilter(Context context) {
    }
}
