/*
 * Runs the second step of yard creation, where the user edits a list of entry points, each with a
 * name, an address and images. The list is taken from the static request on YardCreateActivity, or
 * created and stored there, and a MultiTypeAdapter shows that same list, so edits land directly in
 * the request. Incoming EventBus events select an entry, open the image selector or description
 * screen, delete entries and report upload progress. The fragment posts YardStepEventBus events
 * back. currentPosition links each opened screen to onActivityResult, so it must be set before
 * those screens start.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.YardStepEventBus;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.bind.YardCreateEntranceViewBinder;
import com.selreria.crosscountry.yard.presenter.fragment.YardCreateBasePresenter;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.divider.RecyclerDivider;
import app.keyboard.KeyboardUtils;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.comment.VideoListUtil;
import app.yard.holder.CodeHolder;
import app.yard.create.listener.BaseYardMediaFragment;
import app.yard.create.listener.Step2SubmitListener;
import app.exercise.model.DeleteConfirmEvent;
import app.exercise.model.VideoHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YardCreateStep2Fragment
        extends BaseYardMediaFragment<YardCreateBasePresenter> {

    @BindView(R.id.iv_title_back)
    public ImageView ivBack;

    @BindView(R.id.rlv_yard_entrance)
    public RecyclerView rlvYardEntrance;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.bt_next_or_submit)
    public TextView btNextOrSubmit;

    /**
     * The same list object as the request's entry list and the adapter's items, so adding or
     * removing here changes all three and needs only a notify call.
     */
    public List<YardEntranceInfo> entranceList;

    public MultiTypeAdapter adapter2;
    /**
     * Index of the entry whose image selector or description screen was last opened;
     * onActivityResult writes its result into this entry.
     */
    public int currentPosition;

    /**
     * 初始化数据
     */
    private void setData(){
        // Ensures at least one blank entry exists on first visit and stores the new list back into
        // the request, so later steps see it.
        entranceList = YardCreateActivity.requestInfo.getPlaceentryInfoList();
        if (entranceList == null){
            entranceList = new ArrayList<>();
            entranceList.add(new YardEntranceInfo());
            YardCreateActivity.requestInfo.setPlaceentryInfoList(entranceList);

        }
        adapter2 = new MultiTypeAdapter();
        adapter2.register(YardEntranceInfo.class,new YardCreateEntranceViewBinder(mContext));
        adapter2.setItems(entranceList);
        rlvYardEntrance.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        rlvYardEntrance.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();
    }

    /**
     * 校验所有坐标点，全部通过后发送步骤事件
     */
    private void checkEntries() {
        // Checks entries in order and stops at the first failure with a toast. Only missing names,
        // missing addresses and pending uploads scroll to the row. Names are trimmed in place as
        // each entry passes, so entries before a failing one end up trimmed. An empty list posts
        // the step event at once.
        int len = entranceList.size();
        for (int i=0;i<len;i++){
            YardEntranceInfo entranceInfo = entranceList.get(i);
            if (entranceInfo == null){
                AppUtils.showToastResId(R.string.data_error);
                return;
            }
            if(TextUtils.isEmpty(entranceInfo.getEntryName())) {
                rlvYardEntrance.smoothScrollToPosition(i);
                AppUtils.showToastText("场地坐标点名称不能为空");
                return;
            }
            if(TextUtils.isEmpty(entranceInfo.getEntryName().trim())){
                AppUtils.showToastText("场地坐标点名称不能为空");
                return;
            }
            if (!CommonUtils.isSafeText(entranceInfo.getEntryName().trim())){
                AppUtils.showToastText("名称不支持特殊符号和表情");
                return;
            }
            entranceInfo.setEntryName(entranceInfo.getEntryName().trim());

            if (TextUtils.isEmpty(entranceInfo.getAddress())) {
                rlvYardEntrance.smoothScrollToPosition(i);
                AppUtils.showToastText("场地坐标点地址不能为空");
                return;
            }
            List<VideoInfo> imgList = entranceInfo.getImgList();
            // An image counts as uploaded only when its upload flag is exactly 1.
            for (VideoInfo info : imgList) {
                if (info.getUploadFlag() != 1) {
                    rlvYardEntrance.smoothScrollToPosition(i);
                    AppUtils.showToastText("图片还未上传成功，请稍候");
                    return;
                }
            }
        }
        EventBus.getDefault().post(new YardStepEventBus(435));
    }
    @Override
    public int getContentID() {
        return R.layout.yard_create_step2_fragment;
    }

    /**
     * Starts the media adapter for the YARD_CREATE_2 state before the list is built, so media
     * events from rows carry that state.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter(MediaSelectorEvent.MediaState.YARD_CREATE_2);
        initViews();

        setData();
    }

    private void initViews() {
        tvTitle.setText("坐标点");

        ToolBarOptions options = new NimToolBarOptions();
        ivBack.setImageResource(options.navigateId);
        tvTitleRight.setText("新增");
        // Nested scrolling and focus are turned off so the list scrolls with its parent and does
        // not grab focus from the text fields.
        rlvYardEntrance.setNestedScrollingEnabled(false);
        rlvYardEntrance.setFocusable(false);
        RecyclerDivider itemDecoration = new RecyclerDivider(mContext, R.dimen.space_30px);
        rlvYardEntrance.addItemDecoration(itemDecoration);

    }

    /**
     * Subscribes to EventBus only while the page is visible, so events aimed at other steps are
     * not handled here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            EventBus.getDefault().register(this);
        }else {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // New selections are tagged with the current entry index so upload events can find their
        // entry. They are merged with the entry's old list, replace it, and start uploading.
        if( requestCode == ImageSelectorActivity.REQUEST_CODE){
            ArrayList<VideoInfo> selectMediaList = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
            for (VideoInfo info : selectMediaList) {
                info.setParentPosition(currentPosition);
                info.setNeedDesc(true);
            }
            YardEntranceInfo entranceInfo = entranceList.get(currentPosition);
            VideoListUtil.mergeVideoLists(entranceInfo.getImgList(),selectMediaList);
            entranceInfo.setImgList(selectMediaList);
            adapter2.notifyItemChanged(currentPosition,entranceInfo);
            MediaUploadingService.startUpload(mContext,selectMediaList);
        }else if (requestCode == MediaDescriptionActivity.REQUEST_CODE){
            Serializable serializableExtra = data.getSerializableExtra("yard_upload_detail_image");
            AppUtils.castTo(serializableExtra);
            ArrayList<VideoInfo> backVideoArray = (ArrayList<VideoInfo>) serializableExtra;
            YardEntranceInfo info = entranceList.get(currentPosition);
            ArrayList<VideoInfo> cacheVideoArray = info.getImgList();
            int len = cacheVideoArray.size();
            for (int i=0;i<len;i++){
                VideoInfo backInfo = backVideoArray.get(i);
                VideoInfo cacheInfo = cacheVideoArray.get(i);
                backInfo.setProgress(cacheInfo.getProgress());
                backInfo.setUploadFlag(cacheInfo.getUploadFlag());
                backInfo.setFileName(cacheInfo.getFileName());
                backInfo.setThumFileName(cacheInfo.getThumFileName());
            }
            info.setImgList(backVideoArray);
            adapter2.notifyItemChanged(currentPosition,info);
        }
    }

    /**
     * Unregisters only if still registered, because visibility may already have unregistered it;
     * pending uploads are then stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        MediaUploadingService.stopUpload(mContext);
    }

    /**
     * holder.code is the entry index; out-of-range codes are ignored. Removing entry 1 of 3
     * cancels its images' uploads, and the range-changed call rebinds the rows from index 1
     * onward, whose positions have shifted.
     */
    @Subscribe
    public void onItemDeleteEvent(CodeHolder holder){
        if (holder.code >=0 && entranceList.size()>holder.code){
            YardEntranceInfo entranceInfo = entranceList.remove(holder.code);
            List<VideoInfo> imgList = entranceInfo.getImgList();
            for (VideoInfo info : imgList) {
                MediaUploadingService.deleteUpload(mContext,info);
            }
            adapter2.notifyItemRemoved(holder.code);
            adapter2.notifyItemRangeChanged(holder.code, entranceList.size());
        }
    }

    /**
     * Back is blocked until every image in every entry has finished uploading; only then is the
     * keyboard hidden and step event 102 posted. Add appends a blank entry and notifies its index,
     * size minus one. Submit logs the statistic whether or not validation passed.
     */
    @OnClick(value= {R.id.iv_title_back,R.id.tv_title_right,R.id.bt_next_or_submit})
    public void onViewClicked(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_title_back:
                int len = entranceList.size();
                for (int i=0;i<len;i++){
                    YardEntranceInfo info = entranceList.get(i);
                    List<VideoInfo> imgList = info.getImgList();
                    for (VideoInfo info2 : imgList) {
                        if (info2.getUploadFlag() != 1) {
                            rlvYardEntrance.smoothScrollToPosition(i);
                            AppUtils.showToastText("图片还未上传成功，请稍候");
                            return;
                        }
                    }
                }

                KeyboardUtils.hideKeyboard(ivBack);
                EventBus.getDefault().post(new YardStepEventBus(102));

                break;
            case R.id.tv_title_right://新增...
                entranceList.add(new YardEntranceInfo());
                adapter2.notifyItemInserted(entranceList.size() - 1);
                break;
            case R.id.bt_next_or_submit://提交...
                checkEntries();
                StatisticsTracker.onEvent("ph_site_PE_step2");

                break;
            default:
                break;
        }

    }

    /**
     * 事件响应处理
     */
    @Subscribe
    public void onEvent(MediaSelectorEvent event) {
        // Only events for this step's state are handled. The position is recorded first so
        // onActivityResult knows the target entry. With a limit of 3 and 3 images already present,
        // the selector is refused with a toast.
        if (event.state == MediaSelectorEvent.MediaState.YARD_CREATE_2){
            currentPosition = event.parentPosition;
            if (currentPosition >=0){
                YardEntranceInfo entranceInfo = entranceList.get(currentPosition);
                if (entranceInfo.getImgList() != null) {
                    if(entranceInfo.getImgList().size() >= ConfigRes.getInstance().getPlaceEntryImg()){
                        AppUtils.showToastText("坐标点图片最多可上传"+ConfigRes.getInstance().getPlaceEntryImg()+"张");
                        return;
                    }
                }
//                图片
                ImageSelectorActivity.start(this, ConfigRes.getInstance().getPlaceEntryImg(), entranceInfo.getImgList());
            }

        }
    }

    /**
     * Finds the image by local path within the entry named by parentPosition, copies its upload
     * state and refreshes that one row with a payload; only the first match is updated.
     */
    @Subscribe
    public void onMediaUploadEvent(VideoInfo info){
        if (info == null){
            return;
        }
        int parentPosition = info.getParentPosition();
        if (parentPosition>=0 && entranceList.size()>parentPosition){
            YardEntranceInfo entranceInfo = entranceList.get(parentPosition);
            List<VideoInfo> imgList = entranceInfo.getImgList();
            for (VideoInfo imgInfo : imgList) {
                if (imgInfo.getLocalPath().equals(info.getLocalPath())){
                    imgInfo.setProgress(info.getProgress());
                    imgInfo.setUploadFlag(info.getUploadFlag());
                    imgInfo.setFileName(info.getFileName());
                    imgInfo.setThumFileName(info.getThumFileName());
                    adapter2.notifyItemRangeChanged(parentPosition,1,entranceInfo);
                    return;
                }
            }
        }
    }

    /**
     * Relabels the submit button and hides the add action, so the entry count can no longer grow
     * from here.
     */
    public void showFinishState() {
        btNextOrSubmit.setText("完成");
        tvTitleRight.setVisibility(View.GONE);

    }

    /**
     * holder.count selects the entry and holder.index the image to open. currentPosition is
     * updated even when the index is out of range and the screen is not opened.
     */
    @Subscribe
    public void onEvent(VideoHolder holder){
        currentPosition = holder.count;
        if (currentPosition<0 || entranceList.size()<=currentPosition){
            return;
        }
        MediaDescriptionActivity.start(this,entranceList.get(currentPosition).getImgList(),holder.index);
    }

    /**
     * Deletion waits for confirmation in the dialog; the listener receives the fragment and the
     * original event.
     */
    @Subscribe
    public void onEvent(DeleteConfirmEvent event){
        DoneRightDialog dialog = new DoneRightDialog(getActivity(), "确认删除？", new Step2SubmitListener(this,event));
        dialog.getDialog().show();

    }
}
