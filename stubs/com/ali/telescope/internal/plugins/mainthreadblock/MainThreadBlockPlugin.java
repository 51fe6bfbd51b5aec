// Stand-in for Ali telescope's com.ali.telescope.internal.plugins.mainthreadblock.MainThreadBlockPlugin
// (APM SDK, not served): the main-thread block plugin, with its block threshold and sampling
// interval (ms) and the sampler the BlockMonitor calls. With no telescope engine here the sampler
// records nothing.
package com.ali.telescope.internal.plugins.mainthreadblock;

import android.app.Application;

public class MainThreadBlockPlugin {
    public int blockThreshold = 2000;
    public int sampleInterval = 100;

    public static int getBlockThreshold(MainThreadBlockPlugin plugin) {
        return plugin.blockThreshold;
    }

    public static int getSampleInterval(MainThreadBlockPlugin plugin) {
        return plugin.sampleInterval;
    }

    public class SampleClass {
        public final Application application;

        public SampleClass(Application application) {
            this.application = application;
        }

        public void startSample() {
        }

        public void doSample(int index, int stackDepth) {
        }

        public void finishSample(int blockTime, int sampleCount, int stackDepth) {
        }
    }
}
