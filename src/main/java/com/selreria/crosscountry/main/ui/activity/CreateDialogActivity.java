/*
 * Shows a full-screen creation menu that grows in from the bottom and lets the user start a
 * travels article, photo or video post, an exercise, a yard or a club, or open the draft list.
 * Clicks arrive in onClicked, which either opens the next screen and closes the menu, or first
 * reads the local database for a saved draft and offers a two-button dialog. Photo and video picks
 * go out to selector screens and come back through onActivityResult, which hands the chosen list
 * to the travels editor. Closing normally runs through exitWithAnimation, which turns the wait
 * view back from 45 degrees before WaitAnimatorEndListener takes over.
 */
package com.selreria.crosscountry.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.comment.CommonUtils;
import com.common.info.base.BaseRequest;
import app.http.GsonUtils;
import app.http.HttpPost;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;
import com.selreria.crosscountry.sql.bean.ExerciseCreateDBInfo;
import app.database.tables.ExerciseCreateDBInfoTable;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import app.database.tables.YardCreateTable;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.user.ui.activity.MyDraftActivity;
import app.comment.StatisticsTracker;
import app.share.ButtonDialog;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.config.preference.UserCache;
import app.statusbar.StatusBarUtils;
import com.yueyexia.app.R;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.ui.createdialog.callback.RightCheckCallback;

