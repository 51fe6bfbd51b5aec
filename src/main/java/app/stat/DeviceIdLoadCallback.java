package app.stat;

/**
 * 设备ID加载完成的回调接口。
 */
public interface DeviceIdLoadCallback {

    /**
     * 设备ID加载完成时回调。
     *
     * @param deviceId 获取到的设备ID字符串
     */
    void onDeviceIdLoaded(String deviceId);
}
