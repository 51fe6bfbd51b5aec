/*
 * Screen for creating or editing one club big event: a text body, a date picked from a DatePicker,
 * an optional linked club activity, and up to nine photos or videos handled by a
 * MediaSelectorPresenter. initData picks the mode from the intent. A serialized
 * ClubBigEventListRes means edit and pre-fills the form; otherwise a blank event is built for the
 * club id extra. On submit the form values are copied into both bigEvent and delBigEventReq before
 * the presenter's editAffair runs, and onHeaderState hands the event and its list position back to
 * the caller. initData registers the media selector and EventBus, and onDestroy releases both.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.ClubAlbumActivityRes;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.ClubDelBigEventReq;
import com.selreria.crosscountry.club.presenter.ClubEditAffairPresenter;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectExerciseActivity;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.travels.holder.IntValueHolder;
import app.yard.holder.EmptyHolder;
import app.club.listener.ClubEditAffairDragCallback;
import app.club.event.VideoDeletedEvent;
import app.club.view.ClubAlbumListView;
import app.media.upload.MediaDragCallback;
import app.media.upload.MediaSelectorPresenter;
import app.util.AppUtils;
import app.divider.GridDivider;
import calendar.ui.util.DateUtils;
import cn.addapp.pickers.picker.DatePicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.joda.time.DateTime;

/**
 * Describe: 俱乐部大事件编辑页面
 */
public class ClubEditAffairActivity extends MVPBaseActivity<ClubEditAffairPresenter> implements ClubAlbumListView {

    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;
    @BindView(R.id.action_bar_back_tv)
    public TextView tvBack;
    @BindView(R.id.action_bar_submit_tv)
    public TextView tvSubmit;
    @BindView(R.id.rlv_affair_photo)
    public RecyclerView rvPictureUpload;
    @BindView(R.id.et_affair_content)
    public EditText affairContent;
    @BindView(R.id.tv_content_count)
    public TextView tvContentCount;
    @BindView(R.id.tv_affair_time)
    public TextView affairTime;
    @BindView(R.id.tv_activity)
    public TextView activity;

    /**
     * Owns the media item list shown by the grid. The same list is given to MediaDragCallback and
     * edited directly by the EventBus handlers, so all three work on one shared list.
     */
    public MediaSelectorPresenter mediaSelector;

    public DatePicker datePicker;

    /**
     * List position of the edited event, echoed back in the result. It is 0 when the intent
     * carries no position, which is the case with startCreate.
     */
    public int eventPosition;

    /**
     * Local copy of the event that is returned to the caller. In create mode initData makes it, so
     * it is non-null after initData.
     */
    public ClubBigEventListRes bigEvent;

    /**
     * The request object passed to editAffair. Every form change is written here as well as into
     * bigEvent, so the two stay in step.
     */
    public ClubDelBigEventReq delBigEventReq;

    /**
     * Passed to editAffair. It is true only when initData received an existing event.
     */
    public boolean isEdit;

    /**
     * Static accessors that give code outside the instance access to the selector and the drag
     * helper.
     */
    public static MediaSelectorPresenter getMediaSelector(ClubEditAffairActivity activity) {
        return activity.mediaSelector;
    }

    public ItemTouchHelper itemTouchHelper;

    public static ItemTouchHelper getItemTouchHelper(ClubEditAffairActivity activity) {
        return activity.itemTouchHelper;
    }

    @Override
    public void onAlbumsLoaded(boolean success, List<ClubAlbumActivityRes> clubActivityList) {
    }

    /**
     * On success posts a VideoDeletedEvent for the club and returns only the position, without the
     * event, then finishes with a deletion toast. On failure it only hides the loading dialog.
     */
    @Override
    public void onEmptyState(boolean isSuccess) {
        dismissLoadingDialog();
        if (isSuccess) {
            EventBus.getDefault().post(new VideoDeletedEvent(bigEvent.getClubID()));
            Intent intent = new Intent();
            intent.putExtra("INTENT_CLUB_BIG_EVENT_POSITION", eventPosition);
            setResult(RESULT_OK, intent);
            finish();
            AppUtils.showToastText("删除成功！");
        }
    }

