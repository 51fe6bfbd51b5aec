/*
 * Shows a read-only preview of an exercise being created or edited, and publishes it. initData
 * reads an ExerciseCreateReq from the launching intent and registers a binder for each item class
 * on a MultiTypeAdapter. buildItems then fills the shared items list with a details card, optional
 * itinerary and track sections, and a description taken from JSON rich text or from plain text.
 * The publish menu item passes createReq to the presenter, which answers through onPublishResult;
 * on success the step-4 screen opens with type 2 and this activity finishes with RESULT_OK.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalbeno.Banner;
import com.jalbeno.Transformer;
import com.common.HistoryStore;
import com.common.ToastUtil;
import com.common.info.VideoInfo;
import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.bean.YardDetailTitleBean;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.club.event.ClubExerciseEvent;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseInfoViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseRouteViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.MultyVideoViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.NearExerciseViewbinder;
import app.exercise.adapter.listener.DiaryVideoAdapter;
import app.exercise.model.ItineraryHolder;
import com.selreria.crosscountry.exercise.presenter.ExerciseCreateStep3Presenter;
import com.selreria.crosscountry.exercise.view.ExerciseCreateStep3View;
import com.selreria.crosscountry.utils.GlideImageLoader;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.selreria.crosscountry.yard.bind.SchedulingRouteViewbinder;
import com.selreria.crosscountry.yard.bind.YardRichTextImageViewBinder;
import com.selreria.crosscountry.yard.bind.YardRichTextViewBinder;
import com.selreria.crosscountry.yard.bind.YardTitleViewBinder;
import com.http.JsonUtil;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: ExerciseCreateStep3Activity
 * @Description: 活动预览
 */
