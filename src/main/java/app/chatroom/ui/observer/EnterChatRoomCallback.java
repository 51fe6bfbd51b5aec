package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.ChatRoomActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import app.util.AppUtils;

/**
 * 进入聊天室结果：成功后显示消息界面，失败则提示并关闭界面
 */
public class EnterChatRoomCallback implements RequestCallback<EnterChatRoomResultData> {

    public final ChatRoomActivity activity;

    public EnterChatRoomCallback(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EnterChatRoomResultData result) {
        activity.resetEnterState();
        activity.roomInfo = result.getRoomInfo();
        activity.addMessageFragment();
        activity.entered = true;
    }

    @Override
    public void onFailed(int code) {
        activity.resetEnterState();
        if (code == ResponseCode.RES_ENONEXIST) {
            AppUtils.showToastText("聊天室不存在");
        } else {
            AppUtils.showToastText("进入聊天室失败, code=" + code);
        }
        activity.finish();
    }

    @Override
    public void onException(Throwable exception) {
        activity.resetEnterState();
        AppUtils.showToastText("进入聊天室失败");
        activity.finish();
    }
}
