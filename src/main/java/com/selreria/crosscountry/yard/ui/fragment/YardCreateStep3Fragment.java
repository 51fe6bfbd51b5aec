/*
 * Drives the step of yard creation where the user edits a list of classic routes, each with a
 * description and uploaded photos or videos. Routes are read from YardCreateActivity.requestInfo
 * into routeList and shown through adapter3. On submit, only routes that have both a description
 * and media are written back. EventBus events from the rows set currentPosition before an image,
 * video or description screen starts, and onActivityResult uses that index to update the same
 * route. Upload progress events find their item by parent position and then local path. Back and
 * submit both stop while any media item's upload flag is not 1.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.bean.YardStepEventBus;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.yard.bind.YardCreateRouteViewBinder;
import com.selreria.crosscountry.yard.presenter.fragment.YardCreateBasePresenter;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.comment.VideoListUtil;
import app.divider.RecyclerDivider;
import app.exercise.model.DeleteConfirmEvent;
import app.exercise.model.VideoHolder;
import app.model.CountHolder;
import app.util.AppUtils;
import app.yard.create.listener.BaseYardMediaFragment;
import app.yard.create.listener.Step3SubmitListener;
import app.yard.holder.CodeHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑推荐路线
 */
public class YardCreateStep3Fragment extends BaseYardMediaFragment<YardCreateBasePresenter> {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_title_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.rlv_classic_travel_route)
    public RecyclerView rlvClassicTravelRoute;
    /**
     * Backed directly by routeList, so every add or remove on routeList must be followed by the
     * matching notify call on this adapter.
     */
    public MultiTypeAdapter adapter3;
    /**
     * Rebuilt on each submit from the routes that pass validation; this is the list stored back
     * into requestInfo.
     */
    public List<YardClassicRouteInfo> selectedRouteList;
    public List<YardClassicRouteInfo> routeList;
    public List<YardTagInfo> tagInfoList;
    /**
     * Index of the route whose picker or description screen was opened last. The event handlers
     * set it and onActivityResult reads it, so it must still point to the same route when the
     * result arrives.
     */
    public int currentPosition;
    public static final String TAG2 = YardCreateStep3Fragment.class.getName();
    /**
     * Route index from the last CountHolder event; it stays -1 until one arrives.
     */
    public int selectedPosition = -1;

    @Override
    public int getContentID() {
        return R.layout.yard_create_step3_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are configured before setData installs the layout manager, adapter and items.
        initViews();
        setData();
    }

    private void setData() {
        if (selectedRouteList == null) {
            selectedRouteList = new ArrayList<>();
        }
        // Starts from whatever route list the request currently holds.
        routeList = YardCreateActivity.requestInfo.getPlacerouteInfoList();
        if (routeList == null) {
            routeList = new ArrayList<>();
        }
        // An empty list gets one blank route so there is always a row to fill in.
        if (routeList.size() == 0) {
            routeList.add(new YardClassicRouteInfo());
        }
        adapter3 = new MultiTypeAdapter();
        adapter3.register(YardClassicRouteInfo.class, new YardCreateRouteViewBinder(mContext));
        adapter3.setItems(routeList);
        rlvClassicTravelRoute.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        rlvClassicTravelRoute.setAdapter(adapter3);
        adapter3.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.bt_next_or_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Back is blocked while any media item in any route has an upload flag other than
                // 1, and the list scrolls to the first such route.
                for (int i = 0; i < routeList.size(); i++) {
                    List<VideoInfo> resourceInfoList = routeList.get(i).getResourceInfoList();
                    for (VideoInfo info : resourceInfoList) {
                        if (info.getUploadFlag() != 1) {
                            rlvClassicTravelRoute.smoothScrollToPosition(i);
                            AppUtils.showToastText("资源还未上传成功，请稍候！！！");
                            return;
                        }
                    }
                }
                // Reached only when every media item in every route reports flag 1.
                EventBus.getDefault().post(new YardStepEventBus(102));
                break;
            case R.id.tv_title_right:
                addRoute();
                break;
            case R.id.bt_next_or_submit:
                submitRoutes();
                // The statistics event is recorded on every tap, even when submitRoutes stops on a
                // validation error.
                StatisticsTracker.onEvent("ph_site_PE_step3");
                break;

        }
    }

    /**
     * Checks routes in order and stops at the first failure with a toast, leaving requestInfo
     * unchanged. A route with neither description nor media passes every check and is dropped. For
     * example, routes [("Lake", 2 uploaded photos), ("", none)] store only the first. The filtered
     * list is saved and the step event posted only after the whole loop completes.
     */
    private void submitRoutes() {
        if (selectedRouteList == null) {
            selectedRouteList = new ArrayList<>();
        }
        // Cleared so that repeated submit taps don't add routes from earlier attempts a second
        // time.
        selectedRouteList.clear();
        for (int i = 0; i < routeList.size(); i++) {
            YardClassicRouteInfo info = routeList.get(i);

            if (info == null) {
                AppUtils.showToastResId(R.string.data_error);
                return;
            }
            String description = info.getDescription();
            List<VideoInfo> resourceInfoList = info.getResourceInfoList();

            // The description is checked trimmed, so leading or trailing spaces are not treated as
            // special characters.
            if (!TextUtils.isEmpty(description) && !CommonUtils.isSafeText(description.trim())) {
                AppUtils.showToastText("名称不支持特殊符号和表情");
                return;
            }

            // A named route without media is rejected here; media without a name is handled in the
            // next block.
            if (!TextUtils.isEmpty(description) && CommonUtils.isSafeText(description.trim()) && (resourceInfoList == null || resourceInfoList.size() == 0)) {
                rlvClassicTravelRoute.smoothScrollToPosition(i);
                AppUtils.showToastText("每条路线至少有一张照片或者视频");
                return;
            }

            //如果当前上传资源不为空
            if (resourceInfoList != null && resourceInfoList.size() > 0) {
                //如果描述为空
                if (description == null || description.trim().isEmpty()) {
                    rlvClassicTravelRoute.smoothScrollToPosition(i);
                    AppUtils.showToastText("路线名称不能为空");
                    return;
                }

                if (!CommonUtils.isSafeText(description.trim())) {
                    AppUtils.showToastText("名称不支持特殊符号和表情");
                    return;
                }
            }
            // Every item of the route must report upload flag 1 before the route can be kept.
            if (resourceInfoList != null && resourceInfoList.size() > 0) {
                for (VideoInfo videoInfo : resourceInfoList) {
                    //上传标志不等于1，表示没上传成功，此时不能提交
                    if (videoInfo.getUploadFlag() != 1) {
                        rlvClassicTravelRoute.smoothScrollToPosition(i);
                        AppUtils.showToastText("资源还未上传成功，请稍候！！！");
                        return;
                    }
                }
            }

            // The trimmed description is written back onto the route object itself, not onto a
            // copy.
            if (!TextUtils.isEmpty(description)) {
                info.setDescription(description.trim());
            }
            // Only routes with both a description and at least one media item are kept.
            if (!TextUtils.isEmpty(description) && resourceInfoList != null && resourceInfoList.size() > 0) {
                selectedRouteList.add(info);
            }
        }
        // Saved only after every route passed; when no route qualifies, an empty list is stored.
        YardCreateActivity.requestInfo.setPlacerouteInfoList(selectedRouteList);
        EventBus.getDefault().post(new YardStepEventBus(435));
    }

    /**
     * Appends a blank route only if the last route is complete: a non-empty description, safe text
     * and at least one media item. Upload state is not checked here, so media that is still
     * uploading counts. An empty list skips the checks and gets its blank row at once.
     */
    public void addRoute() {
        if (routeList != null && routeList.size() > 0) {
            YardClassicRouteInfo info = routeList.get(routeList.size() - 1);
            if (info == null) {
                AppUtils.showToastResId(R.string.data_error);
                return;
            }

            String description = info.getDescription();
            List<VideoInfo> resourceInfoList = info.getResourceInfoList();

            // Unlike submit, a blank last route blocks adding instead of being skipped.
            if (TextUtils.isEmpty(description)) {
                AppUtils.showToastText("线路名称不能为空");
                return;

            }
            if (!CommonUtils.isSafeText(description.trim())) {
                AppUtils.showToastText("名称不支持特殊符号和表情");
                return;
            }
            if (resourceInfoList == null || resourceInfoList.size() == 0) {
                rlvClassicTravelRoute.smoothScrollToPosition(routeList.size() - 1);
                AppUtils.showToastText("每条路线至少有一张照片或者视频");
                return;
            }
            if (!TextUtils.isEmpty(description)) {
                info.setDescription(description.trim());
            }
        }
        routeList.add(new YardClassicRouteInfo());
        // Only the new last row is inserted, instead of rebinding the whole list.
        adapter3.notifyItemInserted(routeList.size() - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the routes untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
                Serializable serializableExtra = data.getSerializableExtra("image_switcher_list");
                AppUtils.castTo(serializableExtra);
                ArrayList<VideoInfo> videoInfos = (ArrayList<VideoInfo>) serializableExtra;
                // currentPosition was set by the event that opened the picker.
                YardClassicRouteInfo yardClassicRouteInfo = routeList.get(currentPosition);
                VideoListUtil.mergeVideoLists(yardClassicRouteInfo.getResourceInfoList(), videoInfos);

                // Each item records its route index so that onMediaUploadEvent can find its row
                // later.
                for (VideoInfo videoInfo : videoInfos) {
                    videoInfo.setParentPosition(currentPosition);
                    videoInfo.setNeedDesc(true);
                }
                yardClassicRouteInfo.setResourceInfoList(videoInfos);
                adapter3.notifyItemChanged(currentPosition, yardClassicRouteInfo);
                // Uploads start for the returned items, and their progress comes back through
                // onMediaUploadEvent.
                MediaUploadingService.startUpload(mContext, videoInfos);
            } else if (requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO) {
                Serializable serializableExtra = data.getSerializableExtra("video_switcher_list");
                AppUtils.castTo(serializableExtra);
                ArrayList<VideoInfo> videoInfos = (ArrayList<VideoInfo>) serializableExtra;
                YardClassicRouteInfo yardClassicRouteInfo = routeList.get(currentPosition);
                ArrayList<VideoInfo> resourceInfoList = yardClassicRouteInfo.getResourceInfoList();

                // If a returned video has the same local path as an item in this route that is
                // still uploading, the whole result is dropped with a toast. No item of this pick
                // is added.
                for (VideoInfo videoInfo : videoInfos) {
                    for (int i = 0; i < resourceInfoList.size(); i++) {
                        VideoInfo originalInfo = resourceInfoList.get(i);
                        //若是为上传成功应该提示，且不再改变
                        if (originalInfo.getUploadFlag() != 1) {
                            if (videoInfo != null && videoInfo.getLocalPath().equals(originalInfo.getLocalPath())) {
                                AppUtils.showToast("你正在上传该视频,请稍后");
                                return;
                            }
                        }
                    }
                    videoInfo.setParentPosition(currentPosition);
                    videoInfo.setNeedDesc(true);
                }
                // New videos go to the front of the route's existing resources instead of
                // replacing them.
                resourceInfoList.addAll(0, videoInfos);
                yardClassicRouteInfo.setResourceInfoList(resourceInfoList);
                adapter3.notifyItemChanged(currentPosition, yardClassicRouteInfo);
                MediaUploadingService.startUpload(mContext, videoInfos);
            } else if (requestCode == MediaDescriptionActivity.REQUEST_CODE) {
                // The description screen returns the full edited list. Progress, flag and file
                // names are copied over from the current items by index, so position i in both
                // lists must refer to the same media.
                Serializable serializableExtra = data.getSerializableExtra("yard_upload_detail_image");
                AppUtils.castTo(serializableExtra);
                ArrayList<VideoInfo> mediaList = (ArrayList<VideoInfo>) serializableExtra;
                YardClassicRouteInfo yardClassicRouteInfo = routeList.get(currentPosition);
                Log.e(TAG2, "onActivityResult: " + mediaList);
                ArrayList<VideoInfo> resourceInfoList = yardClassicRouteInfo.getResourceInfoList();

                for (int i = 0, size = resourceInfoList.size(); i < size; i++) {
                    VideoInfo originalInfo = mediaList.get(i);
                    VideoInfo info = resourceInfoList.get(i);

                    originalInfo.setProgress(info.getProgress());
                    originalInfo.setUploadFlag(info.getUploadFlag());
                    originalInfo.setFileName(info.getFileName());
                    originalInfo.setThumFileName(info.getThumFileName());
                }

                yardClassicRouteInfo.setResourceInfoList(mediaList);
                adapter3.notifyItemChanged(currentPosition, yardClassicRouteInfo);
            } else if (requestCode == 1011) {
                Serializable serializableExtra = data.getSerializableExtra("selectTypeList");
                AppUtils.castTo(serializableExtra);
                ArrayList<Integer> selectTypeList = (ArrayList<Integer>) serializableExtra;

                if (selectTypeList != null && selectTypeList.isEmpty()) {
                }
            }
        }
    }

    /**
     * Joins the ids into a comma list and stores it on the route at selectedPosition; for example,
     * [3, 7] becomes "3,7". Names come from the second tag group in tagInfoList, matched by id
     * across its nested lists.
     */
    private void updateCarTypes(ArrayList<Integer> selectTypeList) {
        Object o = adapter3.getItems().get(selectedPosition);
        if (o instanceof YardClassicRouteInfo) {
            YardClassicRouteInfo info = (YardClassicRouteInfo) o;
            StringBuilder s = new StringBuilder();
            for (Integer i : selectTypeList) {
                s.append(i.intValue()).append(",");
            }
            // Drops the trailing comma. An empty id list leaves an empty string.
            if (!TextUtils.isEmpty(s)) {
                s.deleteCharAt(s.length() - 1);
            }
            info.setCarTypeIDs(s.toString());
            StringBuilder carTypeNames = new StringBuilder();

            List<YardTagInfoList> data = tagInfoList.get(1).getData();
            for (YardTagInfoList subLists : data) {
                for (YardTagInfoList tagInfo : subLists.getData()) {
                    if (selectTypeList.contains(tagInfo.getId())) {
                        carTypeNames.append(tagInfo.getTypeName()).append(",");
                    }
                }
            }
            // The row is refreshed only when at least one tag name matched.
            if (TextUtils.isEmpty(carTypeNames)) {
                info.setCarTypeNames("");
            } else {
                info.setCarTypeNames(carTypeNames.toString());
                adapter3.notifyItemChanged(selectedPosition);
            }
        }
    }

    private void initViews() {
        tvTitle.setText(R.string.classic_route_text);
        ToolBarOptions options = new NimToolBarOptions();
        // The back icon uses the default navigation drawable id from NimToolBarOptions.
        ivBack.setImageResource(options.navigateId);
        tvTitleRight.setText(R.string.add_classic_travel_route);
        rlvClassicTravelRoute.setNestedScrollingEnabled(false);
        rlvClassicTravelRoute.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_30px));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Subscribes to EventBus only while this step is the visible page, so events posted while
        // another page is shown are not received here.
        if (isVisibleToUser) {
            EventBus.getDefault().register(this);
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the fragment may already have unregistered when it became hidden.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The upload service is told to stop when the fragment is destroyed.
        MediaUploadingService.stopUpload(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点击路线中的媒体资源，打开资源描述页
     */
    @Subscribe
    public void onEvent(VideoHolder event) {
        // event.count is the route index and event.index is the media item to open; a route index
        // out of range is ignored.
        currentPosition = event.count;
        if (currentPosition >= 0 && routeList.size() > currentPosition) {
            YardClassicRouteInfo yardClassicRouteInfo = routeList.get(currentPosition);
            ArrayList<VideoInfo> resourceInfoList = yardClassicRouteInfo.getResourceInfoList();
            // currentPosition keeps this route so that the edited list returned by the description
            // screen goes back to it.
            MediaDescriptionActivity.start(this, resourceInfoList, event.index);
        }
    }

    @Subscribe
    public void onEvent(MediaSelectorEvent configEvent) {
        // Only events tagged for this step are handled, because other steps may post the same
        // event type.
        if (configEvent.state == MediaSelectorEvent.MediaState.YARD_CREATE_3) {
            currentPosition = configEvent.parentPosition;//得到这次点击的item Index
            if (currentPosition >= 0) {
                YardClassicRouteInfo yardClassicRouteInfo = routeList.get(currentPosition);
                List<VideoInfo> imgList = new ArrayList<>();
                List<VideoInfo> videoList = new ArrayList<>();
                List<VideoInfo> resourceInfoList = yardClassicRouteInfo.getResourceInfoList();
                if (resourceInfoList != null) {
                    // Items are sorted by flag, with 2 counted as video and 1 as image; other flag
                    // values count as neither.
                    for (VideoInfo info : resourceInfoList) {
                        if (info.getFlag() == 2) {
                            videoList.add(info);
                        } else if (info.getFlag() == 1) {
                            imgList.add(info);
                        }
                    }
                }

                switch (configEvent.eventType) {
                    case "拍照":
                        // The picker opens unless the image count already equals the configured
                        // limit. Existing flag-1 items are passed in as the current selection.
                        if (imgList.size() == ConfigRes.getInstance().getPlaceRouteImg()) {
                            AppUtils.showToastText("图片和视频最多可上传" + ConfigRes.getInstance().getPlaceRouteImg() + "个");
                            return;
                        }
                        ImageSelectorActivity.start(this, ConfigRes.getInstance().getPlaceRouteImg(), getSelectedVideos(yardClassicRouteInfo.getResourceInfoList()));
                        break;
                    case "视频":
                        if (videoList.size() == ConfigRes.getInstance().getPlaceRouteVideo()) {
                            AppUtils.showToastText("视频最多可上传" + ConfigRes.getInstance().getPlaceRouteVideo() + "个");
                            return;
                        }
                        // The video picker starts without the current videos; a duplicate still
                        // uploading is caught in onActivityResult by local path.
                        VideoSelectorActivity.start(this);
                        break;
                }
            }
        }
    }

    @Subscribe
    public void onItemClickEvent(CountHolder countHolder) {
        // Records the tapped route and parses its stored car type ids. For example, "3,x,7" gives
        // [3, 7], and the bad part is logged and skipped.
        selectedPosition = countHolder.count;

        String carTypes = routeList.get(selectedPosition).getCarTypeIDs();

        ArrayList<Integer> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(carTypes)) {
            String[] split = carTypes.split(",");
            for (String s : split) {
                try {
                    ids.add(Integer.parseInt(s));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Keeps only items with flag 1, the same flag onEvent counts as images. A null list yields an
     * empty list.
     */
    private ArrayList<VideoInfo> getSelectedVideos(List<VideoInfo> resourceInfoList) {
        ArrayList<VideoInfo> videos = new ArrayList<>();
        if (resourceInfoList != null) {
            for (VideoInfo info : resourceInfoList) {
                if (info.getFlag() == 1) {
                    videos.add(info);
                }
            }
        }
        return videos;
    }

    /**
     * Removes the flag-1 items from the given list in place and returns that same list. Null or
     * empty input returns a new empty list.
     */
    private ArrayList<VideoInfo> removeSelectedVideos(ArrayList<VideoInfo> resourceInfoList) {
        if (resourceInfoList == null || resourceInfoList.isEmpty()) {
            return new ArrayList<>();
        }
        List<VideoInfo> infos = getSelectedVideos(resourceInfoList);
        if (infos != null && !infos.isEmpty()) {
            resourceInfoList.removeAll(infos);
        }
        return resourceInfoList;
    }

    @Subscribe
    public void onItemDeleteEvent(CodeHolder code) {
        // Indexes out of range are ignored.
        if (code.code >= 0 && routeList.size() > code.code) {
            //删除他
            YardClassicRouteInfo travelInfo = routeList.remove(code.code);
            List<VideoInfo> resourceInfoList = travelInfo.getResourceInfoList();
            // Each media item of the removed route is withdrawn from the upload service.
            for (VideoInfo info : resourceInfoList) {
                MediaUploadingService.deleteUpload(mContext, info);
            }

            adapter3.notifyItemRemoved(code.code);
            // Rows from the removed index onward are rebound, because their positions shifted by
            // one.
            adapter3.notifyItemRangeChanged(code.code, routeList.size());
        }
    }

    /**
     * Runs on the main thread because it touches the adapter. The first item whose local path
     * matches takes the new progress, flag and file names, and only that route's row is refreshed,
     * with the route as payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaUploadEvent(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        int parentPosition = videoInfo.getParentPosition();
        if (parentPosition < 0 || routeList.size() <= parentPosition) {
            return;
        }
        YardClassicRouteInfo yardClassicRouteInfo = routeList.get(parentPosition);
        List<VideoInfo> resourceInfoList = yardClassicRouteInfo.getResourceInfoList();
        for (VideoInfo info : resourceInfoList) {
            if (info.getLocalPath().equals(videoInfo.getLocalPath())) {
                info.setProgress(videoInfo.getProgress());
                info.setUploadFlag(videoInfo.getUploadFlag());
                info.setFileName(videoInfo.getFileName());
                info.setThumFileName(videoInfo.getThumFileName());
                adapter3.notifyItemRangeChanged(parentPosition, 1, yardClassicRouteInfo);
                return;
            }
        }
    }

    /**
     * 删除路线前弹出确认框
     */
    @Subscribe
    public void onEvent(DeleteConfirmEvent deleteConfirmEvent) {
        // The event goes to the dialog's listener together with this fragment; nothing is removed
        // in this method.
        DoneRightDialog doneRightDialog = new DoneRightDialog(getActivity(), "确认删除？", new Step3SubmitListener(this, deleteConfirmEvent));
        doneRightDialog.getDialog().show();
    }
}
