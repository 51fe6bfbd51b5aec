// Stand-in for Ali telescope's com.ali.telescope.internal.plugins.memleak.KeyedWeakReference (APM
// SDK, not served): a weak reference to a watched object, with a key and a name.
package com.ali.telescope.internal.plugins.memleak;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class KeyedWeakReference extends WeakReference<Object> {
    public final String key;
    public final String name;

    public KeyedWeakReference(Object referent, String key, String name, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
        this.name = name;
    }
}
