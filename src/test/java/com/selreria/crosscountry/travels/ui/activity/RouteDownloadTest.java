package com.selreria.crosscountry.travels.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.route.ui.RouteListTest;
import com.selreria.crosscountry.route.ui.RouteRecordTest;
import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.http.GsonUtils;
import backend.Screens;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;

/** A posted route with a video tag and a photo tag is downloaded from its page and its video plays from the saved file. */
@RunWith(RobolectricTestRunner.class)
public class RouteDownloadTest {

    @Before
    public void freshStatics() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void routeWithVideoAndPhotoTagsDownloads() throws Exception {
        TestSession.signIn("13900126011");
        File clip = TravelsVideoUploadTest.clip(8000);
        RouteListTest.saveLocalRoute("Gravel climb");
        RouteCreateDBInfo saved = SQLite.select().from(RouteCreateDBInfo.class).querySingle();
        RouteLineReq req = GsonUtils.fromJson3(saved.req, RouteLineReq.class);
        RouteTag video = new RouteTag(new LatLng(30.001, 120.0));
        video.listMotionTagResource = PostedVideoPlaysElsewhereTest.picked(clip);
        RouteTag photo = new RouteTag(new LatLng(30.002, 120.0));
        photo.listMotionTagResource = TravelsCreateActivityTest.photos(1);
        video.listMotionTagResource.get(0).setType(2);
        photo.listMotionTagResource.get(0).setType(2);
        req.listMotiontagInfo.add(video);
        req.listMotiontagInfo.add(photo);
        req.tagCount = 2;
        saved.req = GsonUtils.toJson3(req);
        saved.update();

        Intent cloud = PostedVideoPlaysElsewhereTest.uploadLocalRoute();
        int routeId = cloud.getIntExtra("INTENT_KEY_ROUTE_ID", 0);
        // the poster's phone keeps the route and the clip; this phone now has neither
        SQLite.delete(RouteCreateDBInfo.class).execute();
        clip.delete();

        TestSession.signIn("13900126012");
        RouteDetailActivity detail = RouteListTest.openCloud(routeId);
        detail.findViewById(R.id.more_route_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        download.findViewById(R.id.route_label_text).performClick(); // 同时下载图片
        download.findViewById(R.id.label_submit).performClick();
        Screens.waitFor(() -> Screens.toasted("下载成功") || Screens.toasted("下载失败"));
        assertEquals("下载成功", Screens.toast());

        // 我的 → 轨迹, local tab: the downloaded route; its video tag plays from the saved file
        RouteDetailActivity local = RouteListTest.openLocalRow(0);
        assertEquals("Gravel climb", ((TextView) local.findViewById(R.id.tv_route_name)).getText().toString());
        RecyclerView tags = local.findViewById(R.id.rv_route_tag_list);
        RouteListTest.layout(tags);
        tags.getChildAt(0).performClick();
        RouteResourceDetailActivity resource = Robolectric.buildActivity(RouteResourceDetailActivity.class, Screens.next(local, RouteResourceDetailActivity.class)).setup().get();
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "video").getPath(), new File(resource.currentInfo.getLocalPath()).getParent());
        Screens.click(resource.findViewById(R.id.video_play));
        PostedVideoPlaysElsewhereTest.playsToTheEnd(Screens.next(resource, VideoImageBrowserActivity.class));
    }
}
