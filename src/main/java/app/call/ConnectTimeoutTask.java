/*
 * Timer task that ends a call with CallEndReason.Timeout if it is still not Connected when the
 * connect timer fires. The timer thread makes a first check and submits checkConnectTimeout, which
 * repeats it before acting.
 */
package app.call;

import cn.wildfirechat.avenginekit.AVEngineKit;

import java.util.TimerTask;

public class ConnectTimeoutTask extends TimerTask {
    public final AVEngineKit.b_2 owner;

    public ConnectTimeoutTask(AVEngineKit.b_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AVEngineKit.a(owner.this$0) != null) {
            if (AVEngineKit.b_2.e(AVEngineKit.a(owner.this$0)) != AVEngineKit.CallState.Connected) {
                AVEngineKit.b(owner.this$0).submit(() -> checkConnectTimeout());
            }
        }
    }

    private void checkConnectTimeout() {
        if (AVEngineKit.a(owner.this$0) != null) {
            if (AVEngineKit.b_2.e(AVEngineKit.a(owner.this$0)) != AVEngineKit.CallState.Connected) {
                // Both the timeout message and the end of the call happen only inside this
                // non-null check.
                if (AVEngineKit.b_2.d(AVEngineKit.a(owner.this$0)) != null) {
                    AVEngineKit.b_2.d(AVEngineKit.a(owner.this$0)).m("Connect timeout");
                    AVEngineKit.b_2.a(AVEngineKit.a(owner.this$0), AVEngineKit.CallEndReason.Timeout);
                }
            }
        }
    }
};
