/*
 * Lets the user write a rescue comment and attach media, then sends the text to the presenter and
 * closes with RESULT_OK on success. initData reads the target id from the launch intent and builds
 * a MediaSelectorPresenter whose adapter fills a three-column grid. It then registers both the
 * selector and this activity with the default EventBus, and onDestroy undoes both registrations
 * after posting the current text and media as a VideoGroup. The image and video buttons post
 * MediaSelectorEvent objects, and picked files come back through onActivityResult. A sticky
 * VideoListHolder event refills text and media, and showMessage handles both the blank-text check
 * and MessageView callbacks.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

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

import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.request.RescueCommentCreateReq;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.seek_help.presenter.RescueCommentCreatedPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.ScrollEditText;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.divider.GridDivider;
import app.comment.CommonUtils;
import app.model.feed.VideoGroup;
import app.media.upload.MediaSelectorPresenter;
import app.yard.holder.VideoListHolder;
import app.garrevel.listener.RescueCommentSubmitListener;
import app.main.core.seekhelp.ui.listener.RescueCommentTouchListener;
import garrevel.view.MessageView;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新建救援评论
 */

public class RescueCommentCreatedActivity extends MVPBaseActivity<RescueCommentCreatedPresenter> implements MessageView {
    public static final String TAG = "com.selreria.crosscountry.seek_help.ui.activity.RescueCommentCreatedActivity";

    /**
     * Launches for a result: the id goes under "yard_id_key", the same key initData reads, and
     * activityFlag becomes the request code the caller checks; RescueCommentListActivity passes
     * its REQUEST_CODE of 1001.
     */
    public static void start(Activity activity, int rescueId, int activityFlag) {
        Intent intent = new Intent(activity, RescueCommentCreatedActivity.class);
        intent.putExtra("yard_id_key", rescueId);
        activity.startActivityForResult(intent, activityFlag);
    }

    @BindView(R.id.et_yard_comment_content)
    public ScrollEditText etContent;
    @BindView(R.id.et_yard_comment_content_num)
    public TextView contentNum;

    @BindView(R.id.rv_yard_comment_photos)
    public RecyclerView rvYardCommentPhotos;

    @BindView(R.id.near_comment_image)
    public ImageView image;

    @BindView(R.id.near_comment_video)
    public ImageView video;

    /**
     * Created in initData and used by submit, result handling, onDestroy and the sticky event, so
     * none of those may run before initData.
     */
    public MediaSelectorPresenter mediaSelector;

    /**
     * Id this comment targets; -1 when the launch intent lacks the extra, and it is sent through
     * setHelpManID.
     */
    public int yard_id;

    @Override
    public int getContentID() {
        return R.layout.activity_rescue_comment_created;
    }


    /**
     * Shows the current length against 200, e.g. 37 characters gives "37/200", and null or empty
     * text gives "0/200"; nothing here caps the input.
     */
    @OnTextChanged(R.id.et_yard_comment_content)
    public void etYardSummaryTextChange(CharSequence s) {
        if (!TextUtils.isEmpty(s) && s.length() > 0) {
            contentNum.setText(String.format("%d/200", s.length()));
        } else {
            contentNum.setText(String.format("%d/200", 0));
        }
    }

    @Override
    public void initData() {
        yard_id = getIntent().getIntExtra("yard_id_key", -1);

        // Image-only mode, with YARD matching the state carried by the events the image and video
        // buttons post.
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_IMAGE_ONLY, MediaSelectorEvent.MediaState.YARD);
        mediaSelector.setMaxImages(ConfigRes.getInstance().getCommentImg());

