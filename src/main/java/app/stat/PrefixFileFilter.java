package app.stat;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 以指定前缀过滤文件名的过滤器。
 */
public class PrefixFileFilter implements FilenameFilter {
    public final StatScheduler manager;
    public final String prefix;

    public PrefixFileFilter(StatScheduler manager, String prefix) {
        this.manager = manager;
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Case-sensitive prefix test on the bare file name. The directory argument is ignored.
        if (name.startsWith(prefix)) {
            return true;
        } else {
            return false;
        }
    }
}
