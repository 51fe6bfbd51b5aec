/*
 * Hosts the comment-writing screen, which has a star rating (hidden during setup), a text field
 * with a live count against 200, and a three-column grid of photos managed by a
 * MediaSelectorPresenter. launch passes the place ID in the intent. initData builds the selector
 * and hands it, with the intent, to the presenter, and the presenter's saveComment result comes
 * back through showNotice. mediaSelector is shared across the lifecycle methods and must already
 * exist when onCreate calls register, so initData has to have run inside super.onCreate. EventBus
 * carries picker requests out, a sticky VideoListHolder in, and a VideoGroup out on destroy.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.exercise.presenter.ExerciseCommentCreatedPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.ScrollEditText;
import com.selreria.crosscountry.wiget.StarView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.divider.GridDivider;
import app.model.feed.VideoGroup;
import app.exercise.listener.CommentCreatedSubmitListener;
import app.exercise.callback2.ExerciseNoticeView;
import app.media.upload.MediaSelectorPresenter;
import app.comment.CommonUtils;
import app.yard.holder.VideoListHolder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新建评论界面
 */
public class ExerciseCommentCreatedActivity extends MVPBaseActivity<ExerciseCommentCreatedPresenter> implements ExerciseNoticeView {

    @BindView(R.id.sv_exercise_comment_created_star)
    public StarView svStar;
    @BindView(R.id.et_exercise_comment_created_content)
    public ScrollEditText etContent;
    @BindView(R.id.rv_exercise_comment_created_photos)
    public RecyclerView rvPhotos;
    @BindView(R.id.et_exercise_comment_created_content_num)
    public TextView etContentNum;
    @BindView(R.id.rl_star_layout)
    public RelativeLayout rlStarLayout;

    /**
     * Created in initData and released in onDestroy; it owns the grid adapter, the image limit and
     * the upload status checked before saving.
     */
    public MediaSelectorPresenter mediaSelector;

    /**
     * Starts the screen and stores placeID as an intent extra; initData passes that same intent on
     * to the presenter.
     */
    public static void launch(Activity activity, int placeID) {
        Intent intent = new Intent(activity, ExerciseCommentCreatedActivity.class);
        intent.putExtra("INTENT_EXERCIXE_COMMENT_PLACE_ID", placeID);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_comment_created;
    }

    @Override
    public void initData() {
        super.initData();
        // Hides the rating row, but the star view stays bound and is still read on back press and
        // on save.
        rlStarLayout.setVisibility(View.GONE);

        //图片、视频选择、管理器
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_IMAGE_ONLY, MediaSelectorEvent.MediaState.EXERCISE_COMMENT);
        // Caps how many images the selector accepts, using the value held by the shared ConfigRes
        // instance.
        mediaSelector.setMaxImages(ConfigRes.getInstance().getCommentImg());

