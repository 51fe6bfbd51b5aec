/*
 * Callable that passes the inverse of its flag to b on the object from AVEngineKit.u. It returns
 * true when that object exists, and false with nothing called when it is null.
 */
package app.call;

import cn.wildfirechat.avenginekit.AVEngineKit;

import java.util.concurrent.Callable;

public class ToggleSecondTask implements Callable<Boolean> {
    public final AVEngineKit.b_2 owner;
    public final boolean enabled;

    public ToggleSecondTask(AVEngineKit.b_2 owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public Boolean call() {
        if (AVEngineKit.u(this.owner.this$0) != null) {
            AVEngineKit.u(this.owner.this$0).b(!enabled);
            return true;
        }
        return false;
    }
}
