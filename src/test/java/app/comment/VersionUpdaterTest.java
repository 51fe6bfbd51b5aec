package app.comment;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.demo.main.activity.WelcomeActivity;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.yueyexia.app.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;

import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;
import backend.TestData;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start's version data on the main screen: the update offer, the download and the install of the
 * new APK, or, with no new version, the prompt to go on with an unfinished route recording.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdaterTest {

    private static final String APK = "https://download.example/app/yueyexia-2.4.0.apk";

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    @After
    public void tearDown() {
        VersionUpdater.downloading = false;
    }

    /** The operators publish a version on the backend (the app is 2.3.8). */
    private static void serverVersion(String version, int updateMode) {
        TestData.add("version", "{\"versionName\":\"" + version + "\",\"updateMode\":" + updateMode
                + ",\"downloadUrl\":\"" + APK + "\",\"size\":35.5,\"content\":[\"越野圈改版\",\"修复若干问题\"]}");
    }

    /** The app started from the launcher, on the main screen once the start-up data has come. */
    private MyHomeActivity startedFromLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        WelcomeActivity welcome = screens.open(WelcomeActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        MyHomeActivity home = screens.open(MyHomeActivity.class, Screens.next(welcome, MyHomeActivity.class));
        TestBackend.waitFor(() -> !UserPrefs.getInitData().isEmpty());
        return home;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newVersionIsOfferedDownloadedAndInstalled() throws Exception {
        serverVersion("2.4.0", 0);
        MyHomeActivity home = startedFromLauncher();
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
        serverVersion("2.4.0", 1);
        startedFromLauncher();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void currentVersionOffersNothing() {
        serverVersion("2.3.8", 0);
        startedFromLauncher();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unfinishedRouteGoesOnFromTheStart() {
        UserCache.saveRouteLineInfo(new RouteLineReq());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyHomeActivity home = startedFromLauncher();
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(TestViews.findText(prompt, "您的轨迹记录尚未结束是否继续？"));
        assertNotNull(TestViews.findText(prompt, "结束"));
        Screens.click(TestViews.findText(prompt, "继续"));
        Intent mapper = Screens.awaitNext(home, RouteMapperActivity.class);
        assertEquals(1001, mapper.getIntExtra(RouteMapperActivity.KEY_ROUTE_STATUS, 0));
    }
}
