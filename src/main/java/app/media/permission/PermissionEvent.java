package app.media.permission;

/**
 * 权限申请结果
 */
public class PermissionEvent {
    public boolean granted;

    public PermissionEvent(boolean granted) {
        this.granted = granted;
    }
}