public class CreateDialogActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.tv_add_travels_article)
    public TextView mTvAddTravelsArticle;
    @BindView(R.id.tv_add_travels_image)
    public TextView mTvAddTravelsImage;
    @BindView(R.id.view_wait)
    public View wait;

    public boolean enabled;

    /**
     * Starts the menu with FLAG_ACTIVITY_SINGLE_TOP, so a second start while it is already on top
     * of the task reuses it instead of stacking another copy, and replaces the default transition
     * with a grow-from-bottom entry.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreateDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.bellebex.kit.R.anim.grow_from_bottom, R.anim.not_anim);

    }

    // Lets other classes open the exercise draft dialog of the given activity.
    public static void accessShowExerciseDraftDialog(CreateDialogActivity activity) {
        activity.showExerciseDraftDialog();
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish() because overridePendingTransition applies
        // to the transition that was just requested.
        super.finish();
        overridePendingTransition(R.anim.not_anim, com.bellebex.kit.R.anim.shrink_from_top);
    }

    @Override
    public int getContentID() {
        StatusBarUtils.init(this);
        // The returned layout must contain every id that CreateDialogActivity_ViewBinding looks
        // up, or binding throws when the activity is created.
        return R.layout.weight_wait_screen;
    }

    @Override
    public void initData() {
        // Turns the wait view to 45 degrees as the opening effect; exitWithAnimation turns it back
        // to 0.
        wait.animate().rotation(45);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. SQLite cancelled selection leaves the
        // menu open.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case ImageSelectorActivity.REQUEST_CODE:
                    // The picks arrive as a serializable list under image_switcher_list and are
                    // passed on through a raw ArrayList cast; the 1 here and the 2 in the video
                    // case are what distinguish the two startWithAddCache calls.
                    Serializable imageList = data.getSerializableExtra("image_switcher_list");
                    CommonUtils.check(imageList);
                    TravelsCreateActivity.startWithAddCache(this, 1, true, (ArrayList) imageList);
                    StatisticsTracker.onEvent("ph_photo");
                    StatisticsTracker.onEvent("ph_photo_add_PE_CA_SE");
                    // onBackPressed rather than finish, so the menu closes through the wait view's
                    // reverse rotation.
                    onBackPressed();
                    break;
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                    Serializable videoList = data.getSerializableExtra("video_switcher_list");
                    CommonUtils.check(videoList);
                    TravelsCreateActivity.startWithAddCache(this, 2, true, (ArrayList) videoList);
                    StatisticsTracker.onEvent("ph_video");
                    onBackPressed();
                    break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the system back key also goes through the rotation and its
        // listener instead of finishing at once.
        exitWithAnimation();
    }

    private void openDiaryCreate() {
        // Unlike the other entries this calls finish directly, so the menu closes without the wait
        // view's reverse rotation.
        DiaryCreateStep1Activity.startWithCache(this, 2, 1, true);
        finish();
    }

    private void showClubDraftDialog() {
        // An empty community cache skips the dialog and goes straight to club creation.
        if (TextUtils.isEmpty(UserCache.getCommunityCache())) {
            ClubCreateActivity.start(this);
            onBackPressed();
            return;
        }
        // With a cached community, each dialog button starts the club creation screen and closes
        // the menu.
        ButtonDialog buttonDialog = new ButtonDialog(this);
        buttonDialog.setLeftButton("加载草稿", () -> {
            ClubCreateActivity.start(this);
            onBackPressed();

        }).setRightButton("新增俱乐部", () -> {
            ClubCreateActivity.start(this);
            onBackPressed();

        }).show();

    }

    private void showExerciseDraftDialog() {
        // Reads the newest exercise draft: rows are ordered by update time with ascending set to
        // false, so newest first, and only one is taken; an empty table gives an empty list and
        // req falls back to an empty string.
        List list = SQLite.select(new IProperty[0]).from(ExerciseCreateDBInfo.class).orderBy(ExerciseCreateDBInfoTable.updataTimeProperty, false).limit(1).queryList();
        String req = list.size() > 0 ? ((ExerciseCreateDBInfo) list.get(0)).req : "";
        // With no stored request text the menu closes without showing a dialog.
        if (TextUtils.isEmpty(req)) {
            onBackPressed();
            return;
        }
        ButtonDialog buttonDialog = new ButtonDialog(this);
        buttonDialog.setLeftButton("加载草稿", () -> {
            onBackPressed();

        }).setRightButton("新增活动", () -> {
            onBackPressed();

        }).show();

    }

    private void showYardDraftDialog() {
        // Same newest-first, single-row query as the exercise draft, run against the yard draft
        // table.
        List list = SQLite.select(new IProperty[0]).from(YardCreateDBInfo.class).orderBy(YardCreateTable.updataTimeColumn, false).limit(1).queryList();
        String req = list.size() > 0 ? ((YardCreateDBInfo) list.get(0)).req : "";
        if (TextUtils.isEmpty(req)) {
            // No draft text, so an empty yard form is opened.
            YardCreateActivity.start(this, false);
            onBackPressed();
            return;
        }

        ButtonDialog buttonDialog = new ButtonDialog(this);
        buttonDialog.setLeftButton("加载草稿", () -> {
            // The lambda uses the list read above, so the draft opened is the row that was newest
            // when the dialog was built, identified by its database id.
            YardCreateActivity.startWithDbIdAndType(this, true, ((YardCreateDBInfo) list.get(0)).id, 1);
            onBackPressed();

        }).setRightButton("新增场地", () -> {
            YardCreateActivity.start(this, false);
            onBackPressed();

        }).show();

    }

    @Override
    public void onResume() {
        StatusBarUtils.onResume(this);
        super.onResume();
    }


    /**
     * Starts the reverse rotation and always returns true; what happens when it ends is left to
     * WaitAnimatorEndListener.
     */
    public boolean exitWithAnimation() {
        wait.animate().rotation(0).setListener(new WaitAnimatorEndListener(this));
        return true;
    }

    public void checkActivityRight() {
        // Sends an empty BaseRequest serialized to JSON; the reply goes to RightCheckCallback,
        // which is given this activity.
        BaseRequest request = new BaseRequest();
        String json = GsonUtils.toJson3(request);
        HttpPost.postJson(this, "http://api.app.example/v17/ClubUser/CheckActivityRight", json, new RightCheckCallback(this));
    }

    @Override
    public void onPause() {
        StatusBarUtils.onPause(this);
        super.onPause();
    }

    /**
     * Every id listed here is also wired in CreateDialogActivity_ViewBinding; the overlay
     * ll_wait_screen and the wait view both only dismiss the menu.
     */
    @OnClick({R.id.tv_add_community, R.id.tv_add_exercise, R.id.ll_wait_screen, R.id.view_wait, R.id.tv_add_yard, R.id.tv_add_travels_article, R.id.tv_add_travels_image, R.id.tv_add_travels_video, R.id.tv_add_exercise_ll, R.id.tv_draft})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_wait_screen:
            case R.id.view_wait:
                exitWithAnimation();
                break;
            case R.id.tv_add_community:
                showClubDraftDialog();
                StatisticsTracker.onEvent("ph_club");
                break;
            case R.id.tv_add_yard:
                showYardDraftDialog();
                StatisticsTracker.onEvent("ph_site");
                break;
            // Both exercise ids go straight to ExerciseCreateStep1Activity rather than through
            // showExerciseDraftDialog.
            case R.id.tv_add_exercise:
            case R.id.tv_add_exercise_ll:
                //发起活动
                ExerciseCreateStep1Activity.startOrResumeDraft(this);
                onBackPressed();
                StatisticsTracker.onEvent("ph_activity");
                break;
            case R.id.tv_add_travels_article:
                openDiaryCreate();
                StatisticsTracker.onEvent("ph_video_addtn");
                break;
            case R.id.tv_add_travels_image:
                // The photo and video pickers are opened without closing the menu, because the
                // chosen files come back to onActivityResult, which then opens the travels editor
                // and closes it.
                ImageSelectorActivity.showSelectorPopup(this, ConfigRes.getInstance().getTravelsImg(), new ArrayList<>(), 3);
                break;
            case R.id.tv_add_travels_video:
                VideoSelectorActivity.startForResult(this, 3);
                break;
            case R.id.tv_draft:
                MyDraftActivity.start(this, 9, false);
                onBackPressed();
                StatisticsTracker.onEvent("mine_draft");
                break;

            default:
                break;
        }
    }

}
