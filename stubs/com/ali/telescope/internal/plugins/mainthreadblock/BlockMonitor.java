// Stand-in for Ali telescope's com.ali.telescope.internal.plugins.mainthreadblock.BlockMonitor (APM
// SDK, not served). The SDK's native monitor samples the main thread and calls the sampler's
// start/sample/finish methods when the main thread blocks; that engine is not here, so starting it
// does nothing.
package com.ali.telescope.internal.plugins.mainthreadblock;

import android.app.Application;

import java.lang.reflect.Method;

public class BlockMonitor {
    public static void start(Application application, int blockThreshold, int sampleInterval, int maxSamples,
                             Object sampler, Method startSample, Method doSample, Method finishSample) {
    }
}
