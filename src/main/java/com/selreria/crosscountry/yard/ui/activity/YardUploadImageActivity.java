/*
 * Lets the user pick photos for a place, shows them in a three-column grid, and posts them to the
 * server as one moment. MediaSelectorPresenter holds the selected items and supplies the grid's
 * adapter. onCreate takes the first selection from the launching intent and flags each item as
 * needing a description. onActivityResult then adds later selections or applies edited
 * descriptions. Saving is refused while the grid is empty or any upload is still running. The
 * presenter is registered after the view is built and released in onDestroy.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.request.RequestAddYardMomentInfo;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.divider.GridDivider;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.comment.CommonUtils;
import app.yard.listener.YardUploadImageCallback;
import app.yard.listener.YardUploadImageDoneListener;
import app.media.upload.MediaSelectorPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传场地美图
 */
public class YardUploadImageActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.rv_yard_upload_images) public RecyclerView rvImages;

    /**
     * Created in initView, registered in onCreate and released in onDestroy. Every merge,
     * description update and submit goes through this object.
     */
    public MediaSelectorPresenter uploadAdapter;

    /**
     * Read from the "yard_id_key" extra and sent as the place id. It stays 0 when the extra is
     * absent.
     */
    public int yardId = 0;

    /**
     * Sets the need-description flag to true on every item in the list. A null or empty list
     * leaves nothing to change.
     */
    private void markNeedDesc(List<VideoInfo> videoInfoList) {
        if (videoInfoList != null && !videoInfoList.isEmpty()) {
            for (VideoInfo videoInfo : videoInfoList) {
                videoInfo.setNeedDesc(true);
            }
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses rvImages. It creates the presenter in photo
     * mode, and later calls need that presenter.
     */
    public void initView() {
        NimToolBarOptions options = new NimToolBarOptions("上传图片");
        setToolBar(options);
        uploadAdapter = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_PHOTO, MediaSelectorEvent.MediaState.YARD);
        // 适配器 && layoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvImages.setLayoutManager(gridLayoutManager);
        // 分割线
        GridDivider divider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0F)).build();
        rvImages.addItemDecoration(divider);
        // Nested scrolling is turned off so the grid does not scroll on its own inside an
        // enclosing scroll container.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setAdapter(uploadAdapter.getAdapter());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
            // The image selector returns its list under the same key the launching intent uses.
            // New picks therefore get the same need-description flag and are merged into the
            // current selection.
            Serializable serializable = data.getSerializableExtra("image_switcher_list");
            AppUtils.castTo(serializable);
            ArrayList<VideoInfo> videoInfoList = (ArrayList<VideoInfo>) serializable;
            markNeedDesc(videoInfoList);
            uploadAdapter.mergeVideos(videoInfoList);
        } else if (requestCode == MediaDescriptionActivity.REQUEST_CODE) {
            Serializable serializable = data.getSerializableExtra("yard_upload_detail_image");
            AppUtils.castTo(serializable);
            ArrayList<VideoInfo> videoInfoList = (ArrayList<VideoInfo>) serializable;
            // Description results update the items already in the presenter rather than merging
            // them in as new ones.
            uploadAdapter.updateDescriptions(videoInfoList);
        }
    }

    @Override
    public void onBackPressed() {
        // 显示警示对话框
        DoneRightDialog quitDialog = new DoneRightDialog(this, "是否退出编辑？",
                new YardUploadImageDoneListener(YardUploadImageActivity.this));
        // The default back behaviour is not invoked. Whether the screen closes is left to the
        // dialog's listener.
        quitDialog.getDialog().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yard_upload_image_activity);
        ButterKnife.bind(this);
        Serializable extra = getIntent().getSerializableExtra("image_switcher_list");
        AppUtils.castTo(extra);
        // This is an unchecked cast. If the extra is missing, the list is null and markNeedDesc
        // does nothing with it.
        ArrayList<VideoInfo> videoInfoList = (ArrayList<VideoInfo>) extra;
        markNeedDesc(videoInfoList);
        yardId = getIntent().getIntExtra("yard_id_key", 0);
        // initView must come before register and mergeVideos, since it is what creates
        // uploadAdapter.
        initView();
        uploadAdapter.register();
        uploadAdapter.mergeVideos(videoInfoList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uploadAdapter.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submitYardMoment(); // 发布场地说说
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交场地说说
     */
    public void submitYardMoment() {
        // Nothing is sent if no image is selected. Nothing is sent until every item reports it has
        // finished uploading, so the request only carries uploaded resources.
        if (uploadAdapter.isEmpty()) {
            AppUtils.showToastText("请选择您要上传的图片");
            return;
        }
        if (!uploadAdapter.isAllUploaded()) {
            AppUtils.showToastText("您还有文件在上传");
            return;
        }
        // 提交美图
        showLoadingDialog();
        RequestAddYardMomentInfo requestData = new RequestAddYardMomentInfo();
        requestData.setPlaceID(yardId); // 场地id
        requestData.setType(4); // 说说类型
        requestData.setTypeID(0); // 对应类型的id
        requestData.setUserID(UserPrefs.getUserId()); // 当前的用户id
        // The request carries all items the presenter holds, along with the place id from the
        // intent and the stored user id and token.
        requestData.setListResource(uploadAdapter.getAllVideos()); // 说说的内容
        requestData.setToken(UserPrefs.getAppToken()); // 访问的令牌
        String body = GsonUtils.toJson3(requestData);
        HttpPost.postJson(this, "https://api.service.example/v17/Place/AddSpecialDisplay", body, new YardUploadImageCallback(YardUploadImageActivity.this));
    }
}
