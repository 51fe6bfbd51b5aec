/*
 * Lets the user write a comment on a place with two star ratings, text with a counter shown
 * against 200, and photos or videos picked through MediaSelectorPresenter. initData reads the
 * place id, builds the media grid, and hands the selector to the presenter before registering it;
 * onDestroy releases the selector. The save menu item runs submitComment, which checks uploads,
 * both ratings and the text in that order, then sends a YardCommentCreateReq. The presenter
 * answers through onMessageResult, which closes the screen with RESULT_OK on success. Pressing
 * back with anything entered asks for confirmation first.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.request.YardCommentCreateReq;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.ScrollEditText;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.yard.presenter.YardCommentCreatedPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.comment.CommonUtils;
import app.yard.listener.ScrollEditTouchListener;
import app.yard.listener.CommentSubmitListener;
import app.yard.view.YardMessageView;
import app.media.upload.MediaSelectorPresenter;
import app.divider.GridDivider;

import java.util.ArrayList;

/**
 * 发表评论
 */

public class YardCommentCreatedActivity extends MVPBaseActivity<YardCommentCreatedPresenter> implements YardMessageView {
    @BindView(R.id.sv_yard_comment_source)
    public StarView svYardCommentSource;
    @BindView(R.id.sv_yard_diff_source)
    public StarView svYardDiffSource;
    @BindView(R.id.et_yard_comment_content)
    public ScrollEditText etContent;
    @BindView(R.id.et_yard_comment_content_num)
    public TextView contentNum;
    @BindView(R.id.rv_yard_comment_photos)
    public RecyclerView rvYardCommentPhotos;
    public MediaSelectorPresenter mediaSelector;

    public int placeId;

    /**
     * Started for a result; RESULT_OK comes back only after a comment has been saved.
     */
    public static void start(Activity context, int id, int requestCode) {
        Intent intent = new Intent(context, YardCommentCreatedActivity.class);
        intent.putExtra("yard_id_key", id);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_yard_comment_created;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // -1 marks a missing place id, and it is sent unchanged in the request.
        placeId = intent.getIntExtra("yard_id_key", -1);

        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_BOTH, MediaSelectorEvent.MediaState.YARD);
        // The image limit comes from the shared config rather than a constant.
        mediaSelector.setMaxImages(ConfigRes.getInstance().getCommentImg());
        // Three-column grid with 5 dp horizontal and vertical gaps.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvYardCommentPhotos.setLayoutManager(layoutManager);
        GridDivider divider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0F)).build();
        rvYardCommentPhotos.addItemDecoration(divider);
        // Nested scrolling is off so the grid moves with its scrolling parent instead of scrolling
        // on its own.
        rvYardCommentPhotos.setNestedScrollingEnabled(false);
        rvYardCommentPhotos.setAdapter(mediaSelector.getAdapter());
        etContent.setOnTouchListener(new ScrollEditTouchListener(this));

        mPresenter.init(mediaSelector);
        mediaSelector.register();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the media list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Each picker returns a raw serializable list under its own key. Image results go to
        // mergeVideos and video results go to prependVideos.
        if (requestCode == ImageSelectorActivity.REQUEST_CODE) {// 图片预览列表
            ArrayList imageSwitchers = (ArrayList) data.getSerializableExtra("image_switcher_list");
            mediaSelector.mergeVideos(imageSwitchers);
        } else if (requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO) {// 视频预览列表
            ArrayList videoSwitchers = (ArrayList) data.getSerializableExtra("video_switcher_list");
            mediaSelector.prependVideos(videoSwitchers);
        }
    }

    @Override
    public void onBackPressed() {
        String content = etContent.getText().toString().trim();
        // Leaves without asking only when both ratings are 0 or less and the trimmed text is
        // empty; for example, one star on either bar alone brings up the dialog.
        if (svYardCommentSource.getIntRating() <= 0 && svYardDiffSource.getIntRating() <= 0 && TextUtils.isEmpty(content)) {
            super.onBackPressed();
            return;
        }

        new DoneRightDialog(this, "您还未发表评论，确认退出编辑吗？", new CommentSubmitListener(this)).getDialog().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(R.string.add_comment_tag));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setTitle(R.string.add_comment_text);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mediaSelector is created in initData and released here after the base class has run its
        // own destroy.
        mediaSelector.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submitComment();
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * 提交评论
     */
    private void submitComment() {
        // Checks stop at the first failure with one toast each, and uploads must finish before any
        // rating is looked at.
        if (!mediaSelector.isAllUploaded()) {
            AppUtils.showToastText("请稍等，还有资源未上传");
            return;
        }
        int intRating = svYardCommentSource.getIntRating();
        if (intRating <= 0) {
            AppUtils.showToastText("您还没有进行评分");
            return;
        }
        int difficultyRating = svYardDiffSource.getIntRating();
        if (difficultyRating <= 0) {
            AppUtils.showToastText("您还没有选择难度系数");
            return;
        }
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // Empty text goes through onMessageResult(false, ...), which shows the toast and,
            // because isSuccess is false, keeps the screen open.
            onMessageResult(false, "您还没有评价");
            return;
        }
        // Only the place id, the trimmed text and the two ratings are put into the request here.
        YardCommentCreateReq req = new YardCommentCreateReq();
        req.setPlaceID(placeId);
        req.setContent(content);
        req.setMainScore(intRating);
        req.setDifficulty(difficultyRating);

        // The loading dialog stays up until onMessageResult dismisses it.
        showLoadingDialog("请稍候");
        mPresenter.saveComment(req);
    }

    @Override
    public void onMessageResult(boolean isSuccess, String message) {
        dismissLoadingDialog();
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message))
            AppUtils.showToastText(message);
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnTextChanged(R.id.et_yard_comment_content)
    public void etYardSummaryTextChange(CharSequence charSequence) {
        // Counts the characters of the raw, untrimmed text, while submission trims; for example,
        // "ab " shows 3/200.
        int num = 0;
        if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 0) {
            num = charSequence.length();
        }
        contentNum.setText(String.format("%d/200", num));
    }
}
