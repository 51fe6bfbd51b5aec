package app.stat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * 远程服务连接回调，用于通过远程服务获取设备ID。
 */
public final class RemoteIdConnection implements ServiceConnection {

    public final DeviceIdListener listener;

    /**
     * 构造远程服务连接实例。
     *
     * @param listener 设备ID加载成功的监听器
     */
    public RemoteIdConnection(DeviceIdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // Remote calls may throw. Any exception is printed and swallowed, so the listener is
            // simply not notified.
            IdServiceInterface idService = IdServiceInterface.IdServiceStub.asInterface(service);
            // An empty id or a null listener means no callback at all.
            if (!TextUtils.isEmpty(idService.getId()) && listener != null) {
                listener.onDeviceIdReady(idService.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disconnect needs no handling because no binder reference is kept past onServiceConnected.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
