/*
 * A screen for creating or editing a club photo album: the launcher picks the mode by whether it
 * passes an album ID, and initData loads the album detail in edit mode and requests the club's
 * activity list in both modes. The cover picture is chosen through the image selector and uploaded
 * by the media service. Upload progress arrives as VideoInfo events on EventBus; these update the
 * cover badge and, once an upload is done, store the uploaded file name in addAlbumReq.
 * addAlbumReq is the shared request object that the form, the date picker and the activity
 * selector all fill, and submitAlbum sends it through the presenter. Presenter results come back
 * through the ClubAlbumEditView callbacks, which close the screen with RESULT_OK after a save or a
 * deletion.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.ClubAlbumActivityRes;
import com.selreria.crosscountry.bean.request.ClubAddAlbumReq;
import com.selreria.crosscountry.bean.request.ClubGetActivityListReq;
import com.selreria.crosscountry.club.presenter.ClubCreateAlbumPresenter;
import com.selreria.crosscountry.club.widget.ClubDialog;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import cn.addapp.pickers.picker.DatePicker;

import chat.media.ImageLoader2;

import app.util.AppUtils;

import app.comment.StatisticsTracker;

import app.club.event.VideoDeletedEvent;

import app.yard.holder.TextCodeHolder;

import app.club.view.ClubAlbumEditView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.joda.time.DateTime;
import app.club.listener.AlbumUploadListener;
import app.club.listener.DeleteAlbumListener;

/**
 * Registered on EventBus from initData until onDestroy, so onEvent and onBottomYardSelected only
 * fire while the screen exists.
 */
public class ClubCreateAlbumActivity extends MVPBaseActivity<ClubCreateAlbumPresenter> implements ClubAlbumEditView {


    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    @BindView(R.id.iv_cover)
    public ImageView tvCover;
    @BindView(R.id.tv_add)
    public TextView add;

