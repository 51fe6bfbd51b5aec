/*
 * Shows a share screen for an activity that was just created. launch passes the new id and the
 * request object as intent extras, and initData reads them back. When both are valid, it builds a
 * ShareDialog with a link, title, description, cover and a Bundle of share info. The page's
 * buttons then either forward the dialog's extras to the friend or community pickers, or ask the
 * dialog to perform a share by numeric code. The screen closes on skip, after share code 1, or
 * when any ShareEvent arrives on EventBus; the activity registers for these in onCreate and
 * unregisters in onDestroy.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.common.UrlConfig;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.buddy.ShareEvent;
import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;
import com.selreria.crosscountry.buddy.ui.activity.SelectCommunityListActivity;
import com.selreria.crosscountry.wiget.ShareDialog;
import common.mvp.BasePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  活动添加------分享
 */
public class ExerciseShareActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Null until initData finds a positive id and an ExerciseCreateReq; onViewClicked ignores
     * every click while it stays null.
     */
    private ShareDialog shareDialog;

    /**
     * The extra keys "id" and "data" must match the ones initData reads; data travels as a
     * Serializable extra.
     */
    public static void launch(Activity host, int id, ExerciseCreateReq data) {
        Intent intent = new Intent(host, ExerciseShareActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", data);
        host.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_share;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Reuses the save menu and only retitles its single item, so selecting it closes the
        // screen without sharing anything.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle("跳过");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        super.initData();
        Serializable data = getIntent().getSerializableExtra("data");
        int id = getIntent().getIntExtra("id", 0);
        // An id of 0 is the default when the extra is missing, so starting this screen without
        // launch() shows no share data.
        if (id > 0) {
            if (data == null) return;
            if (data instanceof ExerciseCreateReq) {
                showShareDialog(id, (ExerciseCreateReq) data);
            }
        }
    }

    private void showShareDialog(final int id, ExerciseCreateReq data) {
        String name = data.getActivityName();
        String defaultShareDesc = getResources().getString(R.string.share_content);
        HashMap map = new HashMap<>();
        SerializableHashMap sMap = new SerializableHashMap();
        map.put("type", 101);
        map.put("id", id);
        map.put("activityName", name);
        String shareDesc;
        // The description always starts with a fixed participant line; an empty or null activity
        // description falls back to the share_content string.
        if (!TextUtils.isEmpty(data.getActivityDescripition())) {
            shareDesc = "1人已参加\n" + data.getActivityDescripition();
        } else {
            shareDesc = "1人已参加\n" + defaultShareDesc;
        }
        map.put("activityDescripition", shareDesc);
        String coverImgUrl = data.getCoverImgUrl();
        // With no cover URL, the first entry of the comma-separated imgUrl is used, e.g.
        // "a.jpg,b.jpg" gives "a.jpg".
        map.put("coverImgUrl", TextUtils.isEmpty(coverImgUrl) ? data.imgUrl.split(",")[0] : coverImgUrl);
        sMap.setMap(map);
        Bundle bundle = new Bundle();
        // Wrapped in SerializableHashMap so the map can travel in a Bundle under the "shareInfo"
        // key.
        bundle.putSerializable("shareInfo", sMap);
        // The share link is EXERCISE_SHARE_URL with the id appended, e.g. id 42 gives the base URL
        // followed by 42.
        shareDialog = new ShareDialog(
                this).setShareData(1,
                UrlConfig.EXERCISE_SHARE_URL + id, "活动分享-"
                + data.getActivityName(), shareDesc, data.getCoverImgUrl(), false, false, bundle);
        shareDialog.shareListener = new ExerciseShareListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("活动分享", 0));
        // This registration must stay paired with the unregister in onDestroy, or EventBus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onShareEvent(ShareEvent event) {
        // Any ShareEvent closes the screen, whatever its content.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_exercise_share_friends, R.id.tv_exercise_share_club, R.id.tv_exercise_share_wx_friends, R.id.tv_exercise_share_wx_circle, R.id.tv_exercise_share_qq_friends, R.id.tv_exercise_share_qq_zone, R.id.tv_exercise_share_sina})
    public void onViewClicked(View view) {
        if (shareDialog == null) return;
        switch (view.getId()) {
            case R.id.tv_exercise_share_friends:
                MineFriendActivity.startWithShareInfo(this, shareDialog.extras);
                break;
            case R.id.tv_exercise_share_club:
                SelectCommunityListActivity.startWithShareInfo(this, shareDialog.extras);
                break;
            case R.id.tv_exercise_share_wx_friends:
                // Code 1 also finishes the screen right away; the other codes leave it open until
                // a ShareEvent arrives or the user skips.
                shareDialog.performShare(1);
                finish();
                break;
            case R.id.tv_exercise_share_wx_circle:
                shareDialog.performShare(2);
                break;
            case R.id.tv_exercise_share_qq_friends:
                shareDialog.performShare(3);
                break;
            case R.id.tv_exercise_share_qq_zone:
                shareDialog.performShare(4);
                break;
            case R.id.tv_exercise_share_sina:
                shareDialog.performShare(5);
                break;
        }
    }

}
