package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.selreria.crosscountry.bean.CommentInfo;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseDetailActivityTest {

    @Test
    public void followAndUnfollowFromTheToolbar() {
        int id = ExerciseSteps.createExercise("13911000401", "雪地穿越").mPresenter.getExerciseId();
        TestSession.signIn("13911000402");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        shadowOf(detail).clickMenuItem(R.id.menu_follow);
        ExerciseSteps.until(TestBackend::allAnswered); // the follow is stored before the screen opens again
        assertEquals(1, ExerciseSteps.openDetail(id).mPresenter.getDetailsRes().getFollowStatus());
        shadowOf(detail).clickMenuItem(R.id.menu_follow);
        ExerciseSteps.until(TestBackend::allAnswered);
        assertEquals(0, ExerciseSteps.openDetail(id).mPresenter.getDetailsRes().getFollowStatus());
    }

    @Test
    public void commentIsPostedAndListed() {
        int id = ExerciseSteps.createExercise("13911000403", "河谷穿越").mPresenter.getExerciseId();
        TestSession.signIn("13911000404");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.tvWriteComment.performClick();
        edit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("路况很好");
        ExerciseSteps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");
        ExerciseSteps.until(() -> comments(detail) == 1);

        ExerciseDetailActivity again = ExerciseSteps.openDetail(id);
        ExerciseSteps.until(() -> comments(again) == 1);
        assertEquals("路况很好", ((CommentInfo) again.fragments.get(0).mMultiTypeAdapter.getItems().get(0)).getContent());
    }

    @Test
    public void commentListLikesAndDeletes() {
        int id = ExerciseSteps.createExercise("13911000405", "山脊穿越").mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.mPresenter.createComment("集合点好找");
        ExerciseSteps.until(() -> comments(detail) == 1);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseCommentActivity.start(host, id);
        ExerciseCommentActivity list = ExerciseSteps.next(host, ExerciseCommentActivity.class);
        ExerciseSteps.until(() -> list.adapter.getItemCount() == 1);
        row(list.rvCommentList, 0).findViewById(R.id.ll_comment_praise_layout).performClick();
        ExerciseSteps.until(TestBackend::allAnswered); // the like shows at once; it is stored once answered
        ExerciseCommentActivity reopened = ExerciseSteps.next(reopen(host, id), ExerciseCommentActivity.class);
        ExerciseSteps.until(() -> reopened.adapter.getItemCount() == 1);
        CommentInfo liked = (CommentInfo) reopened.adapter.getItems().get(0);
        assertEquals(1, liked.getPraiseCount());
        assertEquals(1, liked.getPraiseStatus());

        row(reopened.rvCommentList, 0).findViewById(R.id.tv_comment_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete).performClick();
        ExerciseSteps.until(() -> reopened.adapter.getItemCount() == 0);
        ExerciseDetailActivity after = ExerciseSteps.openDetail(id);
        ExerciseSteps.until(() -> !after.fragments.get(0).mItems.isEmpty()); // answered (an empty answer leaves its empty row)
        assertEquals(0, comments(after));
    }

    @Test
    public void commentOnTheDetailTabIsLikedAndDeleted() {
        int id = ExerciseSteps.createExercise("13911000411", "沙丘穿越").mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.mPresenter.createComment("车况检查");
        ExerciseSteps.until(() -> comments(detail) == 1);
        ExerciseDetailActivity shown = ExerciseSteps.openDetail(id);
        ExerciseSteps.until(() -> comments(shown) == 1);
        row(shown.fragments.get(0).rvFRagmentCommon, firstComment(shown)).findViewById(R.id.ll_comment_praise).performClick();
        ExerciseSteps.until(TestBackend::allAnswered);

        ExerciseDetailActivity again = ExerciseSteps.openDetail(id);
        ExerciseSteps.until(() -> comments(again) == 1);
        CommentInfo liked = (CommentInfo) again.fragments.get(0).mMultiTypeAdapter.getItems().get(firstComment(again));
        assertEquals(1, liked.getPraiseStatus());
        assertEquals(1, liked.getPraiseCount());
        row(again.fragments.get(0).rvFRagmentCommon, firstComment(again)).findViewById(R.id.tv_comment_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete).performClick();
        ExerciseSteps.until(() -> comments(again) == 0);
        ExerciseDetailActivity after = ExerciseSteps.openDetail(id);
        ExerciseSteps.until(() -> !after.fragments.get(0).mItems.isEmpty());
        assertEquals(0, comments(after));
    }

    @Test
    public void newCommentShowsOnTopOfTheListedOnes() {
        int id = ExerciseSteps.createExercise("13911000421", "草原穿越").mPresenter.getExerciseId();
        ExerciseDetailActivity first = ExerciseSteps.openDetail(id);
        first.mPresenter.createComment("早上出发");
        ExerciseSteps.until(() -> comments(first) == 1);
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        ExerciseSteps.until(() -> comments(detail) == 1);
        RecyclerView list = detail.fragments.get(0).rvFRagmentCommon;
        row(list, firstComment(detail));
        detail.mPresenter.createComment("中午到营地");
        ExerciseSteps.until(() -> comments(detail) == 2);
        assertTrue(backend.TestViews.findText(row(list, firstComment(detail)), "中午到营地") != null);
    }

    private static int firstComment(ExerciseDetailActivity detail) {
        java.util.List<?> items = detail.fragments.get(0).mMultiTypeAdapter.getItems();
        for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof CommentInfo) return i;
        return -1;
    }

    @Test
    public void organizerChangesTheSignUpLimitNearTheDeadline() {
        long soon = System.currentTimeMillis() + 2 * 3600_000L;
        String time = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT).format(soon);
        ExerciseDetailActivity detail = ExerciseSteps.createExercise("13911000407", "湖边穿越", soon, time);
        int id = detail.mPresenter.getExerciseId();
        detail = ExerciseSteps.openDetail(id);
        detail.tvExerciseEdit.performClick();
        ExerciseEditNumberActivity edit = ExerciseSteps.next(detail, ExerciseEditNumberActivity.class);
        edit.etNumber.setText("0");
        ExerciseSteps.settle();
        edit.findViewById(R.id.action_bar_submit_tv).performClick();
        ExerciseSteps.settle();
        assertEquals("活动人数不可少于已报名人数", ExerciseSteps.toast());

        edit.etNumber.setText("30");
        ExerciseSteps.settle();
        edit.findViewById(R.id.action_bar_submit_tv).performClick();
        ExerciseSteps.until(edit::isFinishing);
        ExerciseDetailActivity shown = ExerciseSteps.next(edit, ExerciseDetailActivity.class);
        ExerciseSteps.until(() -> shown.mPresenter.getDetailsRes() != null);
        assertEquals("(1/30)", shown.tvSignUpNum.getText().toString());
    }

    @Test
    public void organizerOpensTheExerciseGroupChatOnceSignUpHasClosed() {
        ExerciseDetailActivity created = ExerciseSteps.createExercise("13911000408", "峡谷穿越", System.currentTimeMillis(), "00:00");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(created.mPresenter.getExerciseId());
        assertEquals(3, detail.mPresenter.getDetailsRes().getNewStatus());
        assertEquals("群聊", detail.tvSignUp.getText().toString());
        detail.flSignUp.performClick();
        ExerciseSteps.settle();
        android.content.Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.bellebex.kit.conversation.ConversationActivity.class.getName(), chat.getComponent().getClassName());
        cn.wildfirechat.model.Conversation conversation = chat.getParcelableExtra("conversation");
        assertEquals(detail.mPresenter.getDetailsRes().getWildFireGroupId(), conversation.target);
        assertEquals(cn.wildfirechat.model.Conversation.ConversationType.Group, conversation.type);
    }

    @Test
    public void organizerEndsTheExercise() {
        int id = ExerciseSteps.createExercise("13911000409", "草甸穿越").mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.mPresenter.updateExerciseStatus(2);
        ExerciseSteps.until(() -> detail.mPresenter.getDetailsRes().getNewStatus() == 2);
        ExerciseDetailActivity ended = ExerciseSteps.openDetail(id);
        assertEquals(2, ended.mPresenter.getDetailsRes().getNewStatus());
        assertEquals("已结束", ended.tvExerciseStatus.getText().toString());
    }

    @Test
    public void organizerRemovesAPostFromTheAlbum() {
        int id = ExerciseSteps.createExercise("13911000410", "相册穿越").mPresenter.getExerciseId();
        publishPost(id, "第一天的照片");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        CommonRecyclerFragment album = detail.fragments.get(1);
        detail.vpExerciseDetail.setCurrentItem(1);
        ExerciseSteps.until(() -> posts(album) == 1);
        ExerciseSteps.row(album.rvFRagmentCommon, 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        ExerciseSteps.until(() -> posts(album) == 0);

        ExerciseDetailActivity reopened = ExerciseSteps.openDetail(id);
        reopened.vpExerciseDetail.setCurrentItem(1);
        ExerciseSteps.until(() -> !reopened.fragments.get(1).mItems.isEmpty());
        assertEquals(0, posts(reopened.fragments.get(1)));
    }

    @Test
    public void postWithPhotosShowsInTheTimelineTab() {
        int id = ExerciseSteps.createExercise("13911000412", "时间轴穿越").mPresenter.getExerciseId();
        publishPost(id, "沿途风景", "https://img.example/a.jpg", "https://img.example/b.jpg");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        CommonRecyclerFragment timeline = detail.fragments.get(2);
        detail.vpExerciseDetail.setCurrentItem(2);
        ExerciseSteps.until(() -> timeline.mMultiTypeAdapter.getItemCount() == 1);
        View day = ExerciseSteps.row(timeline.rvFRagmentCommon, 0);
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日 ", java.util.Locale.ROOT).format(new java.util.Date());
        assertEquals(today, ((android.widget.TextView) day.findViewById(R.id.tv_shot_time)).getText().toString());
        assertEquals(2, ((android.widget.GridView) day.findViewById(R.id.layout_multi_img_home)).getAdapter().getCount());
    }

    private static int posts(CommonRecyclerFragment tab) {
        int n = 0;
        for (Object item : tab.mMultiTypeAdapter.getItems()) if (item instanceof com.selreria.crosscountry.bean.HomeTravelsRes) n++;
        return n;
    }

    /** A travels post of the exercise, sent the way the app's travels editor sends one. */
    private static void publishPost(int exerciseId, String text, String... photos) {
        com.selreria.crosscountry.bean.request.TravelsCreateReq post = new com.selreria.crosscountry.bean.request.TravelsCreateReq();
        post.activityID = exerciseId;
        post.summarize = text;
        post.journalType = 1;
        post.listTravelsResource = new java.util.ArrayList<>();
        for (String url : photos) post.listTravelsResource.add(new com.common.info.VideoInfo(1, 1, url)); // uploaded photos
        boolean[] done = {false};
        app.http.HttpPost.postJson("https://api.app.example/v17/Travels/Add", app.http.GsonUtils.toJson3(post), new app.http.JsonCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                done[0] = true;
            }

            @Override
            public void onError(int code, String message, Throwable error) {
                throw new AssertionError(message);
            }
        });
        ExerciseSteps.until(() -> done[0]);
    }

    @Test
    public void unknownExerciseShowsTheErrorView() {
        TestSession.signIn("13911000406");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseDetailActivity.start(host, 999999);
        ExerciseDetailActivity detail = ExerciseSteps.next(host, ExerciseDetailActivity.class);
        ExerciseSteps.until(() -> detail.emptyView.isShowing() && !detail.emptyView.isLoading()); // the failed load answered
        assertEquals(View.GONE, detail.exerciseRootView.getVisibility());
        assertEquals(View.VISIBLE, detail.emptyView.getVisibility());
    }

    private static EditText edit(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText found = edit(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity reopen(Activity host, int id) {
        ExerciseCommentActivity.start(host, id);
        return host;
    }

    private static int comments(ExerciseDetailActivity detail) {
        CommonRecyclerFragment tab = detail.fragments.get(0);
        int n = 0;
        for (Object item : tab.mMultiTypeAdapter.getItems()) if (item instanceof CommentInfo) n++;
        return n;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aClearedSignUpLimitIsNotSaved() {
        long soon = System.currentTimeMillis() + 2 * 3600_000L;
        String time = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT).format(soon);
        int id = ExerciseSteps.createExercise("13911000431", "河谷穿越", soon, time).mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.tvExerciseEdit.performClick();
        ExerciseEditNumberActivity edit = ExerciseSteps.next(detail, ExerciseEditNumberActivity.class);
        edit.etNumber.setText("");
        ExerciseSteps.settle();
        edit.findViewById(R.id.action_bar_submit_tv).performClick();
        ExerciseSteps.settle();
        assertEquals("请输入活动人数", ExerciseSteps.toast());
        assertTrue(!edit.isFinishing());
    }
}
