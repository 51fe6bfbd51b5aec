import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites the support-library references of the AARs and jars in args[0] to androidx, into args[1]. */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> maps = new HashSet<>();
        File[] files = in.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName();
            File dest = new File(out, name);
            if ((name.endsWith(".aar") || name.endsWith(".jar")) && (!dest.exists() || f.lastModified() > dest.lastModified())) {
                maps.add(new FileMapping(f, dest));
            }
        }
        if (maps.isEmpty()) return;
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        processor.transform2(maps, true, false);
    }
}
