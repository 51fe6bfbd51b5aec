/*
 * Uploads one video for a place and posts it as a moment with the text the user typed. The
 * presenter takes the video from the intent, and initData hands it to MediaUploadingService as a
 * one-item list. The service reports progress back as VideoInfo events on the EventBus, which
 * update the status text. Save is allowed only once the presenter reports success. onQueryResult
 * then closes the screen if the post worked. EventBus is registered in onCreate and unregistered
 * in onDestroy, where the running upload is also stopped.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.presenter.YardUploadVideoPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;
import app.comment.NetworkUtils;
import app.yard.listener.YardUploadVideoDoneListener;
import app.yard.view.YardQueryView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频上传界面
 */

public class YardUploadVideoActivity extends MVPBaseActivity<YardUploadVideoPresenter> implements YardQueryView {
    @BindView(R.id.video_detail)
    public EditText mContentEdit;

    @BindView(R.id.video_icon)
    public ImageView mVideoIcon;
    @BindView(R.id.tv_yard_video_status)
    public TextView tvStatus;
    public final String TAG = "YardUploadVideoActivity";

    /**
     * Needs mPresenter.initData to have run, since it reads the presenter's video. The video is
     * wrapped in a new ArrayList because the extra must be Serializable, and the service expects a
     * list under "uploading_file_list".
     */
    private void startUploadService() {
        Intent service = new Intent(this, MediaUploadingService.class);
        List<VideoInfo> dataList = new ArrayList<>();
        dataList.add(mPresenter.getVideoInfo());
        service.putExtra("uploading_file_list", (Serializable)dataList);
        startService(service);
    }

    @Override
    public void initData() {
        // Must come first, because the thumbnail and the upload below both read the video the
        // presenter takes from the intent.
        mPresenter.initData(getIntent());
        tvStatus.setText("等待中");
        String videoInfo = mPresenter.getVideoInfo().getFileName();
        // The thumbnail is loaded from the video's file name as the image source.
        ImageLoader2.with(this).load(videoInfo).into(mVideoIcon);
        startUploadService();
    }

    @Override
    public void onBackPressed() {
        // 显示警示对话框
        DoneRightDialog quitDialog = new DoneRightDialog(this, "是否退出编辑？",
                new YardUploadVideoDoneListener(YardUploadVideoActivity.this));
        quitDialog.getDialog().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NimToolBarOptions options = new NimToolBarOptions("上传视频");
        setToolBar(options);
        // Registered here so upload events reach onEvent. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any upload still running when the screen is destroyed.
        MediaUploadingService.stopUpload(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoInfo videoInfo) {
        // Handles only flags 1 (done), 2 (error) and 4 (uploading); any other flag is ignored. For
        // example, flag 4 with progress 37 shows "37%". Only success and error are recorded in the
        // presenter.
        switch (videoInfo.getUploadFlag()) {
            case 1: //完成
                mPresenter.setUploadSuccess(videoInfo);
                tvStatus.setText("成功");
                break;
            case 2: // 错误
                mPresenter.setUploadError(videoInfo);
                tvStatus.setText("错误");
                break;
            case 4: // 上传中
                tvStatus.setText(videoInfo.getProgress() + "%");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            AppUtils.hideKeyboard(getWindow().getDecorView());
            String content = mContentEdit.getText().toString();
            // The text is trimmed only when it is non-empty. An empty string is still passed on as
            // the content.
            if (!TextUtils.isEmpty(content)) {
                content = content.trim();
            }
            // Posting is allowed only after the presenter has recorded success. Otherwise only a
            // toast is shown.
            if (mPresenter.isUploadSuccess()) {
                showLoadingDialog();
                // The loading dialog shown just above is dismissed in onQueryResult.
                mPresenter.doUploadYardMoment(content);
            } else {
                AppUtils.showToastText("视频正在上传中...");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.rl_video_upload_video_layout)
    public void onViewClicked() {
        if (mPresenter.getVideoInfo() != null) {
            // A failed upload (flag 2) is retried through the service, and only if the network is
            // available. In every other state the tap opens the video in the browser instead.
            if (mPresenter.getVideoInfo().getUploadFlag() == 2) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    MediaUploadingService.retryUpload(this, mPresenter.getVideoInfo());
                } else {
                    AppUtils.showToast("暂无网络连接,请连接网络后再试");
                }
            } else {
                // The browser is opened at index 0 of a one-item list holding this video.
                VideoImageBrowserActivity.startBrowser(this, 0, Collections.singletonList(mPresenter.getVideoInfo()));
            }
        }
    }

    /**
     * Called when the moment post completes. It dismisses the loading dialog started in
     * onOptionsItemSelected, shows any server message, and finishes the screen only when the flag
     * is true.
     */
    @Override
    public void onQueryResult(boolean flag, String message) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) AppUtils.showToastText(message);
        if (flag) finish();
    }

    @Override
    public int getContentID() {
        return R.layout.yard_video_upload_activity;
    }
}
