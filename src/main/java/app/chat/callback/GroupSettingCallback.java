package app.chat.callback;

import cn.wildfirechat.remote.GeneralCallback;

/**
 * Result of a change to a group conversation's settings.
 */
public interface GroupSettingCallback extends GeneralCallback {
}