    /**
     * On success returns the updated event plus its position with RESULT_OK. The toast is chosen
     * by eventPosition: 0 gives the publish message and any other value gives the modify message.
     * Startup without a position extra therefore shows the publish message.
     */
    @Override
    public void onHeaderState(boolean isSuccess) {
        dismissLoadingDialog();
        if (isSuccess) {
            EventBus.getDefault().post(new VideoDeletedEvent(bigEvent.getClubID()));
            Intent intent = new Intent();
            intent.putExtra("INTENT_CLUB_BIG_EVENT_KEY", bigEvent);
            intent.putExtra("INTENT_CLUB_BIG_EVENT_POSITION", eventPosition);
            setResult(RESULT_OK, intent);
            finish();
            if (eventPosition == 0) {
                AppUtils.showToastText("发布成功");
            } else {
                AppUtils.showToastText("修改成功");
            }
        }
    }

    @OnClick({R.id.action_bar_submit_tv,
            R.id.action_bar_back_tv,
            R.id.tv_affair_time,
            R.id.tv_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_submit_tv:
                // Checks run in this order: content, then time, then upload state. Content is
                // checked after trimming, so whitespace alone counts as empty.
                if (TextUtils.isEmpty(affairContent.getText().toString().trim())) {
                    AppUtils.showToast((CharSequence) "内容不能为空");
                } else if (TextUtils.isEmpty(affairTime.getText().toString().trim())) {
                    AppUtils.showToast((CharSequence) "发生时间不能为空");
                } else {
                    // Submits only once every selected media item has finished uploading.
                    // Otherwise it only toasts and leaves the form untouched.
                    if (mediaSelector.isAllUploaded()) {
                        bigEvent.setContent(affairContent.getText().toString().trim());
                        delBigEventReq.setContent(affairContent.getText().toString().trim());

                        bigEvent.setResourceList(mediaSelector.getAllVideos());
                        delBigEventReq.setResourceList(mediaSelector.getAllVideos());

                        // The date is stored untrimmed, exactly as shown in the TextView.
                        bigEvent.setShowDate(affairTime.getText().toString());
                        delBigEventReq.setShowDate(affairTime.getText().toString());

                        mPresenter.editAffair(delBigEventReq, isEdit);
                        showLoadingDialog();
                    } else {
                        AppUtils.showToast((CharSequence) "请稍等，还有资源未上传");
                    }
                }
                break;
            case R.id.action_bar_back_tv:
                onBackPressed();
                break;
            case R.id.tv_affair_time:

                // The listener is installed after show and replaced on every tap. A pick writes
                // the hyphen-joined year, month and day to the label and to both models.
                datePicker.show();
                datePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
                    String time = String.format("%s-%s-%s", year, month, day);
                    affairTime.setText(time);
                    bigEvent.setShowDate(time);
                    delBigEventReq.setShowDate(time);
                });
                break;
            case R.id.tv_activity:
                // The club id comes from the presenter's activity-list request, which initData
                // sets through setClubActivityList. The result arrives in onActivityResult.
                TravelsSelectExerciseActivity.startWithClub(this, mPresenter.getClubGetActivityListReq().getClubID(), TravelsSelectExerciseActivity.REQUEST_CODE);
                break;
        }
    }

    /**
     * The submit button's selected state marks empty content. The counter shows the trimmed length
     * over 50; for example, "  hi " shows 2/50. Nothing here caps the length.
     */
    @OnTextChanged({R.id.et_affair_content})
    public void onTextChanged(Editable s) {
        String content = s.toString().trim();
        if (TextUtils.isEmpty(content)) {
            tvSubmit.setSelected(true);
        } else {
            tvSubmit.setSelected(false);
        }
        tvContentCount.setText(String.format("%s/50", content.length()));
    }

    /**
     * Ignores indexes at or past the number of videos. The removed item is cast to VideoInfo. If
     * the item count then equals the photo count, the "拍照" entry is appended at the end and the
     * whole grid refreshes, without a deleteUpload call. Otherwise only that row is removed and
     * its upload is cancelled through MediaUploadingService.
     */
    @Subscribe
    public void TravelsDeleteEvent(IntValueHolder intValueHolder) {
        if (mediaSelector.getAllVideos().size() > intValueHolder.value) {
            VideoInfo videoInfo = (VideoInfo) mediaSelector.getItems().remove(intValueHolder.value);
            if (mediaSelector.getItems().size() == mediaSelector.getPhotos().size()) {
                mediaSelector.getItems().add(mediaSelector.getItems().size(), "拍照");
                mediaSelector.getAdapter().notifyDataSetChanged();
            } else {
                mediaSelector.getAdapter().notifyItemRemoved(intValueHolder.value);
                MediaUploadingService.deleteUpload(this, videoInfo);
            }
        }
    }

    /**
     * Rebuilds the item list from its first getPhotos().size() entries, cast to VideoInfo. The
     * "拍照" entry is then re-appended unless exactly nine remain, matching the limit set in
     * initData. The adapter is not notified here.
     */
    @Subscribe
    public void onEvent(EmptyHolder emptyHolder) {
        List<VideoInfo> videos = new ArrayList<>();
        for (int i = 0; i < mediaSelector.getPhotos().size(); i++) {
            videos.add((VideoInfo) mediaSelector.getItems().get(i));
        }
        mediaSelector.getItems().clear();
        mediaSelector.getItems().addAll(videos);
        if (videos.size() != 9) {
            mediaSelector.getItems().add("拍照");
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_edit_affair;
    }

    @Override
    public void initData() {
        super.initData();

        // Must come first: the adapter, the item list and the drag callback below all come from
        // this selector.
        mediaSelector = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_PHOTO, MediaSelectorEvent.MediaState.RECORD_VIDEO, MediaSelectorPresenter.MODE_PHOTO);
        mediaSelector.setMaxImages(9);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvPictureUpload.setLayoutManager(gridLayoutManager);

        // Defaults to 0 when started through startCreate.
        eventPosition = getIntent().getIntExtra("INTENT_CLUB_BIG_EVENT_POSITION", 0);

        final GridDivider divider = GridDivider.builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5.0f))
                .setVerticalSpacing(CommonUtils.dipToPx(this, 5.0f)).build();

        rvPictureUpload.addItemDecoration(divider);
        rvPictureUpload.setNestedScrollingEnabled(false);
        rvPictureUpload.setAdapter(mediaSelector.getAdapter());

        // Drag reordering works on the selector's item list. A separate item-touch listener on the
        // same RecyclerView is added next.
        itemTouchHelper = new ItemTouchHelper(new MediaDragCallback(1, mediaSelector.getItems(), true));
        itemTouchHelper.attachToRecyclerView(rvPictureUpload);
        rvPictureUpload.addOnItemTouchListener(new ClubEditAffairDragCallback(this, rvPictureUpload));

        // Null when started through startCreate, which selects the create branch below.
        bigEvent = (ClubBigEventListRes) getIntent().getSerializableExtra("INTENT_CLUB_BIG_EVENT_KEY");
        delBigEventReq = new ClubDelBigEventReq();

        DateTime now = DateTime.now();

        datePicker = new DatePicker(this);
        // Dates can be picked from 2019-01-01 up to the same day one hundred years from now.
        datePicker.setRangeStart(2019, 1, 1)
                .setRangeEnd(now.plusYears(100).year().get(), now.plusYears(100).monthOfYear().get(), now.plusYears(100).dayOfMonth().get())
                .setCanLoop(false)
                .setTopLineVisible(true)
                .setLineVisible(true);

        if (bigEvent != null) {

            tvTitle.setText("编辑大事件");

            // Server-side resources get their file name as both local and compressed path, and
            // upload flag 1, before being merged into the selector.
            if (bigEvent.getResourceList() != null && bigEvent.getResourceList().size() > 0) {
                for (VideoInfo videoInfo : bigEvent.getResourceList()) {
                    videoInfo.setLocalPath(videoInfo.getFileName());
                    videoInfo.setUploadFlag(1);
                    videoInfo.setCompressionFilePath(videoInfo.getFileName());
                }
                mediaSelector.mergeVideos((ArrayList<VideoInfo>) bigEvent.getResourceList());
            }
            mPresenter.setClubActivityList(bigEvent.getClubID());

            delBigEventReq.setId(bigEvent.getId());
            delBigEventReq.setActivityID(bigEvent.getActivityID());

            // Strips the time part, for example "2020-05-07 00:00:00" becomes "2020-05-07 ". The
            // trim in the split below removes the leftover space, so the day parses as 7.
            affairTime.setText(bigEvent.getShowDate().replace("00:00:00", ""));
            affairContent.setText(bigEvent.getContent());
            if (!TextUtils.isEmpty(bigEvent.getActivityName())) {
                activity.setText(bigEvent.getActivityName());
            }
            isEdit = true;

            String[] time = affairTime.getText().toString().split("-");
            // A date that does not split into three numeric parts only prints the stack trace. The
            // picker's selection is then not set from the event.
            try {
                datePicker.setSelectedItem(Integer.parseInt(time[0].trim()), Integer.parseInt(time[1].trim()), Integer.parseInt(time[2].trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            tvTitle.setText("新增大事件");

            // New event whose club id comes from the intent; the id is 0 when the extra is absent.
            bigEvent = new ClubBigEventListRes();
            bigEvent.setClubID(getIntent().getIntExtra("INTENT_KEY_CLUB_ID", 0));
            mPresenter.setClubActivityList(bigEvent.getClubID());

            // Preselects today, formatted as yyyy-MM-dd so the same three-part parse applies.
            String[] time = DateUtils.formatNow("yyyy-MM-dd").split("-");
            try {
                datePicker.setSelectedItem(Integer.parseInt(time[0].trim()), Integer.parseInt(time[1].trim()), Integer.parseInt(time[2].trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Done last, after the fields used by the subscriber methods exist. onDestroy undoes both
        // registrations.
        mediaSelector.register();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Image-selector results merge the returned media;
        // exercise-selector results set or clear the linked activity.
        if (resultCode == RESULT_OK) {
            if (requestCode == ImageSelectorActivity.REQUEST_CODE) {
                ArrayList<VideoInfo> videos = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
                mediaSelector.mergeVideos(videos);
            } else if (requestCode == TravelsSelectExerciseActivity.REQUEST_CODE) {
                ExerciseListInfoRes exerciseListInfoRes = (ExerciseListInfoRes) data.getSerializableExtra("select_exercise");
                // A null selection unlinks the activity: id 0, empty name and label, and the label
                // is deselected. Only the id is written to the request, not the name.
                if (exerciseListInfoRes == null) {
                    activity.setText("");
                    bigEvent.setActivityID(0);
                    bigEvent.setActivityName("");

                    delBigEventReq.setActivityID(0);

                    activity.setSelected(false);
                } else {
                    activity.setText(exerciseListInfoRes.getActivityName());
                    bigEvent.setActivityID(exerciseListInfoRes.getExerciseId());
                    bigEvent.setActivityName(exerciseListInfoRes.getActivityName());

                    delBigEventReq.setActivityID(exerciseListInfoRes.getExerciseId());

                    activity.setSelected(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaSelector.release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts with no event and no position extra, so initData runs in create mode. Request code
     * 10000 is used here and in startEdit.
     */
    public static void startCreate(Activity activity, int clubId) {

        Intent intent = new Intent(activity, ClubEditAffairActivity.class);
        intent.putExtra("INTENT_KEY_CLUB_ID", clubId);
        activity.startActivityForResult(intent, 10000);
    }

    public static void startEdit(Activity activity, ClubBigEventListRes bigEvent, int position) {

        Intent intent = new Intent(activity, ClubEditAffairActivity.class);
        intent.putExtra("INTENT_CLUB_BIG_EVENT_KEY", bigEvent);
        intent.putExtra("INTENT_CLUB_BIG_EVENT_POSITION", position);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * Posts a VideoDeletedEvent for the club, then opens that club's detail screen.
     */
    @Override
    public void onRetry() {
        EventBus.getDefault().post(new VideoDeletedEvent(bigEvent.getClubID()));
        ClubDetailActivity.startDefault(this, bigEvent.getClubID());
    }
}
