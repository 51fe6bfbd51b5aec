/*
 * Screen for writing a comment on a travels entry, made of text plus images or videos held by a
 * MediaSelectorPresenter and shown in a three-column grid. initData reads the travels id and wires
 * up the selector, the presenter and EventBus. The save menu action hands the trimmed text to the
 * presenter, whose answer comes back through showNotice. A sticky VideoListHolder restores an
 * unsent draft into the selector and the text box, and onDestroy posts the current text and media
 * as a VideoGroup.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.travels.presenter.TravelsCommentCreatedPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.ScrollEditText;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.model.PlaceholderHolder;
import com.common.info.VideoInfo;
import app.exercise.callback2.ExerciseNoticeView;
import app.media.upload.MediaSelectorPresenter;
import app.model.feed.VideoGroup;
import app.travels.listener.CommentCreatedDoneListener;
import app.yard.holder.VideoListHolder;
import app.divider.GridDivider;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TravelsCommentCreatedActivity extends MVPBaseActivity<TravelsCommentCreatedPresenter> implements ExerciseNoticeView {
    @BindView(R.id.rl_star_layout)
    public RelativeLayout rlStarLayout;

    @BindView(R.id.et_exercise_comment_created_content)
    public ScrollEditText etContent;

    @BindView(R.id.rv_exercise_comment_created_photos)
    public RecyclerView rvPhotos;

    @BindView(R.id.et_exercise_comment_created_content_num)
    public TextView etContentNum;

    @BindView(R.id.near_comment_image)
    public ImageView image;

    @BindView(R.id.near_comment_video)
    public ImageView video;

    public static final String EXTRA_TRAVELS_ID = "intent_travels_id";

    public int travelsId;
    public MediaSelectorPresenter mediaSelector;

    /**
     * Passes the travels id as an int extra; SINGLE_TOP reuses an instance already on top of the
     * task instead of stacking a second one.
     */
    public static void start(Context context, int travelsId) {
        Intent intent = new Intent(context, TravelsCommentCreatedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_TRAVELS_ID, travelsId);
        context.startActivity(intent);
    }

    /**
     * Keeps the counter below the box in the form length/200: 37 typed characters show "37/200",
     * and empty or null text shows "0/200".
     */
    @OnTextChanged(R.id.et_exercise_comment_created_content)
    public void etYardSummaryTextChange(CharSequence s) {
        if (!TextUtils.isEmpty(s) && s.length() > 0) {
            String WordNum = String.format("%d/200", s.length());
            etContentNum.setText(WordNum);
        } else {
            String WordNum = String.format("%d/200", 0);
            etContentNum.setText(WordNum);
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_comment_created;
    }

    @Override
    public void initData() {
        rlStarLayout.setVisibility(View.GONE);
        // Falls back to -1 when the extra is missing, for example when the activity was started
        // without start().
        travelsId = getIntent().getIntExtra(EXTRA_TRAVELS_ID, -1);
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_IMAGE_ONLY, MediaSelectorEvent.MediaState.EXERCISE_COMMENT);
        // Takes the image limit from ConfigRes. A sticky VideoListHolder delivered on register fills
        // the grid.
        mediaSelector.setMaxImages(ConfigRes.getInstance().getCommentImg());
        mPresenter.initData(mediaSelector);
        mediaSelector.register();
        // Three columns with 5dp gaps both ways; nested scrolling is turned off for the grid.
        GridDivider gridDivider = GridDivider.builder().color(0)
                .verticalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .horizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvPhotos.setLayoutManager(gridLayoutManager);
        rvPhotos.addItemDecoration(gridDivider);
        rvPhotos.setNestedScrollingEnabled(false);
        rvPhotos.setAdapter(mediaSelector.getAdapter());
        // Any sticky VideoListHolder is delivered to onEvent during this call, and onEvent uses
        // mediaSelector and the bound views, so those must already be set up above.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The image button posts index 0 and the video button posts index 1.
        image.setOnClickListener(view -> EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "拍照", 0)));
        video.setOnClickListener(view -> EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "视频", 1)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unknown request codes are ignored. Picked images are merged into the
        // current list, while picked videos are put in front of it.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<VideoInfo> list;
            switch (requestCode) {
                // result of the image switcher
                case ImageSelectorActivity.REQUEST_CODE:
                    list = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                    mediaSelector.mergeVideos(list);
                    break;

                // result of the video switcher
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                    list = (ArrayList<VideoInfo>) data.getSerializableExtra("video_switcher_list");
                    mediaSelector.prependVideos(list);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before anything else. Text that is only whitespace counts as empty
        // and leaves without asking; otherwise a confirmation dialog opens and its listener
        // handles the exit.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
            new DoneRightDialog(this, "您还未发表评论，确认退出编辑吗？",
                    new CommentCreatedDoneListener(this)).getDialog().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("发表评论"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared save menu and only changes the item's title to the add-comment text.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.add_comment_text);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Text and media are read before super.onDestroy and mediaSelector.release run. They are
        // posted as a VideoGroup keyed by travelsId, even when both are empty.
        String content = etContent.getText().toString().trim();
        EventBus.getDefault().post(new VideoGroup(travelsId, content, mediaSelector.getAllVideos()));
        super.onDestroy();
        mediaSelector.release();
        EventBus.getDefault().unregister(this);
    }

    // Restores a previously unsent comment from the sticky event
    @Subscribe(sticky = true)
    public void onEvent(VideoListHolder listHolder) {
        mediaSelector.setItems(listHolder.videos);
        etContent.setText(listHolder.title);
        if (!TextUtils.isEmpty(listHolder.title) && listHolder.title.length() > 0) {
            String WordNum = String.format("%d/200", listHolder.title.length());
            etContentNum.setText(WordNum);
        } else {
            String WordNum = String.format("%d/200", 0);
            etContentNum.setText(WordNum);
        }
        // Sticky events stay in EventBus until removed, so without this line the same draft would
        // be delivered again on the next register call.
        EventBus.getDefault().removeStickyEvent(listHolder);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Saving is refused while any media is still uploading. Content is trimmed only when
            // non-empty, so empty text reaches saveComment unchanged. The loading dialog shown
            // here is dismissed in showNotice.
            if (!mediaSelector.isAllUploaded()) {
                AppUtils.showToastText("请稍等，还有资源未上传");
            } else {
                String content = etContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    content = content.trim();
                }
                showLoadingDialog("请稍候");
                AppUtils.hideKeyboard(getWindow().getDecorView());
                mPresenter.saveComment(travelsId, content);
            }
        }
        // The base handling runs for every item, including after a save.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNotice(boolean success, String info) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(info)) {
            AppUtils.showToastText(info);
        }
        if (success) {
            EventBus.getDefault().post(new PlaceholderHolder());
            mediaSelector.setItems((List<VideoInfo>) null);
            etContent.setText("");
            finish();
        }
    }
}
