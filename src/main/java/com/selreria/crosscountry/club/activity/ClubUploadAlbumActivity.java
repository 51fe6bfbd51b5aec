/*
 * Screen for posting images or a video to a club album. The user picks media through a
 * MediaSelectorPresenter shown in a three-column grid, can attach one topic and an optional
 * location, then publishes from the toolbar menu. Results from the image, video, description and
 * topic pickers come back through onActivityResult and update either the media presenter or the
 * topic fields. The publish item runs submitTravels, which checks the media, builds a
 * TravelsCreateReq and hands it to the presenter. onSettingResult then closes the loading dialog
 * and, on success, posts a refresh event and finishes with RESULT_OK.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.club.presenter.ClubUploadAlbumPresenter;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.travels.ui.activity.TopicSelectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.yueyexia.app.R;

import app.club.event.VideoDeletedEvent;
import app.club.view.ClubSettingView;
import app.comment.CommonUtils;
import app.divider.GridDivider;
import app.media.upload.MediaSelectorPresenter;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ClubUploadAlbumActivity extends MVPBaseActivity<ClubUploadAlbumPresenter> implements ClubSettingView {
    @BindView(R.id.et_travels_comment)
    EditText etTravelsComment;
    @BindView(R.id.rv_picture_upload)
    RecyclerView rvPictureUpload;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.tv_location_address_delect)
    ImageView deleteAddress;
    @BindView(R.id.ll_select_topic)
    LinearLayout llSelectTopicContainer;
    @BindView(R.id.tv_select_topic)
    TextView tvSelectTopic;
    @BindView(R.id.tv_select_topic_delect)
    ImageView deleteTopic;
    /**
     * Owns the selected media list and its adapter. It is created and registered in initData and
     * released in onDestroy, so it is null before initData runs.
     */
    private MediaSelectorPresenter mediaPresenter;
    private int clubId;
    private int albumId;
    /**
     * Journal type from the launching intent, defaulting to 1. submitTravels maps only 2 to
     * journal type 2 and anything else to 0.
     */
    private int type;
    /**
     * Selected topic ID, 0 when no topic is chosen. It is also passed to the topic picker as the
     * preselection.
     */
    private int topicId;
    private String topicName;
    // 默认不带定位
    private boolean hasLocation = false;
    /**
     * Region code from the last location result, 0 while no location is attached. submitTravels
     * splits it into province and city IDs.
     */
    private int adCode = 0;

    /**
     * The caller gets the outcome in onActivityResult under the given request code, and RESULT_OK
     * is set only after a successful publish. The last argument becomes the "type" extra that
     * initData reads.
     */
    public static void start(Activity activity, int clubId, int albumId, int code,int yardJouType) {
        Intent starter = new Intent(activity, ClubUploadAlbumActivity.class);
        starter.putExtra("clubID", clubId);
        starter.putExtra("albumID", albumId);
        starter.putExtra("type", yardJouType);
        activity.startActivityForResult(starter, code);
    }

    @OnClick({R.id.ll_select_topic, R.id.tv_location_address, R.id.tv_location_address_delect, R.id.tv_select_topic_delect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location_address:
                // Without a location provider the tap does nothing. The callback sets hasLocation,
                // stores the region code, shows the address text and reveals the delete icon.
                if (NimUIKitImpl.getLocationProvider() != null) {
                    NimUIKitImpl.getLocationProvider().requestLocation(this, locationInfo -> {
                        hasLocation = true;
                        adCode = locationInfo.adCode;
                        tvLocationAddress.setSelected(true);
                        tvLocationAddress.setText(locationInfo.addressName);
                        deleteAddress.setVisibility(View.VISIBLE);
                    });
                }
                break;
            case R.id.ll_select_topic:
                selectTopic();
                break;
            // Returns to the no-location state, so submitTravels sends an empty address and zero
            // region IDs.
            case R.id.tv_location_address_delect:
                adCode = 0;
                hasLocation = false;
                deleteAddress.setVisibility(View.GONE);
                tvLocationAddress.setSelected(false);
                tvLocationAddress.setText(getResources().getString(R.string.travels_address_tag));
                break;
            // Resets topicId to 0 so no topic is sent, and puts the label back to its default
            // text.
            case R.id.tv_select_topic_delect:
                topicId = 0;
                deleteTopic.setVisibility(View.GONE);
                tvSelectTopic.setSelected(false);
                tvSelectTopic.setText("话题");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the topic picker with a limit of one selection. The current topicId (0 when none) is
     * wrapped in a one-element list as the preselected entry, and the choice returns under
     * TopicSelectActivity.REQUEST_CODE.
     */
    private void selectTopic() {
        TopicSelectActivity.Options tOptions = new TopicSelectActivity.Options();
        tOptions.mTopicListRes = new ArrayList<>();
        TopicListRes topicListRes = new TopicListRes();
        topicListRes.setId(topicId);
        tOptions.mTopicListRes.add(topicListRes);
        tOptions.maxSelect = 1;
        TopicSelectActivity.start(this, tOptions, TopicSelectActivity.REQUEST_CODE);
    }

    /**
     * Stops with a toast if no media is selected or any item is still uploading. The first media
     * item supplies the cover width and height, so the emptiness check must come before those
     * lines.
     */
    private void submitTravels() {
        TravelsCreateReq req = new TravelsCreateReq();
        req.clubID = (clubId);
        req.albumID = (albumId);
        req.journalType = (type == 2 ? 2 : 0);
        String comment = etTravelsComment.getText().toString();
        String address = tvLocationAddress.getText().toString();
        req.topicID = (topicId);
        if (mediaPresenter.getAllVideos().isEmpty()) {
            AppUtils.showToastText("请选择资源");
            return;
        }
        if (!mediaPresenter.isAllUploaded()) {
            AppUtils.showToastText("资源还未上传完");
            return;
        }

        req.setCoverImgHeight(String.valueOf(mediaPresenter.getAllVideos().get(0).getImgHeight()));
        req.setCoverImgWidth(String.valueOf(mediaPresenter.getAllVideos().get(0).getImgWidth()));
        // Secret level is 0 when a location is attached and 1 otherwise.
        req.setSecretLevel(hasLocation ? 0 : 1);
        req.setSummarize(comment);
        // Address and region are sent only when a location was picked and the label holds real
        // text, neither empty nor the "显示位置" placeholder.
        if (hasLocation && !TextUtils.isEmpty(address) && !address.equals("显示位置")) {
            req.setAddress(address);
            // Integer division truncates the region code. For adCode 123456, the province ID is
            // 123456/10000*10000 = 120000 and the city ID is 123456/100*100 = 123400.
            req.setProvinceID(adCode / 10000 * 10000);
            req.setCityID(adCode / 100 * 100);
        } else {
            req.setAddress("");
            req.setProvinceID(0);
            req.setCityID(0);
        }
        req.setListTravelsResource(mediaPresenter.getAllVideos());
        // The loading dialog stays up until onSettingResult dismisses it.
        showLoadingDialog();
        mPresenter.create(req);
    }

    /**
     * Presenter callback after create. On failure only the dialog and keyboard are cleared, and
     * the screen stays open for another attempt.
     */
    @Override public void onSettingResult(boolean b) {
        dismissLoadingDialog();
        AppUtils.hideKeyboard(getWindow().getDecorView());
        if (b) {
            // 发布成功，通知之前页面刷新
            EventBus.getDefault().post(new VideoDeletedEvent(clubId));
            setResult(RESULT_OK, new Intent());
            AppUtils.showToastText("发布成功");
            finish();
        }
    }

    @Override public int getContentID() {
        return R.layout.activity_club_upload_album;
    }

    @Override public void initData() {
        setToolBar(new NimToolBarOptions("上传相册"));
        Intent intent = getIntent();
        clubId = intent.getIntExtra("clubID", 0);
        albumId = intent.getIntExtra("albumID", 0);
        type = intent.getIntExtra("type", 1);

        // Three columns with 5dp gaps on both axes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPictureUpload.setLayoutManager(layoutManager);
        GridDivider grubDivider = GridDivider.builder()
            .setHeaderCount(0)
            .setHorizontalSpacing(CommonUtils.dipToPx(this, 5f))
            .setVerticalSpacing(CommonUtils.dipToPx(this, 5f))
            .build();
        rvPictureUpload.addItemDecoration(grubDivider);
        rvPictureUpload.setNestedScrollingEnabled(false);

        // The image limit comes from ConfigRes and videos are capped at one. The adapter is
        // attached before register() is called.
        mediaPresenter = new MediaSelectorPresenter(this, type, MediaSelectorEvent.MediaState.YARD_CREATE_3, type);
        mediaPresenter.setMaxImages(ConfigRes.getInstance().getTravelsImg());
        mediaPresenter.setMaxVideos(1);
        rvPictureUpload.setAdapter(mediaPresenter.getAdapter());
        mediaPresenter.register();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored for every request code.
        if (RESULT_OK != resultCode || data == null) {
            return;
        }
        switch (requestCode) {
            // Description results are handed to updateDescriptions for the media already in the
            // list.
            case MediaDescriptionActivity.REQUEST_CODE:
                Serializable descExtra = data.getSerializableExtra("yard_upload_detail_image");
                AppUtils.castTo(descExtra);
                ArrayList<VideoInfo> descVideos = (ArrayList<VideoInfo>) descExtra;
                mediaPresenter.updateDescriptions(descVideos);
                break;
            // Picked images are first passed to the presenter's setNeedDesc and then merged into
            // the current list. Picked videos below are prepended instead.
            case ImageSelectorActivity.REQUEST_CODE:
                Serializable previewExtra = data.getSerializableExtra("image_switcher_list");
                AppUtils.castTo(previewExtra);
                ArrayList<VideoInfo> previewVideos = (ArrayList<VideoInfo>) previewExtra;
                mPresenter.setNeedDesc(previewVideos);
                mediaPresenter.mergeVideos(previewVideos);
                break;
            case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:
                Serializable videoExtra = data.getSerializableExtra("video_switcher_list");
                AppUtils.castTo(videoExtra);
                ArrayList<VideoInfo> list = (ArrayList<VideoInfo>) videoExtra;
                mPresenter.setNeedDesc(list);
                mediaPresenter.prependVideos(list);
                break;
            case TopicSelectActivity.REQUEST_CODE:
                Serializable topicExtra = data.getSerializableExtra("select_topic");
                AppUtils.castTo(topicExtra);
                ArrayList<TopicListRes> mTopicListRes = (ArrayList<TopicListRes>) topicExtra;
                // A missing or empty topic list shows an error toast and leaves the current topic
                // unchanged.
                if (mTopicListRes == null || mTopicListRes.isEmpty()) {
                    AppUtils.showToastText("数据异常");
                    return;
                }
                TopicListRes topicSelect = mTopicListRes.get(0);
                int selectId = topicSelect.getId();
                // Picking the topic that is already selected changes nothing.
                if (topicId == selectId) {
                    return;
                }
                topicId = topicSelect.getId();
                topicName = topicSelect.getTopicName();
                tvSelectTopic.setText(topicSelect.getTopicName());
                tvSelectTopic.setSelected(true);
                deleteTopic.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The shared save menu is reused, with its item retitled to publish ("发布").
        MenuItem item = menu.findItem(R.id.menu_save);// 获取指定的菜单
        item.setTitle("发布");
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * mediaPresenter is released after the base class teardown.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        mediaPresenter.release();
    }

    /**
     * The keyboard is hidden for every menu item; only the save item triggers submitTravels.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submitTravels();
        }
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }
}
