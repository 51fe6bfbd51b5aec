package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.kit.conversation.ConversationFragment;
import com.common.info.VideoInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.media.others.VideoPlayerFragment;
import com.selreria.crosscountry.route.service.RouteUploadService;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.route.ui.RouteListTest;
import com.selreria.crosscountry.route.ui.RouteRecordTest;
import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.activity.YardShareTest;
import com.selreria.crosscountry.yard.ui.activity.YardSteps;
import com.selreria.crosscountry.yard.ui.activity.YardUploadVideoActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.database.tables.RouteCreateDBInfoTable;
import app.http.GsonUtils;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestFriends;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A video one rider posts (travels, yard moment, route video tag) plays on the poster's phone and on another rider's, where the poster's file is not. */
@RunWith(RobolectricTestRunner.class)
public class PostedVideoPlaysElsewhereTest {

    @Before
    public void freshStatics() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void travelsVideo() throws Exception {
        TestSession.signIn("13900126001");
        File clip = TravelsVideoUploadTest.clip(8000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 2)
                .putExtra(TravelsCreateActivity.KEY_RESOURCE_DATA, picked(clip));
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();
        TravelsCreateActivityTest.runUploads();
        TestBackend.waitFor(() -> create.pictureManager.isAllUploaded());
        ((EditText) create.findViewById(R.id.et_travels_comment)).setText("mud run");
        Screens.click(create, R.id.action_bar_submit_tv);
        TestBackend.waitFor(create::isFinishing);
        int id = TestData.rows("travels").get(0).get("id").getAsInt();

        playsOnBothPhones("travels", clip, () -> {
            TravelsDetailsActivity details = TravelsDetailsActivityTest.open(id);
            View page = details.bannerImg.findViewById(R.id.iv_img_view);
            while (!(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) page = (View) page.getParent();
            page.performClick();
            return Screens.next(details, VideoImageBrowserActivity.class);
        });
    }

    @Test
    public void yardVideo() throws Exception {
        TestSession.signIn("13900126002");
        File clip = TravelsVideoUploadTest.clip(8000);
        postYardMoment("Dune Ridge 6002", clip);
        playsOnBothPhones("place.display", clip, () -> openYardMoment("Dune Ridge 6002"));
    }

    /** The yard's video shared to a friend (share → 车友) plays when the friend taps its card in the chat on their own phone. */
    @Test
    public void yardVideoSharedToAFriend() throws Exception {
        String[] ext = TestFriends.befriend("13900126011", "13900126012");
        postYardMoment("Dune Ridge 6012", TravelsVideoUploadTest.clip(8000));
        VideoImageBrowserActivity browser = Robolectric.buildActivity(VideoImageBrowserActivity.class, openYardMoment("Dune Ridge 6012")).setup().get();
        Screens.waitFor(() -> player(browser) != null);
        Screens.click(player(browser).getView().findViewById(R.id.video_share_image));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_cross_share).performClick();
        YardShareTest.sendToFriend(browser, "用户6011");

        ConversationFragment chat = YardShareTest.friendsChat("13900126011", ext[1]);
        TestBackend.waitFor(() -> chat.getRecyclerView().getAdapter().getItemCount() == 1);
        Screens.click(Screens.item(chat.getRecyclerView(), 0).findViewById(R.id.video_share_msg_view));
        Intent player = Screens.next(chat.requireActivity(), VideoImageBrowserActivity.class);
        assertEquals(TestData.rows("video").get(0).get("videoID").getAsString(), ((VideoInfo) ((List<?>) player.getSerializableExtra("IntentKey_ImageList")).get(0)).getFileName());
        playsToTheEnd(player);
    }

    /** Publishes a yard and posts the clip as its 精彩瞬间 video from the yard's page. */
    private static void postYardMoment(String yard, File clip) throws Exception {
        YardDetailTestActivity detail = YardSteps.publishAndOpen(yard);
        Screens.click(detail, R.id.tv_upload_video);
        shadowOf(detail).receiveResult(YardSteps.album(detail), Activity.RESULT_OK, new Intent().putExtra("video_switcher_list", picked(clip)));
        YardUploadVideoActivity upload = Robolectric.buildActivity(YardUploadVideoActivity.class, Screens.next(detail, YardUploadVideoActivity.class)).setup().get();
        TravelsCreateActivityTest.runUploads();
        TestBackend.waitFor(() -> "成功".contentEquals(upload.tvStatus.getText()));
        shadowOf(upload).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(upload::isFinishing);
    }

