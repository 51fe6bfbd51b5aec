/*
 * Chains filters so that each one renders into its own offscreen framebuffer, whose texture feeds
 * the next filter, and the last one draws into the caller's target. setSize must run before draw,
 * because it gives each entry its framebuffer and texture; release deletes them along with each
 * inner filter.
 */
package com.netease.vcloud.video.effect.vcloud.filter;

import android.opengl.GLES20;

import com.netease.vcloud.video.effect.vcloud.gl.FramebufferFactory;

import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.List;

public final class GroupFilter extends Filter {
    public LinkedList<FilterEntry> filters;

    public GroupFilter(List<Filter> filters) {
        // Rejecting an empty list means draw always has a last filter that writes to the target.
        if (filters.isEmpty()) {
            throw new IllegalArgumentException("can not create empty GroupFilter");
        }
        this.filters = new LinkedList<>();
        for (Filter filter : filters) {
            this.filters.add(new FilterEntry(filter));
        }
    }

    @Override
    public void release() {
        super.release();
        for (FilterEntry entry : filters) {
            entry.filter.release();
            // These ids come from setSize, so they are only valid after it has run.
            GLES20.glDeleteFramebuffers(1, new int[]{entry.framebuffer}, 0);
            GLES20.glDeleteTextures(1, new int[]{entry.texture}, 0);
        }
    }

    /**
     * The same level goes to the group and to every member.
     */
    @Override
    public void setLevel(int level) {
        super.setLevel(level);
        for (FilterEntry entry : filters) {
            entry.filter.setLevel(level);
        }
    }

    @Override
    public void draw(int texture, int target, FloatBuffer position, FloatBuffer textureCord) {
        // With three filters A, B and C: A reads the input into A's framebuffer, B reads A's
        // texture into B's framebuffer, and C reads B's texture into target. A single filter draws
        // the input straight into target.
        int t = texture;
        FilterEntry preEntry = null;
        for (int i = 0; i < filters.size(); i++) {
            FilterEntry entry = filters.get(i);
            if (preEntry != null) {
                t = preEntry.texture;
            }
            if (i == filters.size() - 1) {
                entry.filter.draw(t, target, position, textureCord);
            } else {
                entry.filter.draw(t, entry.framebuffer, position, textureCord);
            }
            preEntry = entry;
        }
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        for (FilterEntry entry : filters) {
            entry.filter.setSize(width, height);
            int[] framebuffer = new int[1];
            int[] texture = new int[1];
            // Every entry gets its own buffer sized to the group, including the last entry, whose
            // buffer draw never uses.
            FramebufferFactory.createFramebuffer(framebuffer, texture, this.width, this.height);
            entry.framebuffer = framebuffer[0];
            entry.texture = texture[0];
        }
    }

    /**
     * Pairs a filter with the framebuffer it renders into and the texture that backs it.
     */
    final class FilterEntry {
        public int framebuffer;
        public int texture;
        public Filter filter;

        public FilterEntry(Filter filter) {
            this.filter = filter;
        }
    }
}
