package core.auth.callback;

import sdk.core.callback.StateCallback;

/**
 * 登录页监听IM连接状态
 */
public interface SessionListener extends StateCallback {
}
