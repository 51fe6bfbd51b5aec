package app.comment;

import android.content.Context;
import android.os.Environment;

import com.netease.nim.demo.MyApplication;

import java.io.File;

/**
 * The app's folders on external storage (falling back to internal storage).
 */
public class AppFileHelper {

    public final Context context;

    public AppFileHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppFileHelper getInstance(Context context) {
        return new AppFileHelper(context);
    }

    /**
     * A file under the app's root folder, e.g. getFile("/route_map_1.png").
     */
    public File getFile(String name) {
        return new File(getRootPath() + name);
    }

    public static String getRootPath() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getExternalRootPath() {
        return getRootPath();
    }

    public static String getDownloadDir() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
