package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.YardNewRouteInfoRequest;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.wiget.StarView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.HttpPost;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.yard.listener.YardNewRouteTagCallback;
import app.yard.listener.YardNewRouteAddCallback;
import app.media.upload.MediaSelectorPresenter;
import app.crosscountry.cache.CrossCountryDataCache;
import app.divider.GridDivider;
import app.http.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for adding a route to a yard: a name, a star difficulty, car types and media. Everything is
 * collected into routeRequest and posted on save.
 */
public class YardNewRouteActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.rv_media_upload)
    public RecyclerView rvPictureUpload;
    @BindView(R.id.et_yard_route_name)
    public EditText etYardRouteName;
    @BindView(R.id.starview)
    public StarView starView;
    @BindView(R.id.tv_yard_entrance_car)
    public TextView tvYardEntranceCar;
    public YardNewRouteInfoRequest routeRequest = new YardNewRouteInfoRequest();
    public int yardId;
    public MediaSelectorPresenter mediaHelper;

    public List<YardTagInfo> tagInfoList;


    /**
     * Static setter that returns the list it stores. tagInfoList stays null until the tag list has
     * loaded, and result 1011 reads from it.
     */
    public static List saveTagList(YardNewRouteActivity entranceActivity, List tagInfoList) {
        entranceActivity.tagInfoList = tagInfoList;
        return tagInfoList;
    }


    /**
     * Marks every returned item as needing a description. A null or empty list is a no-op.
     */
    public void enableVideoDesc(ArrayList<VideoInfo> switcherList) {
        if (switcherList == null || switcherList.isEmpty()) {
            return;
        }
        for (VideoInfo videoInfo : switcherList) {
            videoInfo.setNeedDesc(true);
        }
    }

    /**
     * Parses the stored comma-separated car ids and skips parts that are not integers. For
     * example, "3,x,7" gives [3, 7], and a null or empty string gives an empty list.
     */
    @OnClick(R.id.tv_yard_entrance_car)
    public void onViewClicked() {
        String carIds = routeRequest.getCarTypeIDs();
        ArrayList<Integer> selectTypeList = new ArrayList<>();
        if (!TextUtils.isEmpty(carIds)) {
            String[] split = carIds.split(",");
            for (String carId : split) {
                try {
                    selectTypeList.add(Integer.parseInt(carId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void finish() {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        super.finish();
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions(R.string.add_classic_travel_route));

        mediaHelper = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_BOTH, MediaSelectorEvent.MediaState.YARD);
        mediaHelper.setMaxImages(ConfigRes.getInstance().getPlaceRouteImg());
        mediaHelper.setMaxVideos(ConfigRes.getInstance().getPlaceRouteVideo());

        // Same key that start() writes. The id is 0 if absent.
        yardId = getIntent().getIntExtra("yard_id_key", 0);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        GridDivider gridDivider = GridDivider.builder().color(0).horizontalSpacing(CommonUtils.dipToPx(this, 5.0F))
                .verticalSpacing(CommonUtils.dipToPx(this, 5.0F)).build();
        rvPictureUpload.setLayoutManager(manager);
        rvPictureUpload.addItemDecoration(gridDivider);
        rvPictureUpload.setNestedScrollingEnabled(false);
        rvPictureUpload.setAdapter(mediaHelper.getAdapter());
        mediaHelper.register();

        starView.setChange(true);
        // Difficulty is only ever set here, on each star change.
        starView.setListener(starNum -> routeRequest.setDifficulty(starNum));

        // The tag list loads asynchronously. Result 1011 needs it to turn ids into names.
        CrossCountryDataCache.loadYardTagList(this, new YardNewRouteTagCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before data is touched, so a null intent on
        // cancel is never read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Each request code uses its own extra key: picked photos are merged, picked videos
            // put in front, descriptions from the detail screen copied.
            case ImageSelectorActivity.REQUEST_CODE: {
                ArrayList<VideoInfo> images = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                AppUtils.castTo(images);
                enableVideoDesc(images);
                mediaHelper.mergeVideos(images);
                break;
            }
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO: {
                ArrayList<VideoInfo> videos = (ArrayList<VideoInfo>) data.getSerializableExtra("video_switcher_list");
                AppUtils.castTo(videos);
                enableVideoDesc(videos);
                mediaHelper.prependVideos(videos);
                break;
            }
            case MediaDescriptionActivity.REQUEST_CODE: {
                ArrayList<VideoInfo> detailImages = (ArrayList<VideoInfo>) data.getSerializableExtra("yard_upload_detail_image");
                AppUtils.castTo(detailImages);
                enableVideoDesc(detailImages);
                mediaHelper.updateDescriptions(detailImages);
                break;
            }
            case 1011:
                ArrayList<Integer> selectTypeList = (ArrayList<Integer>) data.getSerializableExtra("selectTypeList");
                //车型id
                AppUtils.castTo(selectTypeList);
                // An empty selection returns early and leaves the previous car ids and label
                // unchanged.
                if (selectTypeList == null || selectTypeList.isEmpty()) {
                    return;
                }
                // Ids are joined with commas and the trailing comma is removed. For example, [3,
                // 7] becomes "3,7".
                StringBuilder carTypeIds = new StringBuilder();
                for (Integer integer : selectTypeList) {
                    carTypeIds.append(integer.intValue()).append(",");
                }
                if (!TextUtils.isEmpty(carTypeIds)) {
                    carTypeIds.deleteCharAt(carTypeIds.length() - 1);
                }

                routeRequest.setCarTypeIDs(carTypeIds.toString());
                StringBuilder carTypeNames = new StringBuilder();
                // Names come from the second group of the cached tag list, one level deeper. They
                // follow tag-list order, not selection order.
                if (tagInfoList != null) {
                for (YardTagInfoList tagInfoList : tagInfoList.get(1).getData()) {

                    for (YardTagInfoList yardTagInfoList : tagInfoList.getData()) {
                        if (selectTypeList.contains(yardTagInfoList.getId())) {
                            carTypeNames.append(yardTagInfoList.getTypeName()).append(",");
                        }
                    }

                }
                }
                // If no ids match a name, the label is cleared even though the ids were stored.
                if (TextUtils.isEmpty(carTypeNames)) {
                    tvYardEntranceCar.setText("");

                } else {
                    tvYardEntranceCar.setText(carTypeNames.substring(0, carTypeNames.length() - 1));

                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentID() {
        return R.layout.yard_new_rote_activirt;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.add_comment_text);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaHelper.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The statistics event is logged on every save tap, even when submitRoute rejects the
        // input.
        if (item.getItemId() == R.id.menu_save) {
            submitRoute();
            StatisticsTracker.onEvent("yard_add_route");
        }

        return super.onOptionsItemSelected(item);
    }

    public void submitRoute() {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        String routeName = etYardRouteName.getText().toString();
        // Whitespace-only names are rejected. The trimmed name is what gets checked and sent.
        if (TextUtils.isEmpty(routeName) || routeName.trim().isEmpty()) {
            AppUtils.showToastText("路线名称不能为空");
            return;
        }

        if (!CommonUtils.isSafeText(routeName.trim())) {
            AppUtils.showToastText("路线名称不支持特殊字符");
            return;
        }

        if (mediaHelper.isEmpty()) {
            AppUtils.showToastText("路线至少有一张照片或者视频");
            return;
        }

        // Posting waits until every media upload has finished. The user has to tap save again.
        if (!mediaHelper.isAllUploaded()) {
            AppUtils.showToastText("您还有文件在上传");
            return;
        }

        showLoadingDialog();
        routeRequest.setDescription(routeName.trim());
        routeRequest.setPlaceID(yardId);
        routeRequest.setListResource(mediaHelper.getAllVideos());
        HttpPost.postJson(this, "https://api.offroad.example/v17/Place/AddRoute", GsonUtils.toJson3(routeRequest), new YardNewRouteAddCallback(this));
    }

    public static void start(Activity context, int yardId) {
        Intent intent = new Intent(context, YardNewRouteActivity.class);
        intent.putExtra("yard_id_key", yardId);
        context.startActivity(intent);
    }
}