        GridLayoutManager layoutManager = new GridLayoutManager(RescueCommentCreatedActivity.this, 3);
        rvYardCommentPhotos.setLayoutManager(layoutManager);
        // The 5 dp gap is converted to pixels for both axes, so the spacing keeps its physical
        // size across screen densities.
        float dipToPx = 5.0F;
        GridDivider divider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, dipToPx))
                .setVerticalSpacing(CommonUtils.dipToPx(this, dipToPx))
                .build();
        rvYardCommentPhotos.addItemDecoration(divider);
        rvYardCommentPhotos.setNestedScrollingEnabled(false);
        rvYardCommentPhotos.setAdapter(mediaSelector.getAdapter());
        etContent.setOnTouchListener(new RescueCommentTouchListener(this));
        // The presenter is handed the same selector instance this screen uses.
        mPresenter.init(mediaSelector);
        mediaSelector.register();

        // Registration must come after mediaSelector exists, because a pending sticky
        // VideoListHolder is delivered during register and onEvent writes into mediaSelector.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initListener() {
        super.initListener();

        // Both buttons post events instead of calling the selector directly; the last argument is
        // 0 for photo and 1 for video.
        image.setOnClickListener(v -> EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "拍照", 0)));
        video.setOnClickListener(v -> EventBus.getDefault().post(new MediaSelectorEvent(MediaSelectorEvent.MediaState.YARD, "视频", 1)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(R.string.add_comment_tag));
    }

    /**
     * Checks run in order: pending uploads first, then blank text. Only when both pass does the
     * loading dialog appear and the request reach the presenter, carrying only yard_id and the
     * trimmed text.
     */
    private void submitComment() {
        if (!mediaSelector.isAllUploaded()) {
            AppUtils.showToastText("请稍等，还有资源未上传");
            return;
        }
        // Trimmed so that whitespace-only input counts as no comment.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage(false, "您还没有评价");
            return;
        }

        RescueCommentCreateReq rescueCommentCreateReq = new RescueCommentCreateReq();
        rescueCommentCreateReq.setHelpManID(yard_id);
        rescueCommentCreateReq.setContent(content);
        // The dialog is closed again in showMessage, on success or failure.
        showLoadingDialog("请稍候");
        mPresenter.saveComment(rescueCommentCreateReq);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setTitle(R.string.add_comment_text);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Non-blank text opens a confirm dialog instead of leaving, and the listener decides what
     * happens next; blank text leaves at once.
     */
    @Override
    public void onBackPressed() {
        String comment = etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(comment)) {
            DoneRightDialog dialog = new DoneRightDialog(this, "您还未发表评论，确认退出编辑吗？", new RescueCommentSubmitListener(this));
            dialog.getDialog().show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submitComment();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return here, so data is only read for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
            // Raw casts of serialized extras with no element type check; image picks go to
            // mergeVideos and video picks to prependVideos.
            ArrayList list = (ArrayList) data.getSerializableExtra("image_switcher_list");
            mediaSelector.mergeVideos(list);
        } else if (requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO) {
            ArrayList list = (ArrayList) data.getSerializableExtra("video_switcher_list");
            mediaSelector.prependVideos(list);

        }
    }

    @Override
    public void onDestroy() {
        // The draft is posted before super.onDestroy and release, so mediaSelector still holds its
        // items; unregistering last stops further events from reaching the destroyed screen.
        String comment = etContent.getText().toString().trim();

        // keeps the unsent draft so it can be restored later
        VideoGroup videoGroup = new VideoGroup(yard_id, comment, mediaSelector.getAllVideos());
        EventBus.getDefault().post(videoGroup);

        super.onDestroy();

        mediaSelector.release();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showMessage(boolean isSuccess, String errorInfo) {
        // Only success clears the text and the media. A toast appears only for
        // non-empty errorInfo, and only success sets RESULT_OK and closes the screen.
        if (isSuccess) {
            etContent.setText("");
            mediaSelector.setItems((List) null);
        }

        dismissLoadingDialog();

        if (!TextUtils.isEmpty(errorInfo)) {
            AppUtils.showToastText(errorInfo);
        }
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Being sticky, a holder posted before this screen registered is still delivered at
     * registration. It replaces both media and text, then is removed so that later instances do
     * not receive it again.
     */
    @Subscribe(sticky = true)
    public void onEvent(VideoListHolder holder) {
        mediaSelector.setItems(holder.videos);
        etContent.setText(holder.title);

        // A title of "Thanks" shows "6/200"; a null or empty title shows "0/200".
        if (!TextUtils.isEmpty(holder.title) && holder.title.length() > 0) {
            contentNum.setText(String.format("%d/200", holder.title.length()));
        } else {
            contentNum.setText(String.format("%d/200", 0));
        }

        EventBus.getDefault().removeStickyEvent(holder);
    }

}
