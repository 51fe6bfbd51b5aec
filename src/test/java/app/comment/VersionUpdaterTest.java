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
import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;
import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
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
import java.util.Collections;

import app.http.GsonUtils;
import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;
import backend.TestData;
import backend.TestViews;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start's version data on the main screen: the update offer, the download and the install of the
 * new APK, or, with no new version, the prompt to go on with an unfinished route recording; and the
 * start's advert.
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
        assertNull(dialog.findViewById(R.id.tv_dialog_version_cancel));
        assertEquals("立即更新", text(dialog, R.id.tv_dialog_version_update));
    }

    /** The operators publish the start's advert of an uploaded picture; its url. */
    private static String serverAdvert() throws Exception {
        File image = File.createTempFile("advert", ".jpg");
        String imgUrl = ApiRequests.uploadImages(Collections.singletonList(image), Schedulers.immediate()).toBlocking().first().get(0).url;
        TestData.add("advertisement", "{\"type\":5,\"itemID\":0,\"title\":\"越野嘉年华\",\"url\":\"https://www.example.com/carnival\",\"imgUrl\":\"" + imgUrl + "\"}");
        return imgUrl;
    }

    @Test
    public void advertIsFetchedThenShownAndOpensItsTarget() throws Exception {
        String imgUrl = serverAdvert();
        startedFromLauncher();
        TestBackend.waitFor(() -> UserPrefs.getAdvertImageUrl() != null);
        assertTrue(new File(UserPrefs.getAdvertImageUrl()).exists());

        MyHomeActivity home = startedFromLauncher();
        assertEquals(View.VISIBLE, home.ivAdvert.getVisibility());
        TestBackend.waitFor(() -> "3 | 跳过".equals(home.tvJump.getText().toString()));
        Screens.click(home.ivAdvert);
        assertEquals("https://www.example.com/carnival", Screens.next(home, AgreementWebViewActivity.class).getStringExtra(AgreementWebViewActivity.URL_EXTRA));
        assertEquals(View.GONE, home.ivAdvert.getVisibility());

        int yard = TestData.add("place", "{\"placeName\":\"Dune Park\",\"auditing\":1}").get("id").getAsInt();
        TestData.add("advertisement", "{\"type\":1,\"itemID\":" + yard + ",\"imgUrl\":\"" + imgUrl + "\"}");
        MyHomeActivity skipped = startedFromLauncher();
        assertEquals(View.VISIBLE, skipped.ivAdvert.getVisibility());
        Screens.click(skipped.tvJump);
        assertEquals(View.GONE, skipped.ivAdvert.getVisibility());
        TestBackend.waitFor(() -> GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class).advertisement.type == 1);
        MyHomeActivity next = startedFromLauncher();
        Screens.click(next.ivAdvert);
        assertEquals(yard, Screens.next(next, YardDetailTestActivity.class).getIntExtra("yard_detail_key", 0));
    }

    @Test
    public void withdrawnAdvertIsNoLongerShown() throws Exception {
        serverAdvert();
        startedFromLauncher();
        TestBackend.waitFor(() -> UserPrefs.getAdvertImageUrl() != null);

        TestData.clear("advertisement");
        startedFromLauncher();
        TestBackend.waitFor(() -> UserPrefs.getAdvertImageUrl() == null);
        MyHomeActivity next = startedFromLauncher();
        assertEquals(View.GONE, next.ivAdvert.getVisibility());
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
