package app.comment;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.VersionInfo;
import com.yueyexia.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;

import app.util.UserPrefs;
import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check of the main screen: the offer, the download and the install of the new APK. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdaterTest {

    private static final String APK = "https://download.example/app/yueyexia-2.4.0.apk";

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    @After
    public void tearDown() {
        VersionUpdater.downloading = false;
    }

    /** The start-up data as the server sent it, with its version data. */
    private static void serverVersion(int needUpdate, int updateMode) {
        UserPrefs.setInitData("{\"versionData\":{\"version\":\"2.4.0\",\"needUpdate\":" + needUpdate + ",\"updateMode\":" + updateMode
                + ",\"downloadUrl\":\"" + APK + "\",\"size\":35.5,\"content\":[\"越野圈改版\",\"修复若干问题\"]}}");
    }

    /** The main screen, then the version event it takes on. */
    private static MyHomeActivity homeWithVersionEvent() {
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, new Intent()).setup().get();
        VersionInfo event = new VersionInfo();
        event.downloadUrl = APK;
        EventBus.getDefault().postSticky(event);
        TestBackend.waitFor(() -> true);
        return home;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newVersionIsOfferedDownloadedAndInstalled() throws Exception {
        serverVersion(1, 0);
        MyHomeActivity home = homeWithVersionEvent();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("最新版本 : 2.4.0", text(dialog, R.id.tv_dialog_version_name));
        assertEquals("新版本大小 : 35.5M", text(dialog, R.id.tv_dialog_version_size));
        assertEquals("越野圈改版\n修复若干问题\n", text(dialog, R.id.tv_dialog_version_content));

        Screens.click(dialog.findViewById(R.id.tv_dialog_version_update));
        assertFalse(dialog.isShowing());
        assertEquals("正在下载安装包!", Screens.toast());
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        assertEquals(APK, shadowOf(shadow.getRequest(shadow.getRequestCount() - 1)).getUri().toString());
        assertTrue(VersionUpdater.apkPath.endsWith("/yueyexia-2.4.0.apk"));

        // the system finishes the download
        File apk = new File(VersionUpdater.apkPath);
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K'});
        }
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        TestBackend.waitFor(() -> true);
        assertFalse(VersionUpdater.downloading);
        Intent install = shadowOf(app).getNextStartedActivity();
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.yueyexia.app.FileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        serverVersion(1, 1);
        homeWithVersionEvent();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void currentVersionOffersNothing() {
        serverVersion(0, 0);
        homeWithVersionEvent();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
