package com.selreria.crosscountry.session.ui;

import android.content.Intent;
import android.graphics.Bitmap;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.util.UserPrefs;
import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Web pages: the welcome advert's page, the terms from the settings, and a banner's page. */
@RunWith(RobolectricTestRunner.class)
public class AgreementWebViewActivityTest {

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    private static String title(android.app.Activity page) {
        return ((android.widget.TextView) page.findViewById(R.id.action_bar_title_tv)).getText().toString();
    }

    private static AgreementWebViewActivity open(Intent intent) {
        AgreementWebViewActivity page = Robolectric.buildActivity(AgreementWebViewActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        return page;
    }

    @Test
    public void advertOpensItsWebPage() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "advert.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserPrefs.setAdvertImageUrl(image.getAbsolutePath());
        // the start-up data the server sent, with its advert
        UserPrefs.setInitData("{\"advertisement\":{\"type\":5,\"title\":\"越野嘉年华\",\"url\":\"https://www.example.com/carnival\"}}");
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, new Intent().putExtra("isComeWelcome", true)).setup().get();
        Screens.click(home.ivAdvert);
        Intent intent = Screens.next(home, AgreementWebViewActivity.class);
        AgreementWebViewActivity page = open(intent);
        assertEquals("越野嘉年华", title(page));
        assertEquals("https://www.example.com/carnival", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(android.view.View.GONE, home.ivAdvert.getVisibility());
    }

    @Test
    public void settingsOpenTheTerms() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        Screens.click(settings, R.id.ll_setting_app_upgrade);
        AgreementWebViewActivity page = open(Screens.next(settings, AgreementWebViewActivity.class));
        assertEquals("隐私条款和服务条款", title(page));
        assertEquals("http://api.app.example/h5/terms.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void bannerPageLoadsItsUrl() {
        HomeInfo.BannerInfo banner = new HomeInfo.BannerInfo();
        banner.setTitle("车友投票");
        banner.setUrl("https://www.example.com/vote");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra(WebViewActivity.BANNER_EXTRA, banner);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("车友投票", title(page));
        assertEquals("https://www.example.com/vote", shadowOf(page.webView).getLastLoadedUrl());
    }
}
