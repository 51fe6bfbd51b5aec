package app.stat;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobstat.Config;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 待上传文件处理器，扫描两类待发送文件并逐个上传。
 */
public class PendingFileUploader implements Runnable {
    public final StatScheduler manager;
    public final Context context;

    public PendingFileUploader(StatScheduler manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        // Any exception ends the whole pass silently. Remaining files wait for a later run.
        try {
            ArrayList<String> files = new ArrayList<String>();
            // Files listed for Config.PREFIX_SEND_DATA are tried before those listed for Config.PREFIX_SEND_DATA_FULL.
            files.addAll(StatScheduler.listFiles(manager, context, Config.PREFIX_SEND_DATA));
            files.addAll(StatScheduler.listFiles(manager, context, Config.PREFIX_SEND_DATA_FULL));
            Iterator<String> iterator = files.iterator();
            // 连续上传失败达到5次时停止，成功一次则重新计数
            int failureCount = 0;
            while (true) {
                if (iterator.hasNext()) {
                    String fileName = iterator.next();
                    String content = FileStore.read(context, fileName);
                    // Empty files are deleted without an upload attempt and do not change the
                    // failure count.
                    if (TextUtils.isEmpty(content)) {
                        FileStore.delete(context, fileName);
                        continue;
                    }
                    // Any file name containing Config.PREFIX_SEND_DATA_FULL is treated as a log, whichever list it
                    // came from.
                    boolean isLog = fileName.contains(Config.PREFIX_SEND_DATA_FULL);
                    if (StatScheduler.uploadFile(manager, context, content, isLog)) {
                        FileStore.delete(context, fileName);
                        failureCount = 0;
                    } else {
                        // A failed file is handed to moveFile with its content, then counts toward
                        // the limit. For example, fail, fail, success, then five fails stops at
                        // the eighth file.
                        StatScheduler.moveFile(context, fileName, content);
                        failureCount++;
                        if (failureCount >= 5) {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
        }
    }
}
