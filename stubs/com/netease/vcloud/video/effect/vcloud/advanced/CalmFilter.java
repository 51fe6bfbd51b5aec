// Stand-in for the NetEase vcloud video effect SDK: the "calm" look filter (no GPU rendering here).
package com.netease.vcloud.video.effect.vcloud.advanced;

import android.content.Context;

import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;

public class CalmFilter extends GpuImageFilter {

    public CalmFilter(Context context) {
    }
}
