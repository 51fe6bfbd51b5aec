/*
 * Wraps one shared AMap location client as an enum singleton. The client is built with the
 * application context on first access to INSTANCE. Only successful fixes are posted to the default
 * EventBus for subscribers. The start overloads rewrite flags on one shared option object and
 * apply it before each start, so each call overrides the flags of the previous one; stop halts
 * updates.
 */
package com.selreria.crosscountry.utils;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.netease.nim.demo.MyApplication;

import org.greenrobot.eventbus.EventBus;

public enum  LocationUtil {
    INSTANCE;
    public AMapLocationClient client;
    public AMapLocationClientOption option;
    public static final String TAG=LocationUtil.class.getName();
    /**
     * Runs once, on first access to INSTANCE, and needs MyApplication.getInstance() to be ready by
     * then.
     */
    LocationUtil(){
        client=new AMapLocationClient(MyApplication.getInstance().getApplicationContext());
        //设置默认参数
        initDefaultOption();
        //初始化定位监听
        client.setLocationListener(location -> {
            // Only error code 0 counts as a fix; failed locations are dropped and nobody is told
            // about them.
            if (location.getErrorCode() == 0) {
                EventBus.getDefault().post(location);
            }
        });
    }

    /**
     * 设置默认参数
     */
    private AMapLocationClientOption initDefaultOption(){
         if(option==null){
             option=new AMapLocationClientOption();
         }
         //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置连接超时
        option.setHttpTimeOut(30*1000);
        //设置定位间隔
        option.setInterval(2500);
        //设置定位同时是否需要返回地址描述
        option.setNeedAddress(true);
        //设置定位请求协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否开启wifi扫描
        option.setWifiScan(true);
        //设置是否开启定位缓存机制
        option.setLocationCacheEnable(true);
        return option;
    }

    /**
     * 开启持续定位
     */
    public void start(){
        // Continuous mode: start(false, false) turns GPS-first on and leaves the sensor and
        // one-shot flags off.
        start(false);
    }

    /**
     * 单次定位
     * @param isOnce
     */
    public void start(boolean isOnce){
        start(isOnce,false);
    }

    /**
     * 开始定位
     * @param isOnce true表示单次定位
     * @param isGPSFirst  true表示开启传感器
     */
    public void start(boolean isOnce,boolean isGPSFirst){
        Log.e(TAG,"location start --------------------- ");
        if(option==null){
            initDefaultOption();
        }
        //设置是否优先使用gps
        option.setGpsFirst(!isOnce);
        //设置传感器
        option.setSensorEnable(isGPSFirst);
        //设置是否为单次定位
        option.setOnceLocation(isOnce);
        //设置是否返回最后获取的最优质定位
        option.setOnceLocationLatest(isOnce);
        //设置定位参数
        client.setLocationOption(option);
        //启动定位
        client.startLocation();
    }

    public void stop(){
        Log.e(TAG,"------------------ location stop ");
        client.stopLocation();
    }
}
