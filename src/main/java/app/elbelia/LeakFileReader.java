/*
 * Parses the result file written by the analysis thread into LeakEvent objects, sends each one
 * through the plugin scheduler's reporter, and then deletes the file. Marker lines delimit the
 * records, and the last content line of each record becomes its key.
 */
package app.elbelia;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 检查泄露文件执行器
 */
public class LeakFileReader implements Runnable {
    public final LeakPlugin plugin;

    public LeakFileReader(LeakPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        if (LeakPlugin.getResultFile(plugin).exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(LeakPlugin.getResultFile(plugin))));
                StringBuilder builder = new StringBuilder();
                String line;
                String key = "";
                //每条记录以 *start 开始、*end 结束，记录的最后一行作为 key
                while ((line = reader.readLine()) != null) {
                    // Only *start clears the buffer, so content lines before the first *start are
                    // carried into the next record. Key is never reset, so an empty record keeps
                    // the previous record's key.
                    if (line.equals("*start")) {
                        builder.setLength(0);
                    } else if (line.equals("*end")) {
                        // For the lines *start, a, b, *end this sends key "b" with trace "a\nb\n".
                        // Records with an empty key or mentioning InputMethodManager are not sent.
                        if (!TextUtils.isEmpty(key) && !builder.toString().contains("InputMethodManager")) {
                            LeakEvent event = new LeakEvent(System.currentTimeMillis(), key, builder.toString());
                            LeakPlugin.getScheduler(plugin).getReporter().send(event);
                        }
                    } else {
                        builder.append(line).append("\n");
                        key = line;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs whether or not parsing succeeded, so records after a read error are
                // discarded along with the file.
                LeakPlugin.getResultFile(plugin).delete();
            }
        }
    }
}
