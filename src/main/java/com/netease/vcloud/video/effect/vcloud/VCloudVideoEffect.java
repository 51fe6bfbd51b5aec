/*
 * Runs video frames through a GlProcessor that holds a chain of filters. Either init method
 * creates the processor and the beauty filter. setFilterType then builds a GroupFilter, made of an
 * optional style or whiten filter followed by the beauty filter, and installs it on the processor.
 * The frame methods render a buffer or a texture to RGBA bytes. Filter and beauty levels are
 * stored so that they carry over each time the chain is rebuilt. After filterUnInit the frame
 * methods return null and filter changes are ignored.
 */
package com.netease.vcloud.video.effect.vcloud;

import android.content.Context;
import android.opengl.EGL14;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.vcloud.advanced.BeautyFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.BrooklynFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.CalmFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.CleanFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.FairytaleFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.HealthyFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.NatureFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.PixarFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.TenderFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.WhitenFilter;
import com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.GpuImageFilter;
import com.netease.vcloud.video.effect.vcloud.gl.GlProcessor;
import com.netease.vcloud.video.effect.vcloud.filter.Filter;
import com.netease.vcloud.video.effect.vcloud.filter.GpuImageFilterAdapter;
import com.netease.vcloud.video.effect.vcloud.filter.GroupFilter;

import java.util.LinkedList;

public final class VCloudVideoEffect extends VideoEffect {
    public Context context;
    public FilterType filterType;
    /**
     * Stored so that each newly built style filter starts at the last level set.
     */
    public float filterLevel = 0;
    public int beautyLevel = 0;
    /**
     * Last frame size seen; both start at 0, so the first buffer frame always counts as a size
     * change.
     */
    public int width = 0, height = 0;

    public GlProcessor processor;
    public BeautyFilter beautyFilter;
    /**
     * The style filter from the last setFilterType; whiten sets it to null, while none and default
     * leave the previous instance in place.
     */
    public GpuImageFilter gpuFilter;

    /**
     * Static accessor used by FilterSwitchThread to read the type it should restore.
     */
    public static FilterType getFilterType(VCloudVideoEffect effect) {
        return effect.filterType;
    }

    @Override
    public boolean filterInit(Context context) {
        this.context = context;
        // Binds to the EGL context current on the calling thread, so this must be called on the
        // thread that owns the GL context.
        processor = new GlProcessor(EGL14.eglGetCurrentContext());
        beautyFilter = new BeautyFilter(this.context);
        return true;
    }

    @Override
    public boolean filterInitWithoutGLContext(Context context) {
        this.context = context;
        // Same setup as filterInit, but passes no EGL context to the processor.
        processor = new GlProcessor(null);
        beautyFilter = new BeautyFilter(this.context);
        return true;
    }

    @Override
    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        // 宽高变化时先清除滤镜，稍后在新线程中恢复当前滤镜
        if (this.width != width || this.height != height) {
            // For example, going from 640x480 to 480x640 records the new size and starts the
            // clear-and-restore below.
            this.width = width;
            this.height = height;
            if (filterType != null) {
                FilterType current = filterType;
                setFilterType(FilterType.none);
                // setFilterType(none) overwrote filterType with none, so the saved type is put
                // back for the thread to restore.
                filterType = current;
                // For roughly 150 ms the processor has no filter, so frames in that window come
                // out unfiltered.
                new FilterSwitchThread(this).start();
            }
        }
        // The size is still recorded when uninitialised, but no frame is produced.
        if (processor == null) {
            return null;
        }
        return processor.processBuffer(format, data, width, height);
    }

    @Override
    public byte[] filterTextureToRGBA(int texture, int width, int height) {
        if (processor == null) {
            return null;
        }
        return processor.processTexture(texture, width, height);
    }

    @Override
    public void filterUnInit() {
        context = null;
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }

    @Override
    public void setFilterType(VCloudVideoEffect.FilterType type) {
        // Before init or after uninit the call is dropped and filterType is not updated.
        if (processor == null) {
            return;
        }
        // Chain order is whiten or style filter first, then beauty.
        LinkedList<Filter> filters = new LinkedList<>();
        switch (type) {
            case none:
                break;
            case clean:
                gpuFilter = new CleanFilter(context);
                break;
            case brooklyn:
                gpuFilter = new BrooklynFilter(context);
                break;
            case fairytale:
                gpuFilter = new FairytaleFilter(context);
                break;
            case healthy:
                gpuFilter = new HealthyFilter(context);
                break;
            case whiten:
                gpuFilter = null;
                filters.add(new WhitenFilter());
                break;
            case nature:
                gpuFilter = new NatureFilter(context);
                break;
            case calm:
                gpuFilter = new CalmFilter(context);
                break;
            case tender:
                gpuFilter = new TenderFilter(context);
                break;
            case pixar:
                gpuFilter = new PixarFilter(context);
                break;
            default:
                break;
        }

        // none installs no chain at all, so the beauty filter is skipped too and the beauty level
        // has no visible effect.
        if (type == FilterType.none) {
            processor.setFilter(null);
            filterType = type;
            return;
        }
        // For example, brooklyn gives [adapter(brooklyn), adapter(beauty)], and whiten gives
        // [WhitenFilter, adapter(beauty)].
        if (gpuFilter != null) {
            gpuFilter.setLevel(filterLevel);
            filters.add(new GpuImageFilterAdapter(gpuFilter));
        }
        // Both init methods create beautyFilter alongside the processor, so the list is normally
        // non-empty here, which GroupFilter's constructor requires.
        if (beautyFilter != null) {
            beautyFilter.setLevel(beautyLevel);
            filters.add(new GpuImageFilterAdapter(beautyFilter));
        }
        processor.setFilter(new GroupFilter(filters));
        filterType = type;
    }

    @Override
    public void setFilterLevel(float level) {
        // Updates the live style filter right away; the stored value is used when the chain is
        // rebuilt.
        filterLevel = level;
        if (gpuFilter != null) {
            gpuFilter.setLevel(level);
        }
    }

    @Override
    public void setBeautyLevel(int level) {
        // Same pattern as setFilterLevel, applied to the beauty filter that every non-none chain
        // includes.
        beautyLevel = level;
        if (beautyFilter != null) {
            beautyFilter.setLevel(level);
        }
    }
}
