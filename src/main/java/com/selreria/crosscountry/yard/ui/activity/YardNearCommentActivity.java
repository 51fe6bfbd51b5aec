/*
 * Collects a text comment with attached images, submits it through the presenter and returns
 * RESULT_OK to the caller on success. The MediaSelectorPresenter holds the photos; the image and
 * video buttons post MediaSelectorEvent messages over EventBus instead of opening pickers
 * directly, and picker results come back through onActivityResult. On destroy the current text and
 * media are posted as a VideoGroup, and a sticky VideoListHolder received after registration
 * restores text and media into the form. The presenter's outcome arrives through onNoticeResult,
 * which closes the loading dialog that submitComment opened.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.ScrollEditText;
import com.selreria.crosscountry.yard.presenter.YardNearCommentPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.divider.GridDivider;
import app.media.upload.MediaSelectorPresenter;
import app.model.feed.VideoGroup;
import app.util.AppUtils;
import app.yard.holder.VideoListHolder;
import app.yard.listener.CommentTouchListener;
import app.yard.listener.YardNearCommentSubmitListener;
import app.yard.view.YardNoticeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YardNearCommentActivity extends MVPBaseActivity<YardNearCommentPresenter> implements YardNoticeView {

    @BindView(R.id.rv_yard_comment_photos)
    public RecyclerView rvYardCommentPhotos;

    @BindView(R.id.et_yard_comment_content_num)
    public TextView contentNum;

    @BindView(R.id.et_yard_comment_content)
    public ScrollEditText etContent;

    @BindView(R.id.near_comment_image)
    public ImageView image;

    @BindView(R.id.near_comment_video)
    public ImageView video;

    public MediaSelectorPresenter mediaSelector;
    public static String typeKey = "yard_near_type";
    public static String installationTypeKey = "yard_near_installationType";

    /**
     * Started for a result; the caller sees RESULT_OK only after a successful post.
     */
    public static void start(Activity activity, int type, int installationType, int requestCode) {
        Intent starter = new Intent(activity, YardNearCommentActivity.class);
        starter.putExtra(typeKey, type);
        starter.putExtra(installationTypeKey, installationType);
        activity.startActivityForResult(starter, requestCode);
    }

    private void submitComment() {
        // The upload check comes before the text check, so unfinished uploads are reported even
        // when the text is empty.
        if (!mediaSelector.isAllUploaded()) {
            /* 图片视频还在上传中 */
            AppUtils.showToastText("请稍等，还有资源未上传");
            return;
        }

        // An empty comment goes through onNoticeResult(false, ...), which dismisses a loading
        // dialog not yet shown and shows a toast without finishing.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            onNoticeResult(false, "您还没有评价");
            return;
        }

        showLoadingDialog("请稍候");
        // Both extras default to 0; the text is sent untrimmed and the whole selector is passed,
        // so the presenter reads the media itself.
        mPresenter.saveComment(
                getIntent().getIntExtra(typeKey, 0),
                getIntent().getIntExtra(installationTypeKey, 0),
                etContent.getText().toString(), mediaSelector);
    }

    @OnTextChanged(R.id.et_yard_comment_content)
    public void etYardSummaryTextChange(CharSequence charSequence) {
        // For example "hello" shows "5/200" and null or empty text shows "0/200"; this only
        // formats the counter and does not cut the text.
        if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 0) {
            contentNum.setText(String.format("%d/200", charSequence.length()));
        } else {
            contentNum.setText(String.format("%d/200", 0));
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_yard_near_comment;
    }

    @Override
    public void initData() {
        super.initData();
        // Image-only mode, with the image cap taken from the shared config.
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_IMAGE_ONLY, MediaSelectorEvent.MediaState.YARD);
        mediaSelector.setMaxImages(ConfigRes.getInstance().getCommentImg());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvYardCommentPhotos.setLayoutManager(layoutManager);
        GridDivider gridDivider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .build();
        rvYardCommentPhotos.addItemDecoration(gridDivider);
        rvYardCommentPhotos.setNestedScrollingEnabled(false);
        rvYardCommentPhotos.setAdapter(mediaSelector.getAdapter());
        etContent.setOnTouchListener(new CommentTouchListener(this));
        // EventBus registration comes last, so a sticky VideoListHolder delivered on register
        // finds the selector and views ready.
        mediaSelector.register();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both buttons post events tagged YARD, the same state the selector was built with; index
        // 0 is the photo action and 1 the video action.
        image.setOnClickListener((view) -> {
            EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "拍照", 0));
        });

        video.setOnClickListener((view)-> {
            EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "视频", 1));
        });
    }

    @Override
    public void onNoticeResult(boolean succeed, String content) {
        // Only success clears the text and media; a failed post keeps the draft.
        dismissLoadingDialog();
        if (succeed) {
            etContent.setText("");
            mediaSelector.setItems((List) null);
            AppUtils.showToastText(content);
            setResult(RESULT_OK);
            finish();
        } else {
            AppUtils.showToastText(content);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Unlike the correction screen, received items are not flagged as needing a description
        // here.
        if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
            ArrayList<VideoInfo> data1 = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
            mediaSelector.mergeVideos(data1);
        }
        else if (requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO) {
            ArrayList<VideoInfo> data1 = (ArrayList<VideoInfo>)data.getSerializableExtra("video_switcher_list");
            mediaSelector.prependVideos(data1);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the text decides: with blank text the screen closes even when media are attached.
        if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
            DoneRightDialog doneRightDialog = new DoneRightDialog(this, "您还未发表评论，确认退出编辑吗？", new YardNearCommentSubmitListener(this));
            doneRightDialog.getDialog().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is set right after the base onCreate, with the add-comment title.
        setToolBar(new NimToolBarOptions(R.string.add_comment_tag));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        // The shared save menu is reused with the release label.
        menuItem.setTitle(R.string.release_tag);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The draft is posted before release, while the selector still holds its items; after a
        // successful submit both text and items have been cleared, so the posted group is empty.
        String label = etContent.getText().toString().trim();
        EventBus.getDefault().post(new VideoGroup(0, label, mediaSelector.getAllVideos()));
        super.onDestroy();
        mediaSelector.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void onEvent(VideoListHolder event) {
        // Restores a saved draft: media first, then text.
        mediaSelector.setItems(event.videos);
        etContent.setText(event.title);
        // etContent.setText also fires the OnTextChanged handler; the counter is set again here
        // with the same format.
        if (!TextUtils.isEmpty(event.title) && event.title.length() > 0) {
            contentNum.setText(String.format("%d/200", event.title.length()));
        } else {
            contentNum.setText(String.format("%d/200", 0));
        }
        // Removing the sticky event stops the same draft from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submitComment();
        }
        return super.onOptionsItemSelected(item);
    }
}
