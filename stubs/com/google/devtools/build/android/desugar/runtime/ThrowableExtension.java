// Stand-in for desugar's runtime class com.google.devtools.build.android.desugar.runtime.ThrowableExtension
// (injected by D8/desugar, no Maven artifact): on Java 17 it hands on to Throwable itself.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