public class ExerciseCreateStep3Activity extends MVPBaseActivity<ExerciseCreateStep3Presenter>
        implements ExerciseCreateStep3View {
    /**
     * Set once in initData from the intent extra. The preview builders, the banner and both
     * publish calls read it, so it must be non-null after initData.
     */
    private ExerciseCreateReq createReq;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The same list instance is handed to the adapter with setItems, so buildItems can append to
     * it and then only needs notifyDataSetChanged.
     */
    private Items items = new Items();

    @BindView(R.id.rv_exercise_preview)
    RecyclerView rvExercisePreview;
    @BindView(R.id.banner_cover)
    Banner bannerCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;

    /**
     * The extra keys must match the ones initData reads. The request travels as a Serializable
     * extra, and the caller gets the result back under request code 4.
     */
    public static void start2(Activity context, ExerciseCreateReq exerciseData, boolean isEdit) {
        Intent intent = new Intent();
        intent.putExtra("intent_is_exercise_edit_key", isEdit);
        intent.putExtra("activity_create_info_tag", exerciseData);
        intent.setClass(context, ExerciseCreateStep3Activity.class);
        context.startActivityForResult(intent, 4);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_create_step3;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("发布");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                showLoadingDialog();
                // The loading dialog shown above is dismissed in onPublishResult, which is where
                // the presenter reports back.
                mPresenter.createExercise(createReq);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("预览活动"));
        createReq = (ExerciseCreateReq) getIntent().getSerializableExtra("activity_create_info_tag");
        // The edit flag lives on the presenter. onPublishResult reads it back through isEditState
        // to decide on the club event, the draft deletion and the retry dialog.
        mPresenter.setEditState(getIntent().getBooleanExtra("intent_is_exercise_edit_key", false));
        rvExercisePreview.setNestedScrollingEnabled(false);
        rvExercisePreview.setFocusable(false);
        adapter.register(ExerciseDetailsRes.class, new ExerciseInfoViewBinder(this));
        // Title rows ignore item clicks; the itinerary title's "more" action comes from the
        // mOnMoreClickListener set in buildItems.
        adapter.register(YardDetailTitleBean.class, new YardTitleViewBinder((view, position) -> {
        }));
        adapter.register(Route.class, new ExerciseRouteViewBinder(this));
        // The only String item that buildItems adds is the itinerary route. Tapping it starts the
        // scheduling preview and posts a sticky ItineraryHolder at position 1, so a subscriber
        // that registers after the post still receives it.
        adapter.register(String.class, new SchedulingRouteViewbinder((view, position) -> {
            SchedulingPreviewActivity.start(this);
            ItineraryHolder event = new ItineraryHolder(createReq.itnerary);
            event.setPosition(1);
            EventBus.getDefault().postSticky(event);
        }));
        adapter.register(VideoInfo.class, new DiaryVideoAdapter(this));
        adapter.register(InputTypeBean.class, new YardRichTextImageViewBinder());//图集
        // ListBeanContainer rows share one class, so the linker chooses a binder per row from
        // container.type: 1 gives the video binder, 2 the nearby-exercise binder, and any other
        // value the rich-text binder.
        adapter.register(ListBeanContainer.class).to(new YardRichTextViewBinder(),
                new MultyVideoViewBinder(this), new NearExerciseViewbinder(this))
                .withClassLinker((ClassLinker<ListBeanContainer>) container -> {
                    Class binderClass;
                    if (container.type == 1) {
                        binderClass = MultyVideoViewBinder.class;
                    } else if (container.type == 2) {
                        binderClass = NearExerciseViewbinder.class;
                    } else {
                        binderClass = YardRichTextViewBinder.class;
                    }
                    return binderClass;
                });
        // The adapter is attached before the list is filled; buildItems runs last and refreshes
        // the adapter once everything has been added.
        adapter.setItems(items);
        rvExercisePreview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvExercisePreview.setAdapter(adapter);
        setupBanner();
        tvName.setText(createReq.getActivityName());
        buildItems();
    }

    /**
     * Fills items in display order: the details card, then the itinerary title and route, then the
     * track title and routes, then the introduction title with its content. Only the introduction
     * title is always added.
     */
    private void buildItems() {
        items.add(toExerciseDetails(createReq));
        //行程安排
        ExerciseCreateReq.Itnerary itnerary = this.createReq.itnerary;
        // The itinerary section appears only when an itinerary exists and its route text is
        // non-empty.
        if (itnerary != null && !TextUtils.isEmpty(itnerary.getRoute())) {
            YardDetailTitleBean schedulingTitle = new YardDetailTitleBean();
            schedulingTitle.setImgResource(R.drawable.icon_exercise_scheduling_new);
            schedulingTitle.setTitle("行程安排");
            schedulingTitle.setMoreTitle("更多行程");
            // Does the same as tapping the route row, but uses the itinerary captured here rather
            // than re-reading createReq.
            schedulingTitle.mOnMoreClickListener = v -> {

                SchedulingPreviewActivity.start(this);
                ItineraryHolder event = new ItineraryHolder(itnerary);
                event.setPosition(1);
                EventBus.getDefault().postSticky(event);
            };
            items.add(schedulingTitle);
            items.add(itnerary.getRoute());
        }
        if (createReq.getSelectedRouteList() != null &&
                !createReq.getSelectedRouteList().isEmpty()) {
            YardDetailTitleBean title = new YardDetailTitleBean();
            title.setImgResource(R.drawable.exercise_route_icon);
            title.setTitle("活动轨迹");
            items.add(title);
            items.addAll(createReq.getSelectedRouteList());
        }
        YardDetailTitleBean descriptionTitle = new YardDetailTitleBean();
        descriptionTitle.setImgResource(R.drawable.icon_exercise_suggest);
        descriptionTitle.setTitle("活动介绍");
        items.add(descriptionTitle);
        // If the JSON fails to parse, the exception is caught before addAll runs, so the
        // introduction section then holds only its title.
        if (!TextUtils.isEmpty(createReq.jsonDescription)) {
            try {
                items.addAll(parseJsonDescription(createReq.jsonDescription));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no JSON description, the plain-text description is wrapped in a VideoInfo with
            // flag 0, which the DiaryVideoAdapter binder renders.
            VideoInfo type = new VideoInfo();
            type.setFlag(0);
            type.setDescription(createReq.getActivityDescripition());
            items.add(type);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        super.initListener();
        rl_layout.setOnClickListener(v -> {

        });
    }

    /**
     * 赋值详情页
     */
    private ExerciseDetailsRes toExerciseDetails(ExerciseCreateReq createReq) {
        // Maps the request onto the ExerciseDetailsRes type so the preview can reuse the detail
        // card binder.
        ExerciseDetailsRes res = new ExerciseDetailsRes();
        res.setInitiatorName(createReq.initiatorName);
        res.setInitiatorPhone(createReq.initiatorPhone);
        res.setDifficulty(createReq.getDifficulty());
        res.setScenery(createReq.getScenery());
        res.setDriveFun(createReq.getDriveFun());
        // Appends ":00" to each of the four time strings, so "08:30" becomes "08:30:00".
        res.setStartTime(createReq.startTime + ":00");
        res.setEndTime(createReq.endTime + ":00");
        res.setDeadline(createReq.getDeadline() + ":00");
        res.setSetTime(createReq.getSetTime() + ":00");
        List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceListBeanList = new ArrayList<>();
        // The selected yard list must be non-null for this loop; an empty list gives an empty
        // place list.
        List<YardListInfo> yardListInfos = createReq.getSelectedYardList();
        for (YardListInfo yardListInfo : yardListInfos) {
            ExerciseDetailsRes.ActivityPlaceListBean bean = new ExerciseDetailsRes.ActivityPlaceListBean();
            bean.setPlaceID(yardListInfo.getId());
            bean.setPlaceName(yardListInfo.getPlaceName());
            activityPlaceListBeanList.add(bean);
        }
        res.setActivityPlaceList(activityPlaceListBeanList);
        res.setListMotion(createReq.getSelectedRouteList());
        // Joins province, city and region with hyphens, for example "A-B-C".
        res.setFulladdress(String.format("%s-%s-%s", createReq.getProvinceName(),
                createReq.cityName, createReq.getRegionName()));
        res.setAddress(createReq.getAddress());
        res.setCost(createReq.getCost());
        res.setActivityEquipments(createReq.getActivityEquipments());
        res.setActivityEquipmentOthers(createReq.getActivityEquipmentOthers());
        res.setFrequency(createReq.getFrequency());
        if (createReq.clubListInfo != null) {
            res.setClubName(createReq.clubListInfo.getClubName());
        }
        // The club name needs clubListInfo, but the club id comes from the comma-separated
        // getClubID string.
        res.setClubID(firstClubId());
        // The organiser's nickname and avatar come from the locally stored current user, not from
        // the request.
        UserInfoRes infoRes = new UserInfoRes();
        infoRes.setNickName(HistoryStore.getNickName());
        infoRes.setImgUrl(HistoryStore.getImgUrl());
        res.setUserInfo(infoRes);
        return res;
    }

    /** The first of the comma-separated club ids; 0 for a personal exercise (no club). */
    private int firstClubId() {
        String ids = createReq.getClubID();
        // For example, "12,34" splits to ["12","34"] and returns 12. A first element that is not
        // numeric throws NumberFormatException.
        return TextUtils.isEmpty(ids) ? 0 : Integer.parseInt(ids.split(",")[0]);
    }

    /**
     * Configures the style, loader, animation, autoplay with a 2000 ms delay and the indicator
     * position, then starts the banner. The cover image list is supplied afterwards through
     * update.
     */
    private void setupBanner() {
        //设置图片加载器
        bannerCover.setBannerStyle(Banner.CIRCLE_INDICATOR).setImageLoader(new GlideImageLoader())
                .setBannerAnimation(Transformer.Accordion).isAutoPlay(true).setDelayTime(2000)
                .setIndicatorGravity(Banner.RIGHT).setOnBannerListener(position -> {
        }).start();
        bannerCover.update(Arrays.asList(getBannerImages()));
    }

    private String[] getBannerImages() {
        // Splits a comma-joined URL string, so "a,b" gives two images. An empty or missing string
        // gives an empty array and therefore an empty banner.
        return !TextUtils.isEmpty(createReq.getImgUrl()) ? createReq.getImgUrl().split(",") : new String[0];
    }

    /**
     * Cuts the rich-text bean list into runs of text and single images. Each text run becomes one
     * ListBeanContainer. Each image becomes a VideoInfo(1, img) when it has no locImg, and
     * otherwise stays as the bean itself. For example, [t0, img1, t2, t3] yields container(t0),
     * the image item, then container(t2, t3). An empty list yields an empty result.
     */
    private List<Object> parseJsonDescription(String jsonDescription) {
        List<Object> result = new ArrayList<>();
        List<InputTypeBean> beanList = (List<InputTypeBean>) JsonUtil.fromJson(jsonDescription,
                new TypeToken<List<InputTypeBean>>() {
                }.getType());
        int size = beanList.size();
        if (size > 0) {
            // A non-empty title on a leading text bean gets a newline prepended, which pushes the
            // first paragraph down.
            if (!beanList.get(0).isImg()) {
                if (!TextUtils.isEmpty(beanList.get(0).title)) {
                    beanList.get(0).title = "\n" + beanList.get(0).title;
                }
            }
        }
        // Index where the current text run starts; after each image it moves to the index just
        // past that image.
        int preImgPos = 0;
        for (int i = 0; i < size; i++) {
            InputTypeBean item = beanList.get(i);
            if (item.isImg()) {
                // Two adjacent images leave i equal to preImgPos, so no empty container is created
                // between them.
                if (i > preImgPos) {
                    ListBeanContainer<InputTypeBean> temp = new ListBeanContainer<>();
                    // subList is a view over beanList, so the container holds the same bean
                    // objects, including the edited first title.
                    temp.mList = beanList.subList(preImgPos, i);
                    result.add(temp);
                }
                if (TextUtils.isEmpty(item.locImg)) {
                    result.add(new VideoInfo(1, item.img));
                } else {
                    result.add(item);
                }
                preImgPos = i + 1;
            }
        }
        // Emits the text run after the last image, or the whole list when there are no images.
        // Only this tail run gets a trailing newline on its last title.
        if (preImgPos < size) {
            ListBeanContainer temp = new ListBeanContainer();
            List<InputTypeBean> tListBeans = beanList.subList(preImgPos, size);
            InputTypeBean bean = tListBeans.get(tListBeans.size() - 1);
            bean.title = bean.title + "\n";
            temp.mList = tListBeans;
            result.add(temp);
        }
        return result;
    }

    @Override
    public void onPublishResult(int exerciseId, String failMsg, boolean terminate) {
        // A positive exercise id means success; failMsg is toasted whenever it is non-empty,
        // whether the publish succeeded or failed.
        boolean succ = exerciseId > 0;
        dismissLoadingDialog();
        // When terminate is true, the only effect is closing the loading dialog.
        if (!terminate) {
            if (!TextUtils.isEmpty(failMsg)) {
                ToastUtil.show(failMsg);
            }
            if (succ) {
                // Only a new exercise notifies club screens with the first club id and deletes the
                // step-1 draft, and only if that draft has a positive id.
                if (!mPresenter.isEditState()) {
                    EventBus.getDefault().post(new ClubExerciseEvent(firstClubId()));
                    if (ExerciseCreateStep1Activity.draftInfo.id > 0) {
                        ExerciseCreateStep1Activity.draftInfo.delete();
                    }
                }
                // Type 2 tells the step-4 screen to close the earlier screens as well when it is
                // left.
                ExerciseCreateStep4Activity.start(this, exerciseId, 2, mPresenter.isEditState());
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // In edit mode a failure shows only the toast. For a new exercise, the left button
                // just finishes and the right button repeats the publish call with the loading
                // dialog.
                if (!mPresenter.isEditState())
                    new SelectDialog().setTitle("发布失败").setLeftButton("保存草稿箱", () -> finish()).setRightButton("重新发布", () -> {
                        showLoadingDialog();
                        mPresenter.createExercise(createReq);
                    }).showInActivity(this, "exercise_publish");
            }
        }
    }
}
