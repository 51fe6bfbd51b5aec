/*
 * Lets a user send a correction for one place: they pick one of four categories in a grid, type
 * text and attach images or videos, then post it all as JSON. initData wires the views, reads the
 * place id from the Intent and registers the MediaSelectorPresenter, which holds the attached
 * media for the whole screen. Picker and description screens report back through onActivityResult,
 * which merges, prepends or replaces items in that presenter. The save menu item calls submit,
 * which checks that uploads are finished and the text is not blank before posting with
 * YardModifyAddCallback. register in initData is paired with release in onDestroy.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.YardModifyTypeBean;
import com.selreria.crosscountry.bean.request.YardModifyRequestInfo;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.yard.adapter.YardModifyTypeAdapter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.divider.GridDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.media.upload.MediaSelectorPresenter;
import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.yard.listener.CountTextWatcher;
import app.yard.listener.YardModifySubmitListener;
import app.yard.listener.YardModifyAddCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YardModifyActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.yard_modify_type)
    public MyGridView gridViewType;

    @BindView(R.id.modify_yard_count)
    public EditText count;

    @BindView(R.id.modify_yard_count_num)
    public TextView countNum;

    @BindView(R.id.yard_mobile_upload_images)
    public RecyclerView uploadImage;

    /**
     * Read from the "yard_id_key" extra in initData, 0 when the extra is absent, and sent as the
     * place id of the request.
     */
    public int yardId;

    /**
     * Grid position of the chosen category, starting at the first cell, so a submit without any
     * tap sends tag 0; it equals the bean id because initTypeList gives each bean its own index as
     * id.
     */
    public int selectedType = 0;

    public List<YardModifyTypeBean> typeList;

    public YardModifyTypeAdapter typeAdapter;

    public MediaSelectorPresenter mediaSelector;

    /**
     * Built when the activity object is constructed, with the activity passed in, and attached to
     * the count field only in initData.
     */
    public TextWatcher textWatcher = new CountTextWatcher(this);

    /**
     * The id travels under "yard_id_key", the same key initData reads back.
     */
    public static void start(Activity context, int yardId) {
        Intent intent = new Intent(context, YardModifyActivity.class);
        intent.putExtra("yard_id_key", yardId);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.yard_info_modify_view;
    }

    /**
     * Flags every received item as needing a description; a null or empty list returns at once, so
     * a picker result without items is harmless here.
     */
    private void markVideosNeedDesc(List<VideoInfo> videos) {
        if (videos == null || videos.isEmpty()) return;
        for (VideoInfo vi: videos) {
            vi.setNeedDesc(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        count.addTextChangedListener(textWatcher);
        // MODE_BOTH accepts images and videos, and the YARD state ties this presenter to media
        // selector events of that kind; register here must be balanced by release in onDestroy.
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_BOTH, MediaSelectorEvent.MediaState.YARD);
        mediaSelector.register();
        setToolBar(new NimToolBarOptions("信息更正"));
        GridDivider gridDivider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .build();
        // Three columns with 5dp gaps both ways, and nested scrolling off so the grid scrolls with
        // the page around it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        uploadImage.setLayoutManager(layoutManager);
        uploadImage.addItemDecoration(gridDivider);
        uploadImage.setNestedScrollingEnabled(false);
        uploadImage.setAdapter(mediaSelector.getAdapter());
        // Falls back to 0 when the screen was opened without start.
        yardId = getIntent().getIntExtra("yard_id_key", 0);
        typeAdapter = new YardModifyTypeAdapter(this);
        gridViewType.setAdapter(typeAdapter);
        // The list has to exist before setData, which hands it to the grid adapter.
        initTypeList();
        typeAdapter.setData(typeList);
        // The tapped position becomes the request tag; for example tapping the third cell sets
        // selectedType to 2, which is the "guide info" bean with id 2.
        gridViewType.setOnItemClickListener((parent, view, position, id) -> {
            selectedType = position;
            typeAdapter.setCheckedPosition(position);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the data Intent is read only for successful results.
        if (resultCode != RESULT_OK) return;
        if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
            ArrayList<VideoInfo> data1 = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
            markVideosNeedDesc(data1);
            mediaSelector.mergeVideos(data1);
        }
        else if (requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO) {
            // Video picker results go to the front of the list and are flagged for a description
            // afterwards, whereas image results are flagged before merging.
            ArrayList<VideoInfo> data1 = (ArrayList<VideoInfo>)data.getSerializableExtra("video_switcher_list");
            mediaSelector.prependVideos(data1);
            markVideosNeedDesc(data1);
        }
        else if (requestCode == MediaDescriptionActivity.REQUEST_CODE) {
            // The description screen returns the whole edited list, which replaces every item in
            // the presenter rather than being merged.
            Serializable serializable = data.getSerializableExtra("yard_upload_detail_image");
            AppUtils.castTo(serializable);
            ArrayList<VideoInfo> images = (ArrayList<VideoInfo>) serializable;
            mediaSelector.setItems(images);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation, even on an empty form; what confirming does is up to
        // YardModifySubmitListener.
        new DoneRightDialog(this, "是否退出编辑？", new YardModifySubmitListener(this)).getDialog().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        // Reuses the shared save menu and only retitles its item as the release label.
        menuItem.setTitle(R.string.release_tag);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the media presenter registered in initData.
        mediaSelector.release();
        AppUtils.hideKeyboard(getWindow().getDecorView());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submit();
            // The event is logged after submit returns, whether or not validation let the request
            // go out.
            StatisticsTracker.onEvent("yardPE_update_ph");
        }
        return super.onOptionsItemSelected(item);
    }

    private void initTypeList() {
        typeList = new ArrayList<>();
        // Ids 0 to 3 match list positions, which keeps selectedType and the bean id the same.
        typeList.add(new YardModifyTypeBean(0, "场地入口"));
        typeList.add(new YardModifyTypeBean(1, "经典路线"));
        typeList.add(new YardModifyTypeBean(2, "向导信息"));
        typeList.add(new YardModifyTypeBean(3, "场地介绍图"));
    }

    public void submit() {
        // The upload check comes first, then a blank check on trimmed text, while the untrimmed
        // text is what gets sent; "   " is rejected, but " ok " is sent with its spaces.
        if (!mediaSelector.isAllUploaded()) {
            AppUtils.showToastText("您还有文件在上传");
            return;
        }
        if (count.getText().toString().trim().isEmpty()) {
            AppUtils.showToastText("内容不能为空！");
            return;
        }
        // The loading dialog is shown only once both checks have passed; YardModifyAddCallback
        // gets this activity to report the outcome.
        showLoadingDialog();
        YardModifyRequestInfo request = new YardModifyRequestInfo();
        request.setContent(count.getText().toString());
        request.setTag(selectedType);
        request.setPlaceID(yardId);
        // Every item the presenter currently holds goes into the request's resource list.
        List<VideoInfo> videos = mediaSelector.getAllVideos();
        request.setListResource(videos);
        // The request bean is serialized with GsonUtils and posted as the JSON body.
        String json = GsonUtils.toJson3(request);
        String url = "https://api.offroad.example/v17/Place/AddFeedback";
        HttpPost.postJson(this, url, json, new YardModifyAddCallback(this));
    }
}
