package app.session.listener;

import com.selreria.crosscountry.bean.LoginEvent;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.uikit.event.EmojiEvent;

import sdk.core.callback.StateCallback;

import app.chat.kit.util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 回调时若状态为 1，发送事件并结束activity
 */
public class LoginFinishCallback implements StateCallback {

    public final LoginActivity activity;

    public LoginFinishCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        // This reads NetworkUtils' state rather than the argument; unless it is 1, no event goes
        // out and the activity stays open.
        if (NetworkUtils.getInstance().getState() == 1) {
            EventBus.c().c(new EmojiEvent());
            //登录消息
            EventBus.c().c(new LoginEvent());

            activity.finish();
        }
    }
}
