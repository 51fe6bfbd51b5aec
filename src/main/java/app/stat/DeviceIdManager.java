package app.stat;

import android.content.Context;
import android.text.TextUtils;

/**
 * 设备ID管理类，负责加载和管理设备唯一标识。
 * 采用单例模式，优先从本地读取设备ID，若不存在则通过远程服务获取。
 */
public class DeviceIdManager {

    /**
     * A shared static value, so every instance and caller sees the same id.
     */
    public static String deviceId = "";
    public static DeviceIdManager instance = new DeviceIdManager();

    /**
     * 设置设备ID并返回。
     *
     * @param deviceId 设备ID字符串
     * @return 设置后的设备ID
     */
    public static String setDeviceId(String deviceId) {
        DeviceIdManager.deviceId = deviceId;
        return deviceId;
    }

    /**
     * 获取当前设备ID。
     *
     * @return 设备ID字符串，未初始化时返回空字符串
     */
    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * 获取单例实例。
     *
     * @return DeviceIdManager实例
     */
    public static DeviceIdManager getInstance() {
        return instance;
    }

    /**
     * 加载设备ID，优先从本地读取，为空时通过远程服务获取。
     *
     * @param context  应用上下文
     * @param callback 设备ID加载完成的回调
     */
    public void loadDeviceId(Context context, DeviceIdLoadCallback callback) {
        // Overwrites the stored id with the local read, even when that read is empty.
        deviceId = DeviceIdReader.read(context);
        if (!TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                // With a local id, the callback fires synchronously on the caller's thread.
                callback.onDeviceIdLoaded(deviceId);
            }
        } else {
            // Otherwise the callback fires later through IdResultForwarder, and never if the
            // fetched id is empty.
            DeviceIdFetcher.fetch(context, new IdResultForwarder(this, callback));
        }
    }
}