    @BindView(R.id.iv_cover_delete_icon)
    public TextView coverDelete;
    @BindView(R.id.tv_cover_progress)
    public TextView coverProgress;
    @BindView(R.id.et_name)
    public AppCompatEditText name;
    @BindView(R.id.tv_time)
    public TextView time;
    @BindView(R.id.tv_exercise)
    public TextView exercise;
    @BindView(R.id.tv_remark)
    public AppCompatEditText remark;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.action_bar_back_tv)
    public TextView actionBarBackTv;
    @BindView(R.id.action_bar_title_tv)
    public TextView actionBarTitleTv;
    @BindView(R.id.action_bar_submit_tv)
    public TextView actionBarSubmitTv;
    @BindView(R.id.tv_input_count)
    public TextView TVInputLength;


    /**
     * Names in the same order as activities. This stays null until a non-empty list is loaded, and
     * the activity click checks that null to show a toast instead of the picker.
     */
    public String[] activityNames;
    public DatePicker datePicker;
    public DateTime now;
    public ClubAddAlbumReq addAlbumReq;
    public ClubGetActivityListReq activityListReq;

    /**
     * 0 means create mode. Any other value is the album being edited, and it decides the submit
     * mode in submitAlbum and the toast in onAlbumSaved.
     */
    public int albumId;

    /**
     * Latest state of the cover item. It is replaced when a picture is chosen and again on every
     * type-1 upload event.
     */
    public VideoInfo selectedVideo;

    public List<ClubAlbumActivityRes> activities;

    /**
     * Static accessors that hand the presenter and the current cover item to code holding only the
     * activity instance.
     */
    public static ClubCreateAlbumPresenter presenterOf(ClubCreateAlbumActivity activity) {
        return activity.mPresenter;
    }

    public static VideoInfo selectedVideoOf(ClubCreateAlbumActivity activity) {
        return activity.selectedVideo;
    }

    /**
     * Edit mode uses request code 10002 and passes both the club and album IDs. On success the
     * caller gets RESULT_OK, with a delete flag extra when the album was removed.
     */
    public static void startEdit(Activity context, int ClubId, int ID) {
        Intent intent = new Intent(context, ClubCreateAlbumActivity.class);
        intent.putExtra("clubID", ClubId);
        intent.putExtra("INTENT_CLUB_ALBUM_ID", ID);
        context.startActivityForResult(intent, 10002);
    }

    /**
     * Create mode uses request code 10001 and passes no album ID, so initData reads the default 0.
     */
    public static void startCreate(Activity context, int clubId) {
        Intent intent = new Intent(context, ClubCreateAlbumActivity.class);
        intent.putExtra("clubID", clubId);
        context.startActivityForResult(intent, 10001);
    }

    public static void start(Activity context, int clubId) {
        startCreate(context, clubId);
    }

    /**
     * Copies each activity's name by position, e.g. activities [A, B] gives ["A", "B"]. A null or
     * empty list returns early and leaves activityNames untouched.
     */
    private void buildActivityNames() {
        if (activities == null || activities.size() == 0) {
            return;
        }
        activityNames = new String[activities.size()];
        for (int i = 0; i < activities.size(); i++) {
            activityNames[i] = activities.get(i).getActivityName();
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_create_album;
    }

    @Override
    public void initData() {
        super.initData();
        addAlbumReq = new ClubAddAlbumReq();
        activityListReq = new ClubGetActivityListReq();
        // A missing clubID extra falls back to 0 in both requests.
        addAlbumReq.setClubID(getIntent().getIntExtra("clubID", 0));
        activityListReq.setClubID(getIntent().getIntExtra("clubID", 0));
        activityListReq.setPageSize(0);

        albumId = getIntent().getIntExtra("INTENT_CLUB_ALBUM_ID", 0);
        // The title and the submit label both follow albumId; edit mode also puts the ID into
        // addAlbumReq before asking for the detail.
        actionBarTitleTv.setText(albumId == 0 ? "创建相册" : "编辑相册");
        if (albumId != 0) {
            actionBarSubmitTv.setText("保存");
            addAlbumReq.setId(albumId);
            mPresenter.getAlbumDetail(addAlbumReq);
            // This dialog is dismissed by onAddAlbumResult when the detail result arrives.
            showLoadingDialog();
        } else {
            actionBarSubmitTv.setText("创建");
            StatisticsTracker.onEvent("club_album_cre");
        }
        now = DateTime.now();
        datePicker = new DatePicker(this);
        // The selectable range starts in the year 2000 and ends a hundred years after today,
        // without looping.
        datePicker.setRangeStart(2000, 1, 1)
                .setRangeEnd(now.plusYears(100).year().get(), now.plusYears(100).monthOfYear().get(), now.plusYears(100).dayOfMonth().get())
                .setCanLoop(false)
                .setTopLineVisible(true)
                .setLineVisible(true);
        // Preselects today. A failure here is only printed, and the picker keeps its own default.
        try {
            datePicker.setSelectedItem(now.year().get(), now.monthOfYear().get(), now.dayOfMonth().get());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.setClubActivityList(activityListReq);
        // The retry button belongs to the error state shown by onAddAlbumResult and simply repeats
        // the detail request.
        emptyView.setBtnListener(v -> {
            mPresenter.getAlbumDetail(addAlbumReq);
            showLoadingDialog();
        });

        // Needed for the two @Subscribe methods; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initListener() {
        super.initListener();
        remark.setOnTouchListener(new RemarkTouchListener(this));
    }



    @OnClick({R.id.action_bar_back_tv, R.id.action_bar_submit_tv, R.id.tv_add, R.id.iv_cover_delete_icon, R.id.tv_time, R.id.tv_exercise, R.id.tv_delete, R.id.tv_cover_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back_tv:
                onBackPressed();
                break;
            case R.id.action_bar_submit_tv:
                submitAlbum();
                break;
            // Both the add button and the cover's delete icon open the selector for a single
            // picture, so "delete" replaces the cover. The result arrives in onActivityResult.
            case R.id.tv_add:
                ImageSelectorActivity.startSelector(this, 1, null);
                break;
            case R.id.iv_cover_delete_icon:
                ImageSelectorActivity.startSelector(this, 1, null);
                break;
            case R.id.tv_cover_progress:
                if (selectedVideo == null) {
                    return;
                }
                // The progress badge only acts as a retry button when the last upload flag was 2.
                if (selectedVideo.getUploadFlag() == 2) {
                    new DoneRightDialog(this, "是否重新上传文件?", new AlbumUploadListener(this)).getDialog().show();
                }
                break;
            case R.id.tv_delete:
                new ClubDialog(this, "提示", "是否删除相册?", "", "确定", new DeleteAlbumListener(this)).getDialog().show();
                break;
            case R.id.tv_submit:
                submitAlbum();
                break;
            case R.id.tv_time:
                pickDate();
                break;
            case R.id.tv_exercise:
                // activityNames is null when the club returned no activities or the list has not
                // loaded yet.
                if (activityNames == null) {
                    AppUtils.showToastText("俱乐部还没有活动");
                    return;
                }

                showYardSelector(activityNames);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the picker and sets a new listener each time, replacing the previous one. Month and
     * day are not zero-padded. submitAlbum later reads the time view text, which overwrites the
     * value stored here.
     */
    private void pickDate() {

        datePicker.show();
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            String dateText = String.format("%s-%s-%s", year, month, day);
            time.setText(dateText);
            addAlbumReq.setActivityTime(dateText);
        });
    }

    /**
     * The chosen row comes back as a TextCodeHolder event handled by onBottomYardSelected.
     */
    private void showYardSelector(String[] items) {
        BottomSelectYardNearDialog dialog = new BottomSelectYardNearDialog(this, items);
        dialog.buildContent().show();

    }


    /**
     * Checks run in order: the cover URL must be non-empty and start with "http", which holds only
     * after an upload reports done or a loaded detail sets it. For example, while the cover is
     * still uploading the URL is empty, so the toast shows and nothing is sent. The name must be
     * non-empty next.
     */
    private void submitAlbum() {
        if (TextUtils.isEmpty(addAlbumReq.getCoverImgUrl()) || !addAlbumReq.getCoverImgUrl().startsWith("http")) {
            AppUtils.showToast((CharSequence) "封面还未上传成功");
            return;
        }

        if (TextUtils.isEmpty(name.getText().toString())) {
            AppUtils.showToast((CharSequence) "相册名称不能为空！");
            return;
        }
        addAlbumReq.setAlbumName(name.getText().toString().trim());
        addAlbumReq.setRemark(remark.getText().toString());
        addAlbumReq.setActivityTime(time.getText().toString());
        // The second argument selects the presenter mode: 0 adds a new album, 1 saves the edited
        // one.
        if (albumId == 0) {
            mPresenter.addClubAlbum(addAlbumReq, 0);
        } else {
            mPresenter.addClubAlbum(addAlbumReq, 1);
        }
        showLoadingDialog();
    }


    /**
     * Cancelled results are ignored, and only the image selector's request code is handled. Only
     * the first returned item is used as the cover.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;

        }

        if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
            ArrayList<VideoInfo> videoList = (ArrayList<VideoInfo>) data
                    .getSerializableExtra("image_switcher_list");
            if (videoList == null || videoList.isEmpty()) {
                return;
            }

            // Type 1 marks the item as the album cover, which is the only type onEvent reacts to.
            videoList.get(0).setType(1);
            add.setVisibility(View.GONE);
            coverDelete.setVisibility(View.VISIBLE);
            coverProgress.setVisibility(View.VISIBLE);

            selectedVideo = videoList.get(0);
            ImageLoader2.loadRoundedImage(this, selectedVideo.getLocalPath(), 24, tvCover);
            // Progress and completion for this upload reach onEvent through EventBus.
            MediaUploadingService.startUpload(this, videoList);
        }
    }

    /**
     * EventBus delivers every posted VideoInfo here, so other types are skipped. Flag 1 stores the
     * uploaded file name as the cover URL that submitAlbum validates. An unknown flag changes
     * nothing on screen.
     */
    @Subscribe
    public void onEvent(VideoInfo videoInfo) {
        if (videoInfo.getType() != 1) {
            return;
        }
        selectedVideo = videoInfo;
        // Upload states: 1 done, 2 failed, 3 waiting, 4 uploading, 5 reconnecting
        switch (videoInfo.getUploadFlag()) {
            case 2:
                coverProgress.setVisibility(View.VISIBLE);
                coverProgress.setBackground(getResources().getDrawable(R.drawable.icon_upload_retry));
                coverProgress.setText("");
                break;
            case 4:
                coverProgress.setVisibility(View.VISIBLE);
                coverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                coverProgress.setText(videoInfo.getProgress() + "%");
                break;
            case 1:
                addAlbumReq.setCoverImgUrl(videoInfo.getFileName());
                coverProgress.setVisibility(View.GONE);
                coverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                coverProgress.setText("成功");
                break;
            case 5:
                coverProgress.setVisibility(View.VISIBLE);
                coverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                coverProgress.setText("重连");
                break;
            case 3:
                coverProgress.setVisibility(View.VISIBLE);
                coverProgress.setBackground(getResources().getDrawable(R.drawable.circle_green));
                coverProgress.setText("等待");
                break;

        }
    }

    /**
     * Receives the loaded album detail and fills the form and addAlbumReq from it. On failure it
     * shows the error view, whose button retries the load.
     */
    @Override
    public void onAddAlbumResult(boolean isSuc, ClubAddAlbumReq req) {
        dismissLoadingDialog();
        if (isSuc) {
            emptyView.hide();
            ImageLoader2.loadRoundedImage(this, req.getCoverImgUrl(), 24, tvCover);
            addAlbumReq.setCoverImgUrl(req.getCoverImgUrl());
            name.setText(req.getAlbumName());
            remark.setText(req.getRemark());
            // Removing "00:00:00" from a value shaped like year-month-day followed by a space and
            // the time leaves the date with a trailing space. The split below then gives three
            // parts, and the trim on the last part removes that space.
            time.setText(req.getActivityTime() .replace("00:00:00",""));
            add.setVisibility(View.GONE);

            // The activity is copied only when its ID is positive, so an album without an activity
            // keeps the label's default text.
            if (req.getActivityID() > 0) {
                addAlbumReq.setActivityID(req.getActivityID());

                exercise.setText(req.getActivityName());
            }
            coverDelete.setVisibility(View.VISIBLE);

            String[] dates = time.getText().toString().split("-");
            try {
                // A time that does not split into three numbers throws; the exception is printed
                // and the picker keeps today.
                datePicker.setSelectedItem(Integer.parseInt(dates[0].trim()), Integer.parseInt(dates[1].trim()), Integer.parseInt(dates[2].trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            emptyView.showError();
        }
    }

    /**
     * On failure only the dialog closes and the screen stays open for another try.
     */
    @Override
    public void onAlbumSaved(boolean success) {
        dismissLoadingDialog();
        if (success) {
            if (albumId == 0) {
                AppUtils.showToastText("创建成功！");
                StatisticsTracker.onEvent("club_album_cre_SS");
            } else {
                AppUtils.showToastText("修改成功！");
            }
            // Posting the club ID lets listeners for this event refresh that club's data before
            // the screen returns RESULT_OK.
            EventBus.getDefault().post(new VideoDeletedEvent(addAlbumReq.getClubID()));
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Handles the deletion result. The INTENT_CLUB_ALBUM_DEL_KEY extra lets the caller tell a
     * deletion apart from a save, since both return RESULT_OK.
     */
    @Override
    public void onAlbumUpdated(boolean success) {
        dismissLoadingDialog();
        if (success) {
            AppUtils.showToastText("删除成功！");
            EventBus.getDefault().post(new VideoDeletedEvent(addAlbumReq.getClubID()));
            Intent intent = new Intent();
            intent.putExtra("INTENT_CLUB_ALBUM_DEL_KEY", 1);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * On failure the previous activities and names stay as they were.
     */
    @Override
    public void onAlbumListLoaded(boolean success, List<ClubAlbumActivityRes> albumList) {
        if (success) {
            activities = albumList;
            buildActivityNames();
        }
    }


    /**
     * holder.code is used as a position in activities, so it relies on the picker rows being in
     * the same order as activityNames.
     */
    @Subscribe
    public void onBottomYardSelected(TextCodeHolder holder) {
        exercise.setText(holder.text);
        addAlbumReq.setActivityID(activities.get(holder.code).getId());
    }


    /**
     * A blank or whitespace-only name puts the submit label into its selected state. The counter
     * shows the untrimmed length out of 20.
     */
    @OnTextChanged(R.id.et_name)
    public void onTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString().trim())) {
            actionBarSubmitTv.setSelected(true);

        } else {
            actionBarSubmitTv.setSelected(false);
        }
        TVInputLength.setText(String.format("%s/20", editable.length()));
    }

    /**
     * Pairs with the register call in initData so the destroyed activity no longer receives
     * events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the same refresh event, then opens the club detail screen for the same club without
     * finishing this one.
     */
    @Override
    public void onAlbumCleared() {
        EventBus.getDefault().post(new VideoDeletedEvent(addAlbumReq.getClubID()));
        ClubDetailActivity.startDefault(this, addAlbumReq.getClubID());
    }
}
