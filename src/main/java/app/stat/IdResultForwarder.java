package app.stat;

import android.text.TextUtils;

/**
 * 转发设备ID加载结果。
 * 接收来自远程服务的设备ID，设置到DeviceIdManager并通知回调。
 */
public class IdResultForwarder implements DeviceIdListener {

    public final DeviceIdManager idManager;
    public final DeviceIdLoadCallback callback;

    /**
     * 构造ID结果转发器实例。
     *
     * @param idManager 设备ID管理器实例
     * @param callback  设备ID加载回调
     */
    public IdResultForwarder(DeviceIdManager idManager, DeviceIdLoadCallback callback) {
        this.idManager = idManager;
        this.callback = callback;
    }

    @Override
    public void onDeviceIdReady(String deviceId) {
        // An empty id is dropped, and the callback is never called for it.
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceIdManager.setDeviceId(deviceId);
            if (callback != null) {
                // Passes the value read back from the shared static field, not the parameter
                // directly.
                callback.onDeviceIdLoaded(DeviceIdManager.getDeviceId());
            }
        }
    }
}
