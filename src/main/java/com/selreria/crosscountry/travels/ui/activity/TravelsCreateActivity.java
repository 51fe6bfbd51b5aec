/*
 * Runs the screen for creating or editing a travel post with photos or a video. initData reads the
 * launch extras to pick edit mode or new-post mode, can load a saved draft row from the local
 * database, and builds the media grid through MediaSelectorPresenter. Picker screens return their
 * choices to onActivityResult, which writes them into the shared travelsData model and the
 * matching labels. submitTravels turns that state into a TravelsCreateReq for the presenter, and
 * showLocating handles the outcome. Back press can save the model as a JSON draft, and drag
 * callbacks drive a floating thumbnail and a drag-to-delete bar.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.club.activity.ClubSelectActivity;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.column.ui.activity.ColumnSelectorActivity;
import com.selreria.crosscountry.diary.ui.activity.DiaryLocationActivity;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.media.ui.MediaDescriptionActivity;
import com.selreria.crosscountry.sql.bean.TravelsCreateDBInfo;
import com.selreria.crosscountry.travels.bean.TravelsCreateData;
import com.selreria.crosscountry.travels.presenter.TravelsCreatePresenter;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.divider.GridDivider;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.http.GsonUtils;
import app.util.AppUtils;
import app.util.UserPrefs;
import app.travels.holder.IntValueHolder;
import app.travels.listener.TextChangeWatcher;
import app.travels.listener.TravelsImageDragCallback;
import app.travels.view.LocationView;
import app.club.event.VideoDeletedEvent;
import app.exercise.model.DeleteConfirmEvent;
import app.media.upload.MediaDragCallback;
import app.media.upload.MediaSelectorPresenter;
import app.database.tables.TravelsCreateTable;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TravelsCreateActivity extends MVPBaseActivity<TravelsCreatePresenter> implements LocationView, View.OnTouchListener, MediaDragCallback.MediaDragListener {

    /**
     * KEY_GET_CACHE asks initData to restore a saved draft, and KEY_ADD_CACHE decides whether back
     * press offers to save one.
     */
    public static final String KEY_GET_CACHE = "is_get_cache";
    public static final String KEY_ADD_CACHE = "is_add_cache";
    /**
     * Only a launch that carries KEY_TRAVELS_DATA opens the screen in edit mode.
     */
    public static final String KEY_TRAVELS_DATA = "travels_data";
    public static final String KEY_RESOURCE_DATA = "resource_data";
    public static final String KEY_RESCUE_DATA = "rescue_data";
    public static final String KEY_HELP_ID = "helpID";
    public static final String KEY_ALLOW_CHANGE = "allow_change";
    /**
     * Created only in photo mode (mediaType 1), so it stays null for video posts and
     * getItemTouchHelper returns null then.
     */
    public ItemTouchHelper itemTouchHelper;

    /**
     * REQUEST_CREATE is 1 and REQUEST_ALT is 2. Most launchers below use REQUEST_CREATE, while the
     * album, help and exercise launchers take the caller's request code.
     */
    public static final int REQUEST_CREATE = 0x001;
    public static final int REQUEST_ALT = REQUEST_CREATE + 1;

    /**
     * Static accessors let code outside the instance reach its media manager, drag helper and
     * draft text.
     */
    public static MediaSelectorPresenter getPictureManager(TravelsCreateActivity travelsCreateActivity) {
        return travelsCreateActivity.pictureManager;
    }

    public static ItemTouchHelper getItemTouchHelper(TravelsCreateActivity travelsCreateActivity) {
        return travelsCreateActivity.itemTouchHelper;
    }


    /**
     * Returns whatever setDraftText last stored; it starts as an empty string.
     */
    public static String getDraftText(TravelsCreateActivity travelsCreateActivity) {
        return travelsCreateActivity.draftText;
    }

    /**
     * Lets code outside the instance open the topic picker with the same options as a tap on the
     * topic row.
     */
    public static void openTopicSelector(TravelsCreateActivity travelsCreateActivity) {
        travelsCreateActivity.launchTopicSelect();
    }

    /**
     * Preselects the current topicID as the only entry (0 when no topic is set) and allows a
     * single pick. The result case for this request code clears the topic when the list comes back
     * empty.
     */
    private void launchTopicSelect() {
        TopicSelectActivity.Options options = new TopicSelectActivity.Options();
        options.mTopicListRes = new ArrayList<>();
        TopicListRes topicListRes = new TopicListRes();
        topicListRes.setId(travelsData.topicID);
        options.mTopicListRes.add(topicListRes);
        options.maxSelect = 1;
        options.isEmpty = true;
        // The result case for this request code reads "select_topic".
        TopicSelectActivity.start(this, options, TopicSelectActivity.REQUEST_CODE);
    }

    /**
     * Has no members and source retention, so it is not kept in class files and cannot be read
     * through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }

    /**
     * Shared post model. It comes from the intent in edit mode, is built fresh for a new post and
     * may be replaced by the parsed draft in fillFromTravels. Every picker result writes into it,
     * and submitTravels and onBackPressed read it.
     */
    public TravelsCreateData travelsData;

    /**
     * Owns the grid's mixed item list (media entries plus string entries) and its adapter.
     * initData creates and registers it, and onDestroy releases it.
     */
    public MediaSelectorPresenter pictureManager;
    public boolean isEditMode, fromCache;
    /**
     * helpUserIds holds the rescue users' IDs joined by commas and is sent together with helpId.
     */
    public List<HelpUserInfo> rescueUsers;
    public String helpUserIds;
    public boolean addCache;
    /**
     * Local draft row. It is a new row stamped with the open time unless one is loaded by id; back
     * press saves or updates it, and a successful publish deletes it when it came from the cache
     * outside a club.
     */
    public TravelsCreateDBInfo draftInfo;
    /**
     * 1 means photo mode and 2 video mode. New posts default to 1. In edit mode it takes the first
     * resource's flag and stays 0 when there are no resources.
     */
    public int mediaType;
    @BindView(R.id.tv_location_address)
    public TextView tvLocationAddress;
    @BindView(R.id.et_travels_comment)
    public EditText etTravelsComment;
    @BindView(R.id.tv_select_yard)
    public TextView tvSelectYard;
    @BindView(R.id.tv_select_route)
    public TextView tvSelectRoute;
    @BindView(R.id.tv_select_topic)
    public TextView tvSelectTopic;
    @BindView(R.id.rv_picture_upload)
    public RecyclerView rvPictureUpload;
    @BindView(R.id.tv_select_column)
    public TextView tvSelectColumn;
    @BindView(R.id.tv_select_column_delect)
    public ImageView deleteColumn;
    @BindView(R.id.ll_select_column)
    public LinearLayout flSelectColumnContainer;

    /**
     * ivItem is the floating thumbnail that follows the finger during a drag; tvDelete is the
     * delete bar shown while a drag is in progress.
     */
    @BindView(R.id.iv_item)
    public ImageView ivItem;
    @BindView(R.id.action_bar_back_tv)
    public TextView tvBack;
    @BindView(R.id.action_bar_title_tv)
    public TextView tvTitle;
    @BindView(R.id.action_bar_submit_tv)
    public TextView tvSubmit;
    @BindView(R.id.tv_text_length)
    public TextView tvTextLength;
    @BindView(R.id.tv_select_exercise)
    public TextView tvSelectExercise;
    @BindView(R.id.tv_help_user_name)
    public TextView tvHelpUserName;

    @BindView(R.id.tv_select_club)
    public TextView tvSelectClub;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.fl_common_title)
    public FrameLayout appBarLayout;
    public int initialTopicId;
    /**
     * Only the first route is shown on the label and sent as motionIDs.
     */
    public ArrayList<Route> selectedRoutes = new ArrayList<>();
    /**
     * Set only when a place is picked in this session. It selects secretLevel 0 or 1 and decides
     * whether the address and area codes are submitted.
     */
    public boolean hasLocation = false;
    /**
     * Area code from which province and city are derived by dropping digits. A picked place stores
     * it rounded to the city, and the device location stores the full code while it is still 0.
     */
    public int regionCode;
    /**
     * Non-zero when launched inside a club. It hides the club row, skips loading the draft row,
     * and makes a successful publish post an extra VideoDeletedEvent.
     */
    public int clubId;
    public int albumId;
    public ColumnItemListRes selectedColumn;
    public int helpId;


    /**
     * Becomes true once onItemDragged sees a release and goes back to false when a new drag
     * starts. While true it stops further delete checks and tells onDragEnded to redraw the item.
     */
    public boolean isDragging;

    public Animation slideInAnim, slideOutAnim, fadeInAnim;
    public String draftText = "";
    /**
     * Last city reported by the device location, passed to the yard picker.
     */
    public String cityName;

    @Override
    public int getContentID() {
        return R.layout.travels_create_activity;
    }

    /**
     * event.value is a position in the grid's item list. After the removal a string entry may need
     * to return so the grid keeps its add slot.
     */
    @Subscribe
    public void TravelsDeleteEvent(IntValueHolder event) {
        // Positions at or beyond the number of media entries are ignored, so a tap on a trailing
        // string entry does nothing.
        if (pictureManager.getAllVideos().size() > event.value) {
            VideoInfo info = (VideoInfo) pictureManager.getItems().remove(event.value);
            // In video mode the string entry is appended back and the whole grid is redrawn.
            if (mediaType == 2) {
                pictureManager.getItems().add("视频");
                pictureManager.getAdapter().notifyDataSetChanged();
            } else {
                // If the item count equals the photo count, no string entry is left, so one is
                // appended at the end and the grid is redrawn. Otherwise only the removed row is
                // animated out.
                if (pictureManager.getItems().size() == pictureManager.getPhotos().size()) {
                    pictureManager.getItems().add(pictureManager.getItems().size(), "拍照");
                    pictureManager.getAdapter().notifyDataSetChanged();
                    return;
                } else {
                    pictureManager.getAdapter().notifyItemRemoved(event.value);
                }
            }
            // The removed media entry is passed to the upload service together with this context.
            MediaUploadingService.deleteUpload(this,info);
        }
    }

    @Override
    public void initData() {
        final Intent intent = getIntent();
        // The column row stays visible only when both the config switch and the user preference
        // equal 1.
        if (ConfigRes.getInstance().columnIsOpen != 1||UserPrefs.getIsPresenter()!=1) {
            flSelectColumnContainer.setVisibility(View.GONE);
        }
        if (intent.hasExtra(KEY_TRAVELS_DATA)) {
            tvTitle.setText("编辑游记");
            isEditMode = true;
            travelsData = (TravelsCreateData) intent.getSerializableExtra(KEY_TRAVELS_DATA);
            if (travelsData.address != null) {
                tvLocationAddress.setSelected(true);
                tvLocationAddress.setText(travelsData.address);
            }
            if(travelsData.clubListInfo != null && !TextUtils.isEmpty(travelsData.clubListInfo.getClubName())){
                tvSelectClub.setEnabled(true);
                tvSelectClub.setText(travelsData.clubListInfo.getClubName());
            }

            //是所属俱乐部内的游记
            tvSelectClub.setVisibility(travelsData.clubID == 0 ? View.VISIBLE : View.GONE);
            // A post inside an album hides the yard, route, column and club rows.
            if(travelsData.albumID!=0){
                tvSelectYard.setVisibility(View.GONE);
                tvSelectRoute.setVisibility(View.GONE);
                flSelectColumnContainer.setVisibility(View.GONE);
                tvSelectClub.setVisibility(View.GONE); //相册内发布游记 隐藏俱乐部
            }
            List<VideoInfo> resources = travelsData.getListTravelsResource();

            if (resources != null && !resources.isEmpty()) {
                mediaType = resources.get(0).getFlag();
            }
            if (travelsData.activityID != 0) {
                tvSelectExercise.setText(travelsData.activityName);
                tvSelectExercise.setSelected(true);
            }
        } else {
            // New-post mode: every setting comes from launch extras, and missing ints default to
            // 0.
            clubId = intent.getIntExtra("clubID", 0);
            // SQLite missing "type" defaults to 1, the photo mode. Type 2 is video mode.
            mediaType = intent.getIntExtra("type", 1);
            initialTopicId = intent.getIntExtra("topicID", 0);
            albumId = intent.getIntExtra("albumID", 0);
            helpId = intent.getIntExtra(KEY_HELP_ID, 0);
            rescueUsers = (List<HelpUserInfo>) intent.getSerializableExtra(KEY_RESCUE_DATA);
            addCache = intent.getBooleanExtra(KEY_ADD_CACHE, false);
            isEditMode = false;

            tvSelectClub.setVisibility(clubId == 0 ? View.VISIBLE : View.GONE);
            // The club row is editable only when no club was given; inside a club the club stays
            // fixed.
            tvSelectClub.setEnabled(clubId == 0);

            fromCache = intent.getBooleanExtra(KEY_GET_CACHE, false);
            draftInfo = new TravelsCreateDBInfo();
            draftInfo.addTime = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            // Video mode is stored as type 2 and anything else as 0.
            draftInfo.type = mediaType == 2 ? 2 : 0;

            // The draft row is read by the "Intent_DB_ID" extra only outside a club. If no row
            // matches, the fresh draftInfo is kept.
            if (fromCache && clubId == 0) {
                List<TravelsCreateDBInfo> list = SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(TravelsCreateDBInfo.class)
                        .where(new SQLOperator[]{TravelsCreateTable.idColumn.eq(Long.valueOf(getIntent().getLongExtra("Intent_DB_ID", 0L)))}).limit(1).queryList();
                if (list.size() > 0) {
                    draftInfo = list.get(0);
                }
            }

            // When helpId is set, rescueUsers must be a non-empty list. SQLite null list fails in the
            // loop, and an empty one fails when the trailing comma is removed.
            if (helpId != 0) {
                // builder collects display names and builderString the IDs. For users 7 "A" and 9
                // "B", the loop gives "@A@B" and "7,9,", and deleting the last char leaves "7,9".
                StringBuilder builder = new StringBuilder();
                StringBuilder builderString = new StringBuilder();
                for (HelpUserInfo user : rescueUsers) {
                    builderString.append(user.getUserID()).append(",");
                    builder.append("@").append(user.getUserName());
                }
                builderString.deleteCharAt(builderString.length() - 1);
                tvHelpUserName.setText(builder.toString());
                tvHelpUserName.setVisibility(View.VISIBLE);
                helpUserIds = builderString.toString();
                // Help posts get a prefilled comment and no exercise row.
                etTravelsComment.setText("感谢千里迢迢来救援我，帮我脱困！");
                tvSelectExercise.setVisibility(View.GONE);
            }

            // Sets the title and the statistics event by mode; any value other than 1 counts as
            // video here.
            if (mediaType == 1) {
                tvTitle.setText("发图片");
                StatisticsTracker.onEvent("ph_photo_add_PE");
            } else {
                tvTitle.setText("发视频");
                StatisticsTracker.onEvent("ph_video_add_PE");
            }


            // A fresh model. Inside a club it is prefilled with the club id and the "clubName"
            // extra.
            travelsData = new TravelsCreateData();
            if (clubId != 0) {
                travelsData.clubListInfo = new ClubInfo();
                travelsData.clubListInfo.setId(clubId);
                travelsData.clubListInfo.setClubName(intent.getStringExtra("clubName"));
            }
            // SQLite preset topic is fixed unless KEY_ALLOW_CHANGE is true. Otherwise the topic row is
            // hidden and disabled but the topic is still sent.
            if (initialTopicId != 0) {
                boolean allowChange = intent.getBooleanExtra(KEY_ALLOW_CHANGE, false);
                tvSelectTopic.setEnabled(allowChange);
                tvSelectTopic.setVisibility(allowChange? View.VISIBLE:View.GONE);
                tvSelectTopic.setText(intent.getStringExtra("topicName"));
                tvSelectTopic.setSelected(true);
                travelsData.topicID = initialTopicId;
                travelsData.topicName = intent.getStringExtra("topicName");
            }
            // A new post for an album hides the club, route and yard rows.
            if(albumId!=0){
                tvSelectClub.setVisibility(View.GONE);
                tvSelectRoute.setVisibility(View.GONE);
                tvSelectYard.setVisibility(View.GONE);
            }
        }

        // A three-column grid with 5dp gaps. Nested scrolling is off so the grid moves with the
        // outer scroll container.
        rvPictureUpload.setLayoutManager(new GridLayoutManager(this, 3));
        GridDivider baseDivider = GridDivider
                .builder()
                .setFooterCount(0)
                .setHorizontalSpacing(CommonUtils.dipToPx(this, 5)).setVerticalSpacing(CommonUtils.dipToPx(this, 5))
                .build();
        rvPictureUpload.addItemDecoration(baseDivider);
        rvPictureUpload.setNestedScrollingEnabled(false);// 滑动不粘性
        pictureManager = new MediaSelectorPresenter(this, mediaType,MediaSelectorEvent.MediaState.RECORD_VIDEO,mediaType);
        // The image limit comes from server config, and video mode allows a single video.
        pictureManager.setMaxImages(ConfigRes.getInstance().getTravelsImg());
        if (mediaType == 2) {
            pictureManager.setMaxVideos(1);
        }


        // Drag reordering exists only in photo mode. MediaDragCallback reports back through this
        // activity's MediaDragListener methods, which move the floating thumbnail and delete bar.
        if (mediaType == 1) {
            itemTouchHelper = new ItemTouchHelper(new MediaDragCallback(1, pictureManager.getItems(), this, true));
            itemTouchHelper.attachToRecyclerView(rvPictureUpload);
            rvPictureUpload.addOnItemTouchListener(new TravelsImageDragCallback(this, rvPictureUpload));
        }

        rvPictureUpload.setAdapter(pictureManager.getAdapter());
        // Registered after the adapter is attached.
        pictureManager.register();


        

        // Edit mode and draft mode both restore the labels and media from travelsData.
        if (isEditMode || fromCache) {
            fillFromTravels();
        }

        // Runs after fillFromTravels, so an exercise passed at launch overrides one restored from
        // a draft.
        if (intent.getIntExtra("INTENT_KEY_EXERCISE_ID", 0) != 0) {
            travelsData.activityName = intent.getStringExtra("INTENT_KEY_EXERCISE_NAME");
            tvSelectExercise.setSelected(true);
            tvSelectExercise.setText(travelsData.activityName);
            travelsData.activityID = intent.getIntExtra("INTENT_KEY_EXERCISE_ID", 0);
        }
        // Slide-in and slide-out animations are for the delete bar; the fade is for the floating
        // thumbnail.
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_gradually);

        // Media handed over by the launcher is added after any draft media: merged in photo mode,
        // prepended in video mode.
        ArrayList<VideoInfo> results = (ArrayList<VideoInfo>) getIntent().getSerializableExtra(KEY_RESOURCE_DATA);
        if (results != null && results.size() > 0) {
            if (mediaType == 1) {
                pictureManager.mergeVideos(results);
            } else {
                pictureManager.prependVideos(results);
            }
        }

        // Registered last and unregistered in onDestroy; it delivers the IntValueHolder delete
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The touch listener lets a long comment scroll inside the page. TextChangeWatcher gets
        // this activity so it can act on it.
        etTravelsComment.setOnTouchListener(this);
        etTravelsComment.addTextChangedListener(new TextChangeWatcher(this));
    }

    @OnTextChanged(R.id.et_travels_comment)
    public void onTextChanged(CharSequence charSequence) {
        // Shows the live character count against 500, for example 37 characters gives "37/500".
        tvTextLength.setText(String.format("%s/500", charSequence.length()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or results without data leave the current state untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // The description screen returns the whole media list, and only the descriptions
                // are applied back.
                case MediaDescriptionActivity.REQUEST_CODE:
                    Serializable mediaExtra = data.getSerializableExtra("yard_upload_detail_image");
                    AppUtils.castTo(mediaExtra);
                    ArrayList<VideoInfo> media = (ArrayList<VideoInfo>) mediaExtra;
                    pictureManager.updateDescriptions(media);
                    break;
                // 212 matches the route picker launched from onViewClicked. A null or empty list
                // clears the route.
                case 212:
                    selectedRoutes = (ArrayList<Route>) data.getSerializableExtra("select_route");
                    travelsData.listMotion = selectedRoutes;
                    if (selectedRoutes == null || selectedRoutes.isEmpty()) {
                        tvSelectRoute.setSelected(false);
                        tvSelectRoute.setText("");
                    } else {
                        tvSelectRoute.setSelected(true);
                        tvSelectRoute.setText(selectedRoutes.get(0).routeName);
                    }
                    break;
                // New photos are merged into the grid; videos at the next case are prepended
                // instead.
                case ImageSelectorActivity.REQUEST_CODE://选择图片
                    Serializable photosExtra = data.getSerializableExtra("image_switcher_list");
                    AppUtils.castTo(photosExtra);
                    ArrayList<com.common.info.VideoInfo> photoInfos = (ArrayList<com.common.info.VideoInfo>) photosExtra;
                    pictureManager.mergeVideos(photoInfos);
                    StatisticsTracker.onEvent("ph_photo_add_PE_CA_SE");
                    break;
                case VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO:           //选择视频
                    Serializable videosExtra = data.getSerializableExtra("video_switcher_list");
                    AppUtils.castTo(videosExtra);
                    ArrayList<com.common.info.VideoInfo> videoInfos = (ArrayList<com.common.info.VideoInfo>) videosExtra;
                    pictureManager.prependVideos(videoInfos);
                    break;
                // 1005 matches the location picker launch. A null place clears the location, so
                // submitTravels sends no address and secretLevel 1.
                case 1005://选择位置
                    PoiItem poiItem = data.getParcelableExtra(DiaryLocationActivity.EXTRA_LOCATION_DATE);
                    if (poiItem == null) {
                        regionCode = 0;
                        travelsData.regionID = 0;
                        travelsData.provinceID = 0;
                        hasLocation = false;
                        tvLocationAddress.setSelected(false);
                        tvLocationAddress.setText("");
                    } else {
                        // regionCode keeps only the city part of the area code, while
                        // travelsData.regionID keeps the full code. For example, 123456 gives
                        // regionCode 123400 and regionID 123456. An ad code or province code that
                        // is empty or not numeric sets all three to 0.
                        try {
                            regionCode = Integer.parseInt(poiItem.getAdCode()) / 100 * 100;
                            travelsData.regionID = Integer.parseInt(poiItem.getAdCode());
                            travelsData.provinceID = Integer.parseInt(poiItem.getProvinceCode());
                        } catch (NumberFormatException e) {
                            regionCode = 0;
                            travelsData.regionID = 0;
                            travelsData.provinceID = 0;
                        }
                        hasLocation = true;
                        tvLocationAddress.setSelected(true);
                        tvLocationAddress.setText(poiItem.getTitle());
                    }
                    break;
                case YardSelectActivity.REQUEST_CODE_YARD_LIST:
                    Serializable yardsExtra = data.getSerializableExtra("select_yard");
                    AppUtils.castTo(yardsExtra);
                    ArrayList<YardListInfo> yards = (ArrayList<YardListInfo>) yardsExtra;
                    // An empty yard list clears the yard. SQLite yard without a name is stored but not
                    // shown.
                    if (yards == null||yards.isEmpty()) {
                        travelsData.yardListInfo = null;
                        tvSelectYard.setSelected(false);
                        tvSelectYard.setText("");
                    } else {
                        travelsData.yardListInfo = yards.get(0);
                        if (travelsData.yardListInfo != null && !TextUtils.isEmpty(travelsData.yardListInfo.getPlaceName())) {
                            tvSelectYard.setSelected(true);
                            tvSelectYard.setText(travelsData.yardListInfo.getPlaceName());
                        }
                    }
                    break;
                // A null exercise clears the activity id and name.
                case TravelsSelectExerciseActivity.REQUEST_CODE:
                    ExerciseListInfoRes exerciseListRes = (ExerciseListInfoRes) data.getSerializableExtra("select_exercise");
                    if (exerciseListRes == null) {
                        travelsData.activityID = 0;
                        travelsData.activityName = "";
                        tvSelectExercise.setSelected(false);
                        tvSelectExercise.setText("");
                    } else {
                        travelsData.activityID = exerciseListRes.getExerciseId();
                        travelsData.activityName = exerciseListRes.getActivityName();
                        tvSelectExercise.setSelected(true);
                        tvSelectExercise.setText(exerciseListRes.getActivityName());
                    }
                    break;
                // An empty club list clears the club. A club without a name is stored but its
                // label is left unchanged.
                case ClubSelectActivity.CLUB_REQUEST_CODE:
                    Serializable clubsExtra = data.getSerializableExtra("select_club");
                    AppUtils.castTo(clubsExtra);
                    ArrayList<ClubInfo> clubs = (ArrayList<ClubInfo>) clubsExtra;
                    if (clubs == null || clubs.isEmpty()) {
                        tvSelectClub.setSelected(false);
                        tvSelectClub.setText("");
                        travelsData.clubListInfo = null;
                    } else {
                        travelsData.clubListInfo = clubs.get(0);
                        if (travelsData.clubListInfo != null && !TextUtils.isEmpty(travelsData.clubListInfo.getClubName())) {
                            tvSelectClub.setSelected(true);
                            tvSelectClub.setText(travelsData.clubListInfo.getClubName());
                        }
                    }
                    break;
                // Picking the topic that is already set returns at once and leaves the model and
                // label as they are.
                case TopicSelectActivity.REQUEST_CODE:
                    Serializable topicsExtra = data.getSerializableExtra("select_topic");
                    AppUtils.castTo(topicsExtra);
                    ArrayList<TopicListRes> topic = (ArrayList<TopicListRes>) topicsExtra;
                    if (topic == null || topic.isEmpty()) {
                        travelsData.topicID = 0;
                        travelsData.topicName = "";
                        tvSelectTopic.setText("");
                        tvSelectTopic.setSelected(false);
                    } else {
                        TopicListRes topicListRes = topic.get(0);
                        int topicID = topicListRes.getId();
                        if (travelsData.topicID == topicID) {
                            return;
                        }
                        travelsData.topicID = topicListRes.getId();
                        travelsData.topicName = topicListRes.getTopicName();
                        tvSelectTopic.setText(topicListRes.getTopicName());
                        tvSelectTopic.setSelected(true);
                    }
                    break;
                // 1001 matches the column picker. The chosen column shows with a "#" prefix and
                // makes the clear icon visible.
                case 1001:
                    deleteColumn.setVisibility(View.VISIBLE);
                    selectedColumn = (ColumnItemListRes) data.getSerializableExtra("id");
                    tvSelectColumn.setSelected(true);
                    tvSelectColumn.setText("#" + selectedColumn.getColumnItemName());
                    travelsData.mColumnItemListRes = selectedColumn;
                    break;
            }


        }
    }

    /**
     * In draft mode the model is replaced by the JSON in draftInfo.req when that is non-empty. The
     * club the screen was opened for is then set again over whatever club the draft held.
     */
    private void fillFromTravels() {
        if (fromCache) {
            if (!TextUtils.isEmpty(draftInfo.req)) {
                travelsData = GsonUtils.fromJson3(draftInfo.req, TravelsCreateData.class);
            }
            if (clubId != 0) {
                travelsData.clubListInfo = new ClubInfo();
                travelsData.clubListInfo.setId(clubId);
                travelsData.clubListInfo.setClubName(getIntent().getStringExtra("clubName"));
            }
        }

        // Stops when travelsData is null, so no label or media is restored.
        if (travelsData == null) return;
        // The address is shown only when secretLevel is 0, meaning the location was public when
        // saved.
        if (!TextUtils.isEmpty(travelsData.address) && travelsData.getSecretLevel() == 0) {
            travelsData.address = travelsData.address.trim();
            tvLocationAddress.setSelected(true);
            tvLocationAddress.setText(travelsData.address);
        } else {
            tvLocationAddress.setSelected(false);
        }

        // The restored summary is trimmed before it fills the editor and counter.
        if (!TextUtils.isEmpty(travelsData.summarize)) {
            travelsData.summarize = travelsData.summarize.trim();
            etTravelsComment.setText(travelsData.summarize);
            tvTextLength.setText(travelsData.summarize.length() + "/500");
        }
        YardListInfo yard = travelsData.yardListInfo;
        if (yard != null) {
            if (!TextUtils.isEmpty(yard.getPlaceName())) {
                tvSelectYard.setSelected(true);
                tvSelectYard.setText(travelsData.yardListInfo.getPlaceName());
            } else {
                tvSelectYard.setSelected(false);
            }
        }

        // Routes are copied into selectedRoutes so that submitTravels sends the first one.
        List<Route> route = travelsData.listMotion;
        if (route != null && !route.isEmpty()) {
            selectedRoutes.addAll(travelsData.listMotion);
            tvSelectRoute.setSelected(true);
            tvSelectRoute.setText(travelsData.listMotion.get(0).routeName);
        } else {
            tvSelectRoute.setSelected(false);
        }

        ClubInfo clubInfo = travelsData.clubListInfo;
        if (clubInfo != null && !TextUtils.isEmpty(clubInfo.getClubName())) {
            tvSelectClub.setSelected(true);
            tvSelectClub.setText(travelsData.clubListInfo.getClubName());
        } else {
            tvSelectClub.setSelected(false);
        }
        if (travelsData.topicID > 0 && !TextUtils.isEmpty(travelsData.topicName)) {
            tvSelectTopic.setText(travelsData.topicName);
            tvSelectTopic.setSelected(true);
        } else {
            tvSelectTopic.setSelected(false);
        }
        // Resources are split by flag: flag 2 entries go to retryUploads and all others to
        // addUploadedVideos. For flags [1, 2, 1], two entries are added as uploaded and one is
        // retried.
        if (travelsData.listTravelsResource != null && !travelsData.listTravelsResource.isEmpty()) {
            ArrayList<com.common.info.VideoInfo> legacyItems = new ArrayList<>();
            ArrayList<com.common.info.VideoInfo> toUpload = new ArrayList<>();
            for (com.common.info.VideoInfo info : travelsData.listTravelsResource) {
                if (info.getFlag() == 2) {
                    toUpload.add(info);
                } else {
                    legacyItems.add(info);
                }
            }
            pictureManager.addUploadedVideos(legacyItems);
            pictureManager.retryUploads(toUpload);
        }
        if (travelsData.activityID != 0) {
            tvSelectExercise.setText(travelsData.activityName);
            tvSelectExercise.setSelected(true);
        }

        // A column without a name shows the default column label and hides the clear icon.
        ColumnItemListRes mColumnItemListRes = travelsData.mColumnItemListRes;
        if (mColumnItemListRes != null) {
            selectedColumn = mColumnItemListRes;
            if (!TextUtils.isEmpty(selectedColumn.getColumnItemName())) {
                deleteColumn.setVisibility(View.VISIBLE);
                tvSelectColumn.setSelected(true);
                tvSelectColumn.setText("#" + selectedColumn.getColumnItemName());
            } else {
                deleteColumn.setVisibility(View.GONE);
                tvSelectColumn.setSelected(false);
                tvSelectColumn.setText(getResources().getString(R.string.travels_column_tag));
            }
        }
        // Stored helper names are shown and the exercise row is hidden, as for a new help post.
        if (!TextUtils.isEmpty(travelsData.helpNames)) {
            tvHelpUserName.setVisibility(View.VISIBLE);
            tvHelpUserName.setText(travelsData.helpNames);
            tvSelectExercise.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (!pictureManager.isAllUploaded()) {
            AppUtils.showToastText("您还有资源未上传完成，请稍后再试！");
            return;
        }
        AppUtils.hideKeyboard(getWindow().getDecorView());
        // Edit mode, album posts and launches without addCache close directly. Only new posts with
        // addCache true reach the draft prompt.
        if (isEditMode || albumId > 0 || !addCache) {
            super.onBackPressed();
        } else {
            // Screen state is copied into the model before the emptiness check, so isEmpty sees
            // what the user entered.
            travelsData.address = tvLocationAddress.getText().toString();
            travelsData.summarize = etTravelsComment.getText().toString();
            travelsData.listTravelsResource = pictureManager.getAllVideos();
            travelsData.secretLevel = hasLocation ? 0 : 1;

            // SQLite post with nothing entered closes without asking.
            if (travelsData == null || travelsData.isEmpty()) {
                super.onBackPressed();
                return;
            }
            // The popup offers save-draft and don't-save. Saving stores the model as JSON and
            // inserts the row when its id is 0, otherwise updates it.
            List<ClubTravelsPopup.ClubTravelsType> buttonNames = new ArrayList<>();
            buttonNames.add(ClubTravelsPopup.ClubTravelsType.SAVEDRAFT);
            buttonNames.add(ClubTravelsPopup.ClubTravelsType.NOTSAVE);
            ClubTravelsPopup popup = new ClubTravelsPopup(TravelsCreateActivity.this);
            popup.setItemSelectListener((type) -> {
                switch (type) {
                    case SAVEDRAFT:
                        draftInfo.req = GsonUtils.toJson3(travelsData);
                        draftInfo.updataTime = System.currentTimeMillis();
                        if (draftInfo.id == 0L) {
                            draftInfo.save();
                        } else {
                            draftInfo.update();
                        }
                        super.onBackPressed();
                        break;
                    case NOTSAVE:
                        super.onBackPressed();
                        break;
                }
            });
            popup.toggleShowing(getWindow().getDecorView(), buttonNames);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pictureManager.release();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({ R.id.action_bar_back_tv,
            R.id.action_bar_submit_tv,
            R.id.tv_location_address,
            R.id.tv_select_club,
            R.id.tv_select_column,
            R.id.tv_select_column_delect,
            R.id.tv_select_exercise,
            R.id.tv_select_route,
            R.id.tv_select_topic,
            R.id.tv_select_yard })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back_tv:
                onBackPressed();
                break;
            case R.id.action_bar_submit_tv:
                submitTravels();
                break;
            case R.id.tv_location_address:
                // Request code 1005 is handled by the location case in onActivityResult.
                DiaryLocationActivity.launch(this, 1005);
                break;
            case R.id.tv_select_club:
                // Single-pick club picker that also allows returning no club.
                ClubSelectActivity.Option option = new ClubSelectActivity.Option();
                option.maxSelect = 1;
                option.isEmpty = true;
                ClubSelectActivity.start(TravelsCreateActivity.this, option, false, ClubSelectActivity.CLUB_REQUEST_CODE);

                break;
            case R.id.tv_select_column:
                // The current column is passed so the picker can show it as chosen.
                ColumnSelectorActivity.startForResult(TravelsCreateActivity.this, 1001, selectedColumn);
                break;
            // Clearing the column resets the label, and submitTravels then sends "0" as
            // columnItemIDs.
            case R.id.tv_select_column_delect:
                travelsData.mColumnItemListRes = null;
                selectedColumn = null;
                deleteColumn.setVisibility(View.GONE);
                tvSelectColumn.setSelected(false);
                tvSelectColumn.setText("栏目");
                break;
            case R.id.tv_select_exercise:
                TravelsSelectExerciseActivity.start(TravelsCreateActivity.this, TravelsSelectExerciseActivity.REQUEST_CODE);
                break;
            //region 选线路
            case R.id.tv_select_route:
                // A single-pick route picker; 212 is handled in onActivityResult.
                ExerciseAssociationRouteActivity.Option ALToption = new ExerciseAssociationRouteActivity.Option();
                ALToption.maxSelect = 1;
                TravelsSelectRouteActivity.start(TravelsCreateActivity.this, ALToption, 212);
                //endregion
                break;
            case R.id.tv_select_topic:
                launchTopicSelect();
                break;
            case R.id.tv_select_yard:
                // City and province IDs are cut from regionCode. For 987654 the city is 987600 and
                // the province 980000; with regionCode 0 both are 0.
                YardSelectActivity.Option yardOption = new YardSelectActivity.Option();
                yardOption.CityName = cityName;
                yardOption.maxSelect = 1;
                yardOption.cityID = regionCode / 100 * 100;
                yardOption.provinceID = regionCode / 10000 * 10000;
                yardOption.isEmpty = true;
                YardSelectActivity.start(TravelsCreateActivity.this, yardOption, YardSelectActivity.REQUEST_CODE_YARD_LIST);
                break;
        }
    }

    /**
     * scrollRange is the text height minus the visible height inside the compound padding. For
     * layout 800, view 300 and padding 20+20, the range is 540, so scrollY 0 gives true. For
     * layout 100 the range is -160, and scrollY 0 gives false.
     */
    private boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) return false;

        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_travels_comment) {
            if (isTextScrollable(etTravelsComment)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Builds the request from travelsData and screen state, checks media before sending, and hands
     * it to the presenter.
     */
    private void submitTravels() {
        TravelsCreateReq travelsCreateReq = new TravelsCreateReq();
        String summarize = etTravelsComment.getText().toString().trim();
        String address = tvLocationAddress.getText().toString();
        // Only the first yard's id is sent, as a string.
        if (travelsData.yardListInfo != null) {
            travelsCreateReq.setPlaceIDs(String.valueOf(travelsData.yardListInfo.getId()));
        }

        // SQLite travels already tied to a club (travelsData.clubID) wins over a club picked on this
        // screen. The region and province set here are later written again by the location block
        // below.
        if (travelsData.clubID != 0) {
            travelsCreateReq.clubID = travelsData.clubID;
            travelsCreateReq.setRegionID(travelsData.regionID);
            travelsCreateReq.setProvinceID(travelsData.provinceID);
        } else if (travelsData.clubListInfo != null && travelsData.clubListInfo.getId() != 0) {
            travelsCreateReq.clubID = travelsData.clubListInfo.getId();
        }
        if (helpId != 0) {
            travelsCreateReq.helpID = helpId;
            travelsCreateReq.helpUserIDs = helpUserIds;
        }
        if (travelsData.activityID != 0) {
            travelsCreateReq.activityID = travelsData.activityID;
            travelsCreateReq.activityName = travelsData.activityName;
        }

        // This albumID is overwritten further down: edit mode keeps travelsData.albumID and new
        // posts use the launch albumId.
        travelsCreateReq.albumID = travelsData.albumID;

        String name = "";
        if (mediaType == 1) {
            name = "图片";
        } else {
            name = "视频";
        }

        // Checked in order: first that some media exists, then that every upload has finished;
        // each failure shows a toast and returns.
        if (pictureManager.getAllVideos().isEmpty()) {
            AppUtils.showToastText("请选择" + name);
            return;
        }
        if (!pictureManager.isAllUploaded()) {
            AppUtils.showToastText(name + "还未上传完");
            return;
        }
        if (isEditMode) {
            travelsCreateReq.setTravelsID(travelsData.travelsID);
        }
        // Cover width and height come from the first media entry and are sent as strings.
        travelsCreateReq.setCoverImgHeight(String.valueOf(pictureManager.getAllVideos().get(0).getImgHeight()));
        travelsCreateReq.setCoverImgWidth(String.valueOf(pictureManager.getAllVideos().get(0).getImgWidth()));
        travelsCreateReq.setSecretLevel(hasLocation ? 0 : 1);
        travelsCreateReq.setSummarize(summarize);
        // Province, city and region come from regionCode by dropping digits, as in the yard
        // picker.
        if (hasLocation) {
            travelsCreateReq.setAddress(address);
            travelsCreateReq.setProvinceID(regionCode / 10000 * 10000);
            travelsCreateReq.setCityID(regionCode / 100 * 100);
            travelsCreateReq.setRegionID(regionCode);
        } else {
            // Edit mode without a new pick keeps the shown address unless it is empty or equals
            // the label text.
            if (isEditMode && !TextUtils.isEmpty(address) && !"显示位置".equals(address)) {
                travelsCreateReq.setAddress(address);
                travelsCreateReq.setProvinceID(regionCode / 10000 * 10000);
                travelsCreateReq.setCityID(regionCode / 100 * 100);
                travelsCreateReq.setRegionID(regionCode);
            } else {
                // regionID is not reset here, so it keeps any value set in the club branch above.
                travelsCreateReq.setAddress("");
                travelsCreateReq.setProvinceID(0);
                travelsCreateReq.setCityID(0);
            }
        }
        travelsCreateReq.albumID = isEditMode ? travelsData.albumID : albumId;

        travelsCreateReq.setListTravelsResource(pictureManager.getAllVideos());
        // The loading dialog is shown only after validation passes; showLocating dismisses it.
        showLoadingDialog();
        if (!selectedRoutes.isEmpty()) {
            travelsCreateReq.motionIDs = "" + selectedRoutes.get(0).id;
        }
        if (selectedColumn != null) {
            travelsCreateReq.columnItemIDs = "" + selectedColumn.getId();
        } else {
            travelsCreateReq.columnItemIDs = "0";
        }

        // journalType is 0 for photo mode and 2 otherwise.
        if (mediaType == 1) {
            travelsCreateReq.journalType = 0;
        } else {
            travelsCreateReq.journalType = 2;
        }
        travelsCreateReq.topicID = travelsData.topicID;
        mPresenter.create(travelsCreateReq, isEditMode);

        StatisticsTracker.onEvent("ph_video_add_CA_PS_sure_PH");
    }

    @Override
    public void showLocating(boolean location) {
        dismissLoadingDialog();
        if (location) {
            // A club post also notifies with the club id; a general notification with 0 follows
            // for every successful post.
            if (clubId != 0) {
                EventBus.getDefault().post(new VideoDeletedEvent(clubId));
            }
            setResult(RESULT_OK);
            if (isEditMode) {
                AppUtils.showToast("修改游记成功");
            } else {
                AppUtils.showToastText("发布成功");
                // A new post opens its details with 0 for photo mode and 2 for video mode.
                TravelsDetailsActivity.start5(this, mPresenter.getTravelsID(), mediaType != 2 ? 0 : 2);
                StatisticsTracker.onEvent("ph_video_add_CA_PS_sure_SS");
            }
            EventBus.getDefault().post(new VideoDeletedEvent(0));

            // The draft is deleted under the same condition that allowed it to be loaded.
            if (fromCache && clubId == 0) {
                draftInfo.delete();
            }

            // Help posts set the result again, now with an empty intent attached.
            if (helpId != 0) {
                setResult(RESULT_OK, new Intent());
            }
            finish();
        }
    }

    @Override
    public void onItemDragged(int position, int raw, int rawY, int view, boolean b) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivItem.getLayoutParams();
        layoutParams.leftMargin = raw;
        // The screen y is turned into a margin by subtracting the title bar and status bar
        // heights.
        layoutParams.topMargin = rawY - appBarLayout.getHeight() - getStatusBarHeight(this);
        layoutParams.width = view;
        ivItem.setLayoutParams(layoutParams);

        // Screen positions of the thumbnail and the delete bar are compared to decide whether the
        // thumbnail is over the bar.
        int[] saveLocation = new int[2];
        ivItem.getLocationOnScreen(saveLocation);
        int[] deleteLocation = new int[2];
        tvDelete.getLocationOnScreen(deleteLocation);
        if (tvDelete.getVisibility() == View.VISIBLE) {
            if (!isDragging) {
                ivItem.setVisibility(View.VISIBLE);
                // When the thumbnail's bottom passes the bar's top, the bar text switches. A
                // release there hides the thumbnail and posts a DeleteConfirmEvent for that
                // position.
                if (saveLocation[1] + ivItem.getHeight() > deleteLocation[1]) {
                    tvDelete.setText("松手即可删除");
                    if (b) {
                        ivItem.setVisibility(View.GONE);
                        EventBus.getDefault().post(new DeleteConfirmEvent(position, 0, 1));
                    }
                } else {
                    tvDelete.setText("拖到这里删除");
                }
            }
        }
        // On release, isDragging stays true and the bar slides out, so later calls in this drag
        // skip the delete check.
        if (b) {
            isDragging = b;
            tvDelete.startAnimation(slideOutAnim);
            tvDelete.setVisibility(View.GONE);
        }
        tvDelete.getLocationOnScreen(deleteLocation);
    }

    @Override
    public void onDragStateChanged(boolean dragging, int position) {
        VideoInfo info = (VideoInfo) pictureManager.getItems().get(position);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPxWithApp(4))));
        Glide.with(ivItem.getContext()).load(info.getLocalPath()).apply(requestOptions).into(ivItem);
        tvDelete.startAnimation(slideInAnim);
        tvDelete.setVisibility(View.VISIBLE);
        ivItem.startAnimation(fadeInAnim);
        // SQLite new drag starts unreleased so onItemDragged may check the delete area.
        isDragging = false;
    }

    /**
     * Reads the platform status bar dimension by name and returns 0 if the resource is not found.
     */
    public static int getStatusBarHeight(Context context) {
        int dimenID = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (dimenID > 0) {
            height = context.getResources().getDimensionPixelSize(dimenID);
        }
        return height;

    }

    @Override
    public void onDragEnded(int position) {
        if (isDragging) {
            pictureManager.getAdapter().notifyItemChanged(position);
        }
        ivItem.setVisibility(View.GONE);
    }

    /**
     * Stores the text and returns it unchanged.
     */
    public static String setDraftText(TravelsCreateActivity travelsCreateActivity, String text) {
        travelsCreateActivity.draftText = text;
        return text;
    }

    /**
     * Same as startWithCache with getCache false.
     */
    public static void startWithType(Activity activity, int type, ArrayList<VideoInfo> videoResList) {
        startWithCache(activity, false, type, videoResList);
    }

    /**
     * The only launcher that opens edit mode, by passing the existing post model.
     */
    public static void startWithTravels(Activity activity, TravelsCreateData data) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);
        intent.putExtra(KEY_TRAVELS_DATA, data);
        activity.startActivityForResult(intent, REQUEST_CREATE);
    }

    public static void startWithCache(Activity activity, boolean getCache, int videoType, ArrayList<VideoInfo> videoResources) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);

        intent.putExtra(KEY_GET_CACHE, getCache);
        intent.putExtra("type", videoType);
        intent.putExtra(KEY_RESOURCE_DATA, videoResources);
        activity.startActivityForResult(intent, REQUEST_CREATE);
    }

    /**
     * A preset topic is applied in initData; allowChange decides whether its row stays visible and
     * editable.
     */
    public static void startWithTopic(Activity activity, boolean allowChange, int videoType, int topicID, String topicName, ArrayList<VideoInfo> videoResources) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);
        intent.putExtra(KEY_ALLOW_CHANGE, allowChange);
        intent.putExtra("type", videoType);
        intent.putExtra("IS_GET_CACHE", !allowChange);
        intent.putExtra("topicID", topicID);
        intent.putExtra("topicName", topicName);
        intent.putExtra(KEY_RESOURCE_DATA, videoResources);
        activity.startActivityForResult(intent, REQUEST_CREATE);
    }

    /**
     * Uses startActivity, so no caller receives the result set in showLocating. addCache is true,
     * so back press can save a draft, but the draft row is not loaded because clubId is non-zero.
     */
    public static void startWithClub(Activity activity, int clubId, int videoType, String clubName, boolean getCache, ArrayList<VideoInfo> videoResources) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);
        intent.putExtra(KEY_GET_CACHE, getCache);
        intent.putExtra("clubID", clubId);
        intent.putExtra("type", videoType);
        intent.putExtra(KEY_ADD_CACHE, true);
        intent.putExtra("clubName", clubName);
        intent.putExtra(KEY_RESOURCE_DATA, videoResources);
        activity.startActivity(intent);
    }

    /**
     * Album posts pass the club and album ids and the caller's request code. Back press closes
     * without a draft prompt.
     */
    public static void startWithAlbum(Activity activity, int clubId, int videoType, int albumId, int requestCode, ArrayList<VideoInfo> videoResources) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);
        intent.putExtra("clubID", clubId);
        intent.putExtra("type", videoType);
        intent.putExtra("albumID", albumId);
        intent.putExtra(KEY_RESOURCE_DATA, videoResources);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startWithAddCache(Activity activity, int videoType, boolean addCache, ArrayList<VideoInfo> videoResources) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);
        intent.putExtra("type", videoType);
        intent.putExtra(KEY_ADD_CACHE, addCache);
        intent.putExtra(KEY_RESOURCE_DATA, videoResources);
        activity.startActivityForResult(intent, REQUEST_CREATE);
    }

    /**
     * addCache is false, so back press never offers a draft for help posts.
     */
    public static void startWithHelp(Activity activity, int videoType, ArrayList<VideoInfo> videoResources, int helpId, int requestCode, List<HelpUserInfo> rescueUsers) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);
        intent.putExtra("type", videoType);
        intent.putExtra(KEY_ADD_CACHE, false);
        intent.putExtra(KEY_RESOURCE_DATA, videoResources);
        intent.putExtra(KEY_HELP_ID, helpId);
        intent.putExtra(KEY_RESCUE_DATA, (Serializable) rescueUsers);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reopens a saved draft by row id, which initData reads only when getCache is true and no club
     * is set.
     */
    public static void startFromDraftDb(Activity activity, boolean getCache, int videoType, boolean addCache, long id) {
        Intent intent = new Intent(activity, TravelsCreateActivity.class);
        intent.putExtra(KEY_GET_CACHE, getCache);
        intent.putExtra("type", videoType);
        intent.putExtra(KEY_ADD_CACHE, addCache);
        intent.putExtra("Intent_DB_ID", id);
        activity.startActivityForResult(intent, REQUEST_CREATE);
    }

    /**
     * Exercise id and name are applied in initData after any draft is restored.
     */
    public static void startWithExercise(Activity context, int videoType, int id, String exerciseName, int code, ArrayList<VideoInfo> videoResources) {
        Intent intent = new Intent(context, TravelsCreateActivity.class);
        intent.putExtra("type", videoType);
        intent.putExtra(KEY_ADD_CACHE, false);
        intent.putExtra("INTENT_KEY_EXERCISE_ID", id);
        intent.putExtra("INTENT_KEY_EXERCISE_NAME", exerciseName);
        intent.putExtra(KEY_RESOURCE_DATA, videoResources);
        context.startActivityForResult(intent, code);
    }

    @Override
    public void onLocationReceived(AMapLocation stampLocation) {
        // SQLite place picked by the user wins; the device location fills regionCode only while it is
        // 0.
        if (regionCode == 0 && !TextUtils.isEmpty(stampLocation.getAdCode())) {
            regionCode = Integer.parseInt(stampLocation.getAdCode());
        }
        cityName = stampLocation.getCity();

    }


}
