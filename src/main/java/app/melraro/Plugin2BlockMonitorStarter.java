/*
 * Does the same as BlockMonitorStarter, but for MainThreadBlockPlugin2. It resolves that plugin's
 * SampleClass methods startSample, doSample(int, int) and finishSample(int, int, int) by
 * reflection. It passes them to BlockMonitor.start with a new SampleClass instance and the
 * plugin's threshold and interval.
 */
package app.melraro;

import android.app.Application;

import com.ali.telescope.internal.plugins.mainthreadblock.BlockMonitor;
import com.ali.telescope.internal.plugins.mainthreadblock.MainThreadBlockPlugin2;

import java.lang.reflect.Method;

/**
 * 启动BlockMonitor的工具类
 */
public class Plugin2BlockMonitorStarter implements Runnable{

    public final MainThreadBlockPlugin2 plugin;
    public final Application application;

    public Plugin2BlockMonitorStarter(MainThreadBlockPlugin2 blockPlugin, Application application) {
        this.plugin = blockPlugin;
        this.application = application;
    }

    @Override
    public void run() {
        try {
            Method startMethod = MainThreadBlockPlugin2.SampleClass.class.getDeclaredMethod("startSample");
            Method doSample = MainThreadBlockPlugin2.SampleClass.class.getDeclaredMethod("doSample", int.class, int.class);
            Method finishMethod = MainThreadBlockPlugin2.SampleClass.class.getDeclaredMethod("finishSample", int.class, int.class, int.class);
            BlockMonitor.start(application,
                    MainThreadBlockPlugin2.getBlockThreshold(plugin),
                    MainThreadBlockPlugin2.getSampleInterval(plugin),
                    5,
                    plugin.new SampleClass(application),
                    startMethod,
                    doSample,
                    finishMethod);
        } catch (Exception e) {
            // Reached when a method lookup or the start call throws. The error is only printed,
            // and the run ends without trying again.
            e.printStackTrace();
        }
    }

}
