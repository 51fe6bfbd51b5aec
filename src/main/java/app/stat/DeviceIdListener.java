package app.stat;

/**
 * 设备ID加载成功的监听器接口。
 */
public interface DeviceIdListener {

    /**
     * 设备ID加载完成时回调。
     *
     * @param deviceId 设备ID字符串
     */
    void onDeviceIdReady(String deviceId);
}
