/*
 * Callable that passes the inverse of its flag to AVEngineKit.b_2.b and, when AVEngineKit.u is
 * non-null, to that object's a method.
 */
package app.call;

import cn.wildfirechat.avenginekit.AVEngineKit;

import java.util.concurrent.Callable;

public class ToggleFirstTask implements Callable<Boolean> {
    public final AVEngineKit.b_2 owner;
    public final boolean enabled;

    public ToggleFirstTask(AVEngineKit.b_2 owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public Boolean call() {
        AVEngineKit.b_2.b(this.owner, !enabled);
        if (AVEngineKit.u(this.owner.this$0) != null) {
            AVEngineKit.u(this.owner.this$0).a(!enabled);
            // The result tells the caller whether u was present: enabled = true sends false to
            // both calls and returns true.
            return true;
        }
        return false;
    }
}
