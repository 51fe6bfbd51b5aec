// Stand-in for the NetEase NIM SDK: the switch of third-party (vendor) push. There is no push channel here;
// the switch is kept and every change succeeds.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushService {
    private boolean enabled = true;

    public boolean isEnable() {
        return enabled;
    }

    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return LocalFuture.success(null);
    }
}
