package app.session.listener;

import com.selreria.crosscountry.bean.LoginEvent;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.uikit.event.EmojiEvent;

import core.auth.callback.SessionListener;

import app.chat.kit.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 回调时若状态为 1，发送事件并结束activity
 */
public class LoginFinishCallback implements SessionListener {

    public final LoginActivity activity;

    public LoginFinishCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        // Unless the reported state is 1, no event goes
        // out and the activity stays open.
        if (state == 1) {
            EventBus.getDefault().post(new EmojiEvent());
            //登录消息
            EventBus.getDefault().post(new LoginEvent());

            activity.finish();
        }
    }
}