        // The presenter receives the selector here, before the grid below is given the selector's
        // adapter.
        mPresenter.initData(getIntent(), mediaSelector);
        //图片、视频 rv
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Puts 5 dp gaps between grid cells in both directions, with no footer items set aside.
        GridDivider gridDivider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .build();
        rvPhotos.setLayoutManager(gridLayoutManager);
        rvPhotos.addItemDecoration(gridDivider);
        // Nested scrolling is off so the grid moves with the surrounding page instead of scrolling
        // on its own.
        rvPhotos.setNestedScrollingEnabled(false);
        rvPhotos.setAdapter(mediaSelector.getAdapter());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored, and data is only
        // read on success.
        if (resultCode == RESULT_OK) {
            if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
                //图片查看器
                ArrayList dataList = (ArrayList) data.getSerializableExtra("image_switcher_list");
                mediaSelector.mergeVideos(dataList);
            } else if (requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO) {
                //视频查看器
                ArrayList dataList = (ArrayList) data.getSerializableExtra("video_switcher_list");
                mediaSelector.prependVideos(dataList);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving with a rating above zero or with non-blank text asks for confirmation instead of
        // closing; whitespace-only text counts as empty because of trim.
        String content = etContent.getText().toString().trim();
        if (svStar.getIntRating() > 0 || !TextUtils.isEmpty(content)) {
            DoneRightDialog doneRightDialog = new DoneRightDialog(this, "您还未发表评论，确认退出编辑吗？", new CommentCreatedSubmitListener(this));
            doneRightDialog.getDialog().show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用 NimToolBarOptions 作为 toolbar 配置
        setToolBar(new NimToolBarOptions(R.string.add_comment_tag));
        // This activity subscribes here, and that is when a pending sticky VideoListHolder gets
        // delivered.
        mediaSelector.register();
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // Reuses the shared save menu but shows the add-comment label on its item.
        item.setTitle(R.string.add_comment_text);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Posts the current text and all videos before super.onDestroy and release, while the
        // views and selector are still usable. After a successful save, showNotice has already
        // cleared the text, so the posted text is empty.
        String content = etContent.getText().toString().trim();
        EventBus.getDefault().post(new VideoGroup(0, content, mediaSelector.getAllVideos()));
        super.onDestroy();
        mediaSelector.release();
        // Unregistering last stops further event delivery to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a VideoListHolder posted before this activity registered is still delivered on
     * registration.
     */
    @Subscribe(sticky = true)
    public void onEvent(VideoListHolder videoGroup) {
        mediaSelector.setItems(videoGroup.videos);
        etContent.setText(videoGroup.title);
        // title must be non-null, since length() is called before the empty check. The cursor goes
        // to the end: for example, title "abc" puts it at 3 and the counter reads 3/200.
        etContent.setSelection(videoGroup.title.length());
        if (TextUtils.isEmpty(videoGroup.title) || videoGroup.title.length() <= 0) {
            etContentNum.setText(String.format("%d/200", 0));
        } else {
            etContentNum.setText(String.format("%d/200", videoGroup.title.length()));
        }
        // Removing the sticky event keeps it from being delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(videoGroup);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // While any media is still uploading, saving is refused with a toast and nothing is
            // sent.
            if (!mediaSelector.isAllUploaded()) {
                AppUtils.showToastText("请稍等，还有资源未上传");
                return super.onOptionsItemSelected(item);
            }
            int ratNum = svStar.getIntRating();
            String content = etContent.getText().toString();
            // Only a non-empty string is trimmed; an empty one is passed on unchanged.
            if (!TextUtils.isEmpty(content)) {
                content = content.trim();
            }
            // The loading dialog stays up until the presenter calls showNotice, which dismisses
            // it.
            showLoadingDialog("请稍候");
                mPresenter.saveComment(ratNum, content);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNotice(boolean isSuccess, String msg) {
        // Always dismisses the loader and shows msg only when it is non-empty; on success it
        // clears media and text before finishing.
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        if (isSuccess) {
            mediaSelector.setItems((List) null);
            etContent.setText("");
            finish();
        }
    }

    @OnTextChanged(value = R.id.et_exercise_comment_created_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void etYardSummaryTextChange(CharSequence content) {
        // Counts characters as they are typed: for example, "hello" shows 5/200, and empty or null
        // shows 0/200.
        if (TextUtils.isEmpty(content) || content.length() <= 0) {
            etContentNum.setText(String.format("%d/200", 0));
        } else {
            etContentNum.setText(String.format("%d/200", content.length()));
        }
    }

    @OnClick({R.id.near_comment_image, R.id.near_comment_video})
    public void onViewClicked(View view) {
        // Both buttons post a MediaSelectorEvent with state YARD, a label and a type, which is 0
        // for the photo button and 1 for the video button.
        switch (view.getId()) {
            case R.id.near_comment_image:
                EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "拍照", 0));
                break;
            case R.id.near_comment_video:
                EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "视频", 1));
                break;
        }
    }
}
