/*
 * Timer task that ends an unanswered call with CallEndReason.Timeout. The timer thread only checks
 * that the call exists and is not Connected, then submits checkAnswerTimeout, which logs the
 * timeout message when it can and ends the call.
 */
package app.call;

import cn.wildfirechat.avenginekit.AVEngineKit;

import java.util.TimerTask;

public class AnswerTimeoutTask extends TimerTask {
    public final AVEngineKit.b_2 owner;

    public AnswerTimeoutTask(AVEngineKit.b_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if(AVEngineKit.a(owner.this$0) != null){
            if(AVEngineKit.b_2.e(AVEngineKit.a(owner.this$0)) != AVEngineKit.CallState.Connected){
                AVEngineKit.b(owner.this$0).submit(() -> checkAnswerTimeout());
            }
        }
    }

    private void checkAnswerTimeout() {
        if(AVEngineKit.a(owner.this$0) != null){
            // Checked again because the call may have connected between the timer firing and this
            // submitted task running.
            if(AVEngineKit.b_2.e(AVEngineKit.a(owner.this$0)) != AVEngineKit.CallState.Connected){
                if(AVEngineKit.b_2.d(AVEngineKit.a(owner.this$0)) != null){
                    AVEngineKit.b_2.d(AVEngineKit.a(owner.this$0)).m("Wait anwser timeout");
                }
                AVEngineKit.b_2.a(AVEngineKit.a(owner.this$0), AVEngineKit.CallEndReason.Timeout);
            }
        }
    }
};
