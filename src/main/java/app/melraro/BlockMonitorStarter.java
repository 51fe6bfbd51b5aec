/*
 * Starts main-thread block monitoring for a MainThreadBlockPlugin. It looks up the startSample,
 * doSample and finishSample methods of the plugin's SampleClass by reflection. It then hands them
 * to BlockMonitor.start, together with a new SampleClass bound to this plugin and the plugin's
 * block threshold and sample interval.
 */
package app.melraro;

import android.app.Application;

import com.ali.telescope.internal.plugins.mainthreadblock.BlockMonitor;
import com.ali.telescope.internal.plugins.mainthreadblock.MainThreadBlockPlugin;

import java.lang.reflect.Method;

/**
 * 启动BlockMonitor的工具类
 */
public class BlockMonitorStarter implements Runnable{

    public final MainThreadBlockPlugin plugin;
    public final Application application;

    public BlockMonitorStarter(MainThreadBlockPlugin blockPlugin, Application application) {
        this.plugin = blockPlugin;
        this.application = application;
    }

    @Override
    public void run() {
        try {
            //反射获取 SampleClass中的各个方法
            Method startMethod = MainThreadBlockPlugin.SampleClass.class.getDeclaredMethod("startSample");
            Method doSample = MainThreadBlockPlugin.SampleClass.class.getDeclaredMethod("doSample", int.class, int.class);
            Method finishMethod = MainThreadBlockPlugin.SampleClass.class.getDeclaredMethod("finishSample", int.class, int.class, int.class);
            //调用 BlockMonitor.start，启动阻塞监控流程
            BlockMonitor.start(application,
                    MainThreadBlockPlugin.getBlockThreshold(plugin),
                    MainThreadBlockPlugin.getSampleInterval(plugin),
                    5,
                    //创建SampleClass实例
                    plugin.new SampleClass(application),
                    startMethod,
                    doSample,
                    finishMethod);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