    /** Taps the first 精彩瞬间 video on the yard's page (opened from the list); the video screen's intent. */
    private static Intent openYardMoment(String yard) {
        YardDetailTestActivity again = YardSteps.openDetail(YardSteps.openList(), yard);
        AdapterView<?> moments = (AdapterView<?>) YardSteps.inList(again.rvYardDetail, R.id.rlv_wonderful_display_video);
        moments.performItemClick(null, 0, 0);
        return Screens.next(again, VideoImageBrowserActivity.class);
    }

    @Test
    public void routeVideoTag() throws Exception {
        TestSession.signIn("13900126003");
        File clip = TravelsVideoUploadTest.clip(8000);
        // a recorded route whose video tag the recorder kept as the picker gave it
        long routeDbId = RouteListTest.saveLocalRoute("Ford run");
        RouteCreateDBInfo saved = SQLite.select().from(RouteCreateDBInfo.class).where(RouteCreateDBInfoTable.idProperty.eq(routeDbId)).querySingle();
        RouteLineReq req = GsonUtils.fromJson3(saved.req, RouteLineReq.class);
        RouteTag tag = new RouteTag(new com.amap.api.maps.model.LatLng(30.001, 120.0));
        tag.listMotionTagResource = picked(clip);
        tag.listMotionTagResource.get(0).setType(2);
        req.listMotiontagInfo.add(tag);
        req.tagCount = 1;
        saved.req = GsonUtils.toJson3(req);
        saved.update();

        Intent cloud = uploadLocalRoute();

        playsOnBothPhones("motion", clip, () -> {
            RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, cloud).setup().get();
            TestBackend.waitFor(() -> detail.mPresenter.getRouteLineReq() != null && detail.mPresenter.getRouteLineReq().id > 0);
            RecyclerView tags = detail.findViewById(R.id.rv_route_tag_list);
            RouteListTest.layout(tags);
            tags.getChildAt(0).performClick();
            RouteResourceDetailActivity resource = Robolectric.buildActivity(RouteResourceDetailActivity.class, Screens.next(detail, RouteResourceDetailActivity.class)).setup().get();
            Screens.click(resource.findViewById(R.id.video_play));
            return Screens.next(resource, VideoImageBrowserActivity.class);
        });
    }

    /** Uploads the first local route from its page (with its tags' media); the intent of its posted page. */
    static Intent uploadLocalRoute() {
        RouteDetailActivity local = RouteListTest.openLocalRow(0);
        local.findViewById(R.id.more_route_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(MediaUploadingService.class.getName())) Robolectric.buildService(MediaUploadingService.class, service).create().startCommand(0, 1);
            if (service.getComponent().getClassName().equals(RouteUploadService.class.getName())) Robolectric.buildService(RouteUploadService.class, service).create().startCommand(0, 1);
        }
        Intent[] cloud = new Intent[1];
        TestBackend.waitFor(() -> (cloud[0] = shadowOf(local).getNextStartedActivity()) != null);
        return cloud[0];
    }

    static ArrayList<VideoInfo> picked(File clip) throws Exception {
        VideoInfo video = new VideoInfo(2, clip.getAbsolutePath());
        video.setLength(8);
        video.setThumFileName(TravelsCreateActivityTest.photos(1).get(0).getLocalPath()); // the picker gives a video its cover
        ArrayList<VideoInfo> picked = new ArrayList<>();
        picked.add(video);
        return picked;
    }

    /**
     * The stored record keeps no file path of the poster's phone; the video plays to its end on the
     * poster's phone, then on another rider's, where the clip is not.
     */
    private static void playsOnBothPhones(String table, File clip, Supplier<Intent> openPlayer) {
        assertFalse(TestData.rows(table).toString().matches("(?s).*\"(localPath|compressionFilePath)\".*"));
        playsToTheEnd(openPlayer.get());
        clip.delete();
        TestSession.signIn("13900126009");
        playsToTheEnd(openPlayer.get());
    }

    static void playsToTheEnd(Intent intent) {
        VideoImageBrowserActivity browser = Robolectric.buildActivity(VideoImageBrowserActivity.class, intent).setup().get();
        Screens.waitFor(() -> player(browser) != null && player(browser).videoResetView.getVisibility() == View.VISIBLE);
        assertEquals("00:08", player(browser).videoTimer.getText().toString());
    }

    private static VideoPlayerFragment player(VideoImageBrowserActivity browser) {
        for (androidx.fragment.app.Fragment f : browser.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoPlayerFragment && f.isResumed()) return (VideoPlayerFragment) f;
        }
        return null;
    }
}
