// Stand-in for Ali telescope's com.ali.telescope.internal.plugins.memleak.MemoryLeak (APM SDK, not
// served). The SDK forks a native process that reads a heap dump and writes the leaks it finds to
// the result file; that engine is not here, so no analysis runs and no result file is written.
package com.ali.telescope.internal.plugins.memleak;

public class MemoryLeak {
    public static void forkAndAnalyze(String hprofPath, String resultPath, String referenceClassName, String packageName) {
    }
}
