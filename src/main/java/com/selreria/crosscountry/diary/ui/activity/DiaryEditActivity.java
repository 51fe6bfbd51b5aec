/*
 * Lets the user edit the description of one diary entry, which is a text, image or video entry
 * depending on its flag, and returns the edited entry to the calling activity. Callers launch it
 * through start or startWithPosition. initData reads the entry and optional list position from the
 * intent and sets the title, preview and length limit. The text watcher keeps the counter current,
 * and the submit click runs saveAndExit, which puts the entry and position in the result intent.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.comment.CommonUtils;
import app.diary.listener.DiaryEditDeleteDialogListener;
import chat.media.ImageLoader2;
import common.mvp.BasePresenter;

import java.util.Collections;

/**
 * 编辑日记条目（文字、图片或视频）的描述
 */
public class DiaryEditActivity extends MVPBaseActivity<BasePresenter> {

    public static String videoInfoKey = "videoinfo";
    public static String positionKey = "position";
    /**
     * Limit shown in the counter: 200 for images and videos, raised to 500 for text entries in
     * initData before the counter is first written.
     */
    public int maxTextLength = 200;
    private VideoInfo videoInfo;
    /**
     * Caller's list index of the entry, or -1 when launched through start.
     */
    private int position;
    @BindView(R.id.action_bar_title_tv)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_video_icon)
    ImageView ivVideoIcon;
    @BindView(R.id.et_travels_comment)
    EditText et_travels_comment;
    @BindView(R.id.tv_text_length)
    TextView tv_text_length;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_del)
    TextView tvDel;

    /**
     * 供外部监听器读取当前编辑的条目
     */
    public static VideoInfo getVideoInfo(DiaryEditActivity activity) {
        return activity.videoInfo;
    }

    /**
     * 供外部监听器读取当前条目的位置
     */
    public static int getPosition(DiaryEditActivity activity) {
        return activity.position;
    }

    public static void start(Activity activity, VideoInfo videoInfo) {
        // No position extra is put, so initData reads -1 and treats this as a new entry; request
        // code 1234 lets the caller match the result.
        Intent intent = new Intent(activity, DiaryEditActivity.class);
        intent.putExtra(videoInfoKey, videoInfo);
        activity.startActivityForResult(intent, 1234);
    }

    public static void startWithPosition(Activity activity, VideoInfo videoInfo, int position) {
        Intent intent = new Intent(activity, DiaryEditActivity.class);
        intent.putExtra(videoInfoKey, videoInfo);
        intent.putExtra(positionKey, position);
        activity.startActivityForResult(intent, 1234);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_diary_edit;
    }

    @Override
    public void initData() {
        super.initData();
        videoInfo = (VideoInfo) getIntent().getSerializableExtra(videoInfoKey);
        position = getIntent().getIntExtra(positionKey, -1);
        // Flag 0 is a text entry: the media preview is hidden and a filter caps input at 500
        // characters.
        if (videoInfo.getFlag() == 0) {
            tvTitle.setText("编辑文字");
            et_travels_comment.setHint("分享一下出游的经历和故事…");
            rlLayout.setVisibility(View.GONE);
            et_travels_comment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            maxTextLength = 500;
            // The delete action is hidden only for a new text entry.
            if (position == -1) {
                tvDel.setVisibility(View.GONE);
            }
        } else if (videoInfo.getFlag() == 1) {
            tvTitle.setText("编辑图片");
            ImageLoader2.loadRoundedImageDefault(videoInfo.getLocalPath(), CommonUtils.dipToPxWithApp(4.0F), ivImg);
        } else {
            tvTitle.setText("编辑视频");
            ivVideoIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundedImageDefault(videoInfo.getThumFileName(), CommonUtils.dipToPxWithApp(4.0F), ivImg);
        }
        et_travels_comment.setText(videoInfo.getDescription());
        // Sets the counter from the loaded text, e.g. a 12-character description on a text entry
        // shows 12/500.
        tv_text_length.setText(String.format("%s/%s", et_travels_comment.getText().toString().length(), maxTextLength));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether the user saved or backed out.
        MediaUploadingService.stopUpload(this);
    }

    @OnTextChanged(value = R.id.et_travels_comment, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        // Counts raw characters including spaces, so whitespace-only text shows a length but is
        // still treated as empty on save.
        tv_text_length.setText(String.format("%s/%s", s.length(), maxTextLength));
    }

    @OnClick({R.id.iv_back, R.id.action_bar_submit_tv, R.id.rl_layout, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.action_bar_submit_tv:
                saveAndExit();
                break;
            case R.id.rl_layout:
                VideoImageBrowserActivity.startBrowser(this, 0, Collections.singletonList(videoInfo));
                break;
            case R.id.tv_del:
                // The confirmation listener gets this activity and can read the entry and position
                // through the static getters.
                NoTitleDialog noTitleDialog = new NoTitleDialog(this, "确认要删除该模块吗？", new DiaryEditDeleteDialogListener(this));
                noTitleDialog.getDialog().show();
                break;
        }
    }

    private void saveAndExit() {
        // Image and video entries are saved even with an empty description; a text entry is saved
        // only if its trimmed text is non-empty, though the untrimmed text is what gets stored.
        if (videoInfo.getFlag() != 0 || !et_travels_comment.getText().toString().trim().isEmpty()) {
            videoInfo.setDescription(et_travels_comment.getText().toString());
            Intent intent = new Intent();
            intent.putExtra("VIDEOINFOS", videoInfo);
            intent.putExtra("position", position);
            setResult(Activity.RESULT_OK, intent);
            finish();
            AppUtils.showToastText("保存成功！");
        } else {
            // Empty text on a new entry closes without setting a result, so nothing is added.
            if (position == -1) {
                finish();
            } else {
                // 文字为空时标记该条目为待删除
                Intent intent = new Intent();
                videoInfo.setFlag(1000);
                intent.putExtra("VIDEOINFOS", videoInfo);
                intent.putExtra("position", position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }


}
