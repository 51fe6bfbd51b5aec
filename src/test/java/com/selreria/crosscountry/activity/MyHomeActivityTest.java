package com.selreria.crosscountry.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.netease.nim.demo.main.activity.WelcomeActivity;
import com.netease.nim.demo.main.fragment.home.ContactListFragment;
import com.netease.nim.demo.main.fragment.home.CorssCountryCircleFragment;
import com.netease.nim.demo.main.fragment.home.HomeFragment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpMessageListActivity;
import com.selreria.crosscountry.systemmsg.ExerciseMessageActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.util.UserPrefs;
import backend.PastTheGuide;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its four tabs and "+" button, the welcome advert and the intents it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeActivityTest {

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    private static MyHomeActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), MyHomeActivity.class);
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        return home;
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        TestBackend.waitFor(() -> true);
    }

    private static String next(MyHomeActivity home) {
        Intent next;
        // the permission requests come first
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String tabName(View tab) {
        return ((TextView) tab.findViewById(R.id.tv_main_tab_name)).getText().toString();
    }

    @Test
    public void showsHomeTabWithFourTabsAndAddButton() {
        MyHomeActivity home = open(new Intent());
        assertEquals("首页", tabName(home.buttonTab1));
        assertEquals("消息", tabName(home.buttonTab2));
        assertEquals("越野圈", tabName(home.buttonTab3));
        assertEquals("我的", tabName(home.buttonTab4));
        assertEquals(View.VISIBLE, home.ivAdd.getVisibility());
        assertTrue(home.buttonTab1.isSelected());
        assertEquals(0, home.viewPager.getCurrentItem());
        HomeFragment page = (HomeFragment) home.pagerAdapter.getItem(0);
        assertTrue(page.loaded);
        assertTrue(page.banner.isShown());
        assertEquals(View.GONE, home.ivAdvert.getVisibility());
    }

    @Test
    public void loggedOutTabsAndAddOpenLogin() {
        MyHomeActivity home = open(new Intent());
        next(home);
        home.buttonTab2.performClick();
        assertEquals(LoginActivity.class.getName(), next(home));
        TestBackend.waitFor(() -> true);
        home.ivAdd.performClick();
        assertEquals(LoginActivity.class.getName(), next(home));
        TestBackend.waitFor(() -> true);
        home.buttonTab3.performClick();
        assertEquals(LoginActivity.class.getName(), next(home));
        assertEquals(0, home.viewPager.getCurrentItem());
    }

    @Test
    public void signedInTabsSwitchPagesAndAddOpensCreateMenu() {
        TestSession.signIn("13900000501");
        MyHomeActivity home = open(new Intent());
        next(home);
        home.buttonTab3.performClick();
        advance(100);
        assertEquals(2, home.viewPager.getCurrentItem());
        assertTrue(home.buttonTab3.isSelected());
        CorssCountryCircleFragment circle = (CorssCountryCircleFragment) home.pagerAdapter.getItem(2);
        assertTrue(circle.loaded);
        assertTrue(circle.getView().findViewById(R.id.vp_circle).isShown());
        home.buttonTab4.performClick();
        advance(100);
        assertEquals(3, home.viewPager.getCurrentItem());
        home.buttonTab2.performClick();
        advance(100);
        assertEquals(1, home.viewPager.getCurrentItem());
        ContactListFragment contacts = (ContactListFragment) home.pagerAdapter.getItem(1);
        assertTrue(contacts.fragment.isAdded());
        assertTrue(contacts.fragment.getView().isShown());
        home.ivAdd.performClick();
        assertEquals(CreateDialogActivity.class.getName(), next(home));
    }

    @Test
    public void welcomeAdvertShowsThenSkips() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "advert.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserPrefs.setAdvertImageUrl(image.getAbsolutePath());
        MyHomeActivity home = open(new Intent().putExtra("isComeWelcome", true));
        assertEquals(View.VISIBLE, home.ivAdvert.getVisibility());
        assertEquals(View.INVISIBLE, home.viewPager.getVisibility());
        MyHomeActivity shown = home;
        TestBackend.waitFor(() -> shown.tvJump.getText().toString().equals("3 | 跳过"));
        home.tvJump.performClick();
        assertEquals(View.GONE, home.ivAdvert.getVisibility());
        assertEquals(View.VISIBLE, home.llNavigationBar.getVisibility());

        MyHomeActivity counted = open(new Intent().putExtra("isComeWelcome", true));
        TestBackend.waitFor(() -> counted.ivAdvert.getVisibility() == View.GONE);
        home = counted;
        assertEquals(View.VISIBLE, home.viewPager.getVisibility());
    }

    @Test
    public void topicLinkOpensTopic() {
        MyHomeActivity home = open(new Intent(Intent.ACTION_VIEW, Uri.parse("yueyexia://app/open?type=14&id=7")));
        Intent topic = null;
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(TopicDetailActivity.class.getName())) topic = i;
        }
        assertNotNull(topic);
    }

    @Test
    public void routeFileOpensRouteDetail() {
        // a track opened from a file manager: the launcher hands it on to the main screen
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File("/sdcard/Download/track.gpx")));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, view).setup().get();
        Intent forwarded = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MyHomeActivity.class.getName(), forwarded.getComponent().getClassName());
        MyHomeActivity home = open(forwarded);
        advance(300);
        Intent route = null;
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(RouteDetailActivity.class.getName())) route = i;
        }
        assertNotNull(route);
    }

    @Test
    public void positionExtraSelectsTab() {
        MyHomeActivity home = open(new Intent().putExtra("position", 3));
        assertEquals(3, home.viewPager.getCurrentItem());
        assertTrue(home.buttonTab4.isSelected());
    }

    @Test
    public void notificationOpensItsScreenOnlyWhenSignedIn() {
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(MessageBuilder.createTextMessage("yueyexia_sos", SessionTypeEnum.P2P, "help"));
        MyHomeActivity home = open(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages));
        assertNull(next(home));

        TestSession.signIn("13900000502");
        home = open(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages));
        assertEquals(HelpMessageListActivity.class.getName(), next(home));

        ArrayList<IMMessage> system = new ArrayList<>();
        system.add(MessageBuilder.createTextMessage("yueyexia_system", SessionTypeEnum.P2P, "notice"));
        home = open(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", system));
        assertEquals(NimSystemMessageActivity.class.getName(), next(home));

        ArrayList<IMMessage> chat = new ArrayList<>();
        chat.add(MessageBuilder.createTextMessage("u7", SessionTypeEnum.P2P, "hi"));
        home = open(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", chat));
        Intent session = shadowOf(home).getNextStartedActivity();
        while (session.getComponent() == null) session = shadowOf(home).getNextStartedActivity();
        assertEquals("com.netease.nim.uikit.business.session.activity.P2PMessageActivity", session.getComponent().getClassName());
        assertEquals("u7", session.getStringExtra("account"));

        home = open(new Intent().putExtra("EXTRA_JUMP_P2P", true).putExtra("data", new Intent().putExtra("account", "yueyexia_activity")));
        assertEquals(ExerciseMessageActivity.class.getName(), next(home));
    }
}
