/*
 * Shows one kind of user content list (travels, wiki or info collections, yards, clubs, saved
 * positions, rescues, routes or exercises), picked by the CollectType in the fragment arguments.
 * onViewCreated reads the type and an optional user id, wires pull-to-refresh, builds the matching
 * adapter and layout manager, passes the type and any non-zero user id to the presenter, then
 * starts an automatic refresh. The presenter answers through the CollectionListView callbacks,
 * which fill whichever adapter was built and toggle the empty view and load-more. Refresh, the
 * empty-view button, an EventBus MarkerHolder event and an OK activity result reload the first
 * page; load-more asks for the next one.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.encyclopedia.ui.EncyclopediaTravelsViewBinder;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.route.adapter.RouteListViewBinder;
import com.selreria.crosscountry.seek_help.adapter.RescueListAdapter;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.presenter.UserContentPresenter;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.YardListAdapter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.main.adapter.binder.HomeHeadTravelsViewBinder;
import com.netease.nim.demo.main.adapter.binder.InfomationTravelsViewBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import common.mvp.BasePresenter;
import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.adapter.CommunityListAdapter;
import app.exercise.adapter.listener.ExerciseListAdapter;
import app.recycler.gesture.PositionListener;
import app.model.MarkerHolder;
import user.profile.UserContentDeleteClickListener;
import user.profile.UserContentItemClickListener;
import user.profile.UserContentRouteClickListener;
import user.view.CollectionListView;
import app.comment.CommonUtils;
import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserContentFragment extends BaseMvpFragment<UserContentPresenter> implements CollectionListView, PositionListener {


    /**
     * Bundle key for the serialized CollectType that selects which list and adapter this fragment
     * builds.
     */
    public static final String KEY_TYPE = "type";

    /**
     * Bundle key for the user whose content is shown; when it is absent, getInt falls back to 0,
     * which is treated as the logged-in user.
     */
    public static final String KEY_USER_ID = "user_id";


    @BindView(R.id.rlv_list)
    public RecyclerView rlvContentList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Read once in onViewCreated and used later to route clicks and to choose between the two club
     * adapters; it is null if the arguments held no type.
     */
    public CollectType collectType;
    /**
     * 0 when no user id was passed; any other value is forwarded to the presenter before the first
     * refresh.
     */
    public int userId;
    /**
     * Used for the travels, wiki and info types; its item list is the presenter's mItems, so the
     * presenter fills the list and this fragment only sends change notifications.
     */
    public MultiTypeAdapter travelsAdapter;
    public HomeHeadTravelsViewBinder travelsHeadBinder;
    public CommunityListAdapter communityListAdapter;
    public MultiTypeAdapter routeAdapter;
    public RescueListAdapter rescueAdapter;
    public MultiTypeAdapter clubAdapter;
    public MultiTypeAdapter followClubAdapter;
    /**
     * Built only for COLLECTION_POSITION; any other type leaves it null.
     */
    public BindingRecyclerAdapter positionAdapter;

    public YardListAdapter yardAdapter;

    /**
     * Index of the saved position a delete was requested for; remove() deletes this index when the
     * presenter reports success.
     */
    public int removePosition;
    public MultiTypeAdapter exerciseAdapter;

    /**
     * Casts the fragment's context, so it throws ClassCastException if the host is not an
     * RxAppCompatActivity.
     */
    public static RxAppCompatActivity contextOf(UserContentFragment fragment) {
        return (RxAppCompatActivity) fragment.mContext;
    }

    public static BindingRecyclerAdapter positionAdapterOf(UserContentFragment fragment) {
        return fragment.positionAdapter;
    }

    public static BasePresenter presenterOf(UserContentFragment fragment) {
        return fragment.mPresenter;
    }

    public static RxAppCompatActivity activityOf(UserContentFragment fragment) {
        return (RxAppCompatActivity) fragment.mContext;
    }

    /**
     * Records the index that remove() will delete and returns the same position unchanged.
     */
    public static int setRemovePosition(UserContentFragment fragment, int position) {
        fragment.removePosition = position;
        return position;
    }

    /**
     * Sets only the type, so the fragment later reads user id 0 and shows the logged-in user's own
     * content.
     */
    public static UserContentFragment newInstance(CollectType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TYPE, type);
        UserContentFragment instance = new UserContentFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * The id is stored as a boxed Integer; onViewCreated still reads it with getInt, because
     * Bundle casts the stored Integer back.
     */
    public static UserContentFragment newInstanceForUser(CollectType type, int userID) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TYPE, type);
        bundle.putSerializable(KEY_USER_ID, userID);
        UserContentFragment instance = new UserContentFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getContentID() {
        return R.layout.my_draft_layout;
    }
    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is wired, so no listener, adapter or refresh is set up.
        if (getArguments()==null)return;
        collectType = (CollectType) this.getArguments().getSerializable(KEY_TYPE);
        userId = getArguments().getInt(KEY_USER_ID,0);
        // Listeners are attached before the type check, so refresh still works when the type is
        // missing, though no adapter exists then.
        setupListeners();
        // Own content when no id was given (0) or the id equals the stored logged-in id; the club
        // binder below reads this flag, so it must be set before the switch.
        mPresenter.setMyCreate(userId==0||userId==UserPrefs.getUserId());//0为自己
        if (collectType == null) {
            return;
        }
        // Each branch creates only the adapter for its type; the callbacks later assume that this
        // adapter, and not the others, is non-null.
        switch (collectType) {
            case TRAVELS_CREATED:
            case TRAVELS_FOLLOW:
                travelsAdapter = new MultiTypeAdapter();
                travelsHeadBinder = new HomeHeadTravelsViewBinder(getActivity(), false);
                travelsAdapter.register(HomeTravelsRes.class, travelsHeadBinder);
                rlvContentList.setLayoutManager(new WrapperLinearLayoutManager(getActivity()));
                // Sharing the presenter's list lets setLoadResultWithPage report inserted ranges
                // without copying items.
                travelsAdapter.setItems(mPresenter.mItems);
                rlvContentList.setAdapter(travelsAdapter);
                break;
            case COLLECTION_WIKI:
                travelsAdapter = new MultiTypeAdapter();
                travelsAdapter.setItems(mPresenter.mItems);
                travelsAdapter.register(HomeTravelsRes.class, new EncyclopediaTravelsViewBinder(getActivity()));
                // Two-column grid; the right padding is larger than the left, and
                // clipToPadding(false) lets items scroll through the padded area.
                rlvContentList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                rlvContentList.setAdapter(travelsAdapter);
                rlvContentList.setPadding(CommonUtils.dipToPxWithApp(6),CommonUtils.dipToPxWithApp(20),
                        CommonUtils.dipToPxWithApp(13),0);
                rlvContentList.setClipToPadding(false);
                break;
            case COLLECTION_INFO:
                travelsAdapter = new MultiTypeAdapter();
                travelsAdapter.setItems(mPresenter.mItems);
                travelsAdapter.register(HomeTravelsRes.class, new InfomationTravelsViewBinder(getActivity()));
                rlvContentList.setLayoutManager(new WrapperLinearLayoutManager(getActivity()));
                rlvContentList.setAdapter(travelsAdapter);
                rlvContentList.setPadding(0,CommonUtils.dipToPxWithApp(20),0,0);
                rlvContentList.setClipToPadding(false);
                break;
            case YARD_FOLLOW:
            case YARD_CREATED:
                // Padding here is given in raw pixels, unlike the dip-converted values in the wiki
                // and info branches.
                rlvContentList.setPadding(30, 0, 30, 0);
                yardAdapter = new YardListAdapter(mContext);
                rlvContentList.setAdapter(yardAdapter);
                // The fragment itself is the PositionListener, so taps on yard items reach
                // onPositionSelected.
                yardAdapter.setListener(this);
                rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvContentList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px, R.color.drive_line_f3f3f3));
                break;
            case COMMUNITY_JOINED:
            case COMMUNITY_CREATED:
            case COMMUNITY_ALL:
                clubAdapter = new MultiTypeAdapter();
                // The last argument passes the own-content flag set above into the binder.
                clubAdapter.register(ClubInfo.class, new ClubListViewBinder(getActivity(), false, true, mPresenter.isMyCreate()));
                rlvContentList.setAdapter(clubAdapter);
                rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvContentList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px, R.color.text_f8f8f9));
                break;
            case COMMUNITY_FOLLOW:
                followClubAdapter = new MultiTypeAdapter();
                followClubAdapter.register(ClubInfo.class, new ClubListViewBinder(getActivity(), false));
                rlvContentList.setAdapter(followClubAdapter);
                rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvContentList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px, R.color.text_f8f8f9));
                break;
            case COLLECTION_POSITION:
                rlvContentList.setPadding(0,0,0,0);
                // Items are supplied later by showPositions; long press starts a delete through
                // the fragment and a tap opens an item.
                positionAdapter = new BindingRecyclerAdapter<>(R.layout.item_collection_position, 5, null);
                rlvContentList.setAdapter(positionAdapter);
                positionAdapter.setOnItemLongClickListener(new UserContentDeleteClickListener(this));
                positionAdapter.setOnItemClickListener(new UserContentItemClickListener(this));
                rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvContentList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_20px, R.color.text_f8f8f9));
                break;
            case COLLECTION_COLUMN:
                rescueAdapter = new RescueListAdapter(mContext);
                rlvContentList.setAdapter(rescueAdapter);
                rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvContentList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_2px, R.color.text_f8f8f9));
                break;
            case ROUTE_FOLLOW:
                routeAdapter = new MultiTypeAdapter();
                RouteListViewBinder binder = new RouteListViewBinder();
                // Route taps go to a listener that holds this fragment.
                binder.setListener(new UserContentRouteClickListener(this));
                routeAdapter.register(Route.class, binder);
                rlvContentList.setAdapter(routeAdapter);
                rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvContentList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.dp_1, R.color.text_f8f8f9));
                break;
            case EXERCISE_FOLLOW:
            case EXERCISE_CREATED:
            case EXERCISE_JOINED:
                exerciseAdapter = new MultiTypeAdapter();
                exerciseAdapter.register(ExerciseListInfoRes.class, new ExerciseListAdapter(getActivity()));
                rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
                rlvContentList.setAdapter(exerciseAdapter);
                break;
        }

        // The adapters must already exist when the presenter starts delivering data.
        mPresenter.initData(collectType);
        if (userId!=0){
            // A zero id is never sent, so the presenter keeps its own-user default.
            mPresenter.setUserID(userId);
        }
        // autoRefresh fires the refresh listener set in setupListeners, which requests the first
        // page.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setLoadResult(boolean isSuccess, boolean cleanData) {
        // The binding's unbind() sets this field to null, so a result that arrives after the views
        // are released is dropped here.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both refresh and load-more are finished, whichever one was running.
        smartRefreshLayout.finishRefresh(isSuccess);
        smartRefreshLayout.finishLoadMore(isSuccess);
        if (isSuccess) {
            emptyView.hide();
        } else {
            // When cleanData is true a failure only shows a toast; otherwise load-more is turned
            // off and the empty view shows its error state with a retry button.
            if (cleanData) {
                AppUtils.showToastResId(R.string.network_is_not_available);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
                emptyView.showError();
            }
        }
    }

    @Override
    public void setLoadResultWithPage(boolean isSuccess, boolean hasMore, int count) {
        // Checks the shared mItems list, not the page just loaded, so an empty first page shows
        // the empty text even though earlier calls succeeded.
        if (mPresenter.mItems == null || mPresenter.mItems.isEmpty()) {
            emptyView.showNotData(mPresenter.getEmptyText());
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            emptyView.hide();
            // On failure with items already listed, the list is left as it is.
            if (!isSuccess) return;
            if (hasMore) {
                // The new page is at the end of the list; with 25 items and count 10 this notifies
                // positions 15 to 24.
                travelsAdapter.notifyItemRangeInserted(travelsAdapter.getItems().size() - count, count);
            } else {
                travelsAdapter.notifyDataSetChanged();
                // Load-more stays on only while at least 10 items are listed, e.g. 8 items turn it
                // off.
                smartRefreshLayout.setEnableLoadMore(travelsAdapter.getItems().size() >= 10);
            }
        }
    }

    @Override
    public void showExerciseList(List<ExerciseListInfoRes> exerciseListInfoRes) {
        if (exerciseListInfoRes == null || exerciseListInfoRes.isEmpty()) {
            emptyView.showNotData(mPresenter.getEmptyText());
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            // Each call replaces the whole exercise list; load-more is offered only if this list
            // holds 10 or more items.
            smartRefreshLayout.setEnableLoadMore(exerciseListInfoRes.size() >= 10);
            emptyView.hide();
            exerciseAdapter.setItems(exerciseListInfoRes);
            exerciseAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showYardList(List<YardListInfo> list) {
        if (list == null || list.isEmpty()) {
            emptyView.showNotData(mPresenter.getEmptyText());
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
            emptyView.hide();
            // Replaces the yard list; as with exercises, load-more needs at least 10 items.
            yardAdapter.setData(list);
        }
    }

    @Override
    public void showPositions(List<PositionDetailRes> list) {
        // Unlike the yard and club lists, this callback and the rescue, route and community ones
        // leave the load-more state unchanged.
        if (list == null || list.isEmpty()) {
            emptyView.showNotData(mPresenter.getEmptyText());
        } else {
            emptyView.hide();
            positionAdapter.setItems(list);
        }
    }

    @Override
    public void showRescues(List<RescueInfo> list) {
        if (list == null || list.isEmpty()) {
            emptyView.showNotData(mPresenter.getEmptyText());
        } else {
            emptyView.hide();
            rescueAdapter.setData(list);
        }
    }

    @Override
    public void showClubs(List<ClubInfo> list) {
        if (list == null || list.isEmpty()) {
            // Uses the presenter's drawable when it is positive and the default no-data image when
            // it is 0 or below.
            emptyView.showNotData(mPresenter.getEmptyText(), mPresenter.getEmptyDrawable()>0 ? mPresenter.getEmptyDrawable() : R.drawable.img_not_data);
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
            emptyView.hide();
            // Only COMMUNITY_FOLLOW built followClubAdapter; the joined, created and all types use
            // clubAdapter.
            if (collectType == CollectType.COMMUNITY_FOLLOW) {
                followClubAdapter.setItems(list);
                followClubAdapter.notifyDataSetChanged();
            } else {
                clubAdapter.setItems(list);
                clubAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void showRoutes(List<Route> list) {
        if (list == null || list.isEmpty()) {
            emptyView.showNotData(mPresenter.getEmptyText());
        } else {
            emptyView.hide();
            routeAdapter.setItems(list);
            routeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCommunities(List<CommunityListRes> list) {
        if (list == null || list.isEmpty()) {
            emptyView.showNotData(mPresenter.getEmptyText());
        } else {
            emptyView.hide();
            communityListAdapter.setData(list);
        }
    }

    /**
     * 数据操作回调
     */
    @Override
    public void remove(boolean isSuccess) {
        if (isSuccess){
            // Removes by the index stored through setRemovePosition, then redraws the whole list
            // and shows a success toast; a failure changes nothing.
            positionAdapter.getItems().remove(removePosition);
            positionAdapter.notifyDataSetChanged();
            AppUtils.showToast("删除位置成功");
        }

    }


    /**
     * 设置监听器
     */
    private void setupListeners() {
        // Pull-to-refresh asks for the first page (false) and load-more for the next one (true).
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.doRequest(false));
        smartRefreshLayout.setEnableOverScrollDrag(false);
        // Load-more is not triggered while the list is shorter than the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.doRequest(true));
        emptyView.setBtnListener(view -> {
            // The empty view switches to its loading state before the first page is requested
            // again.
            emptyView.show(true);
            mPresenter.doRequest(false);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids an error if onActivityCreated never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (travelsHeadBinder != null) {
            // The travels head binder is only created for the travels types, hence the null check.
            travelsHeadBinder.unRegisterEventBus();
        }
        if (exerciseAdapter != null) {
            exerciseAdapter = null;
        }
        if (rescueAdapter != null){
            // The listener is cleared before the adapter reference is dropped.
            rescueAdapter.setListener(null);
            rescueAdapter = null;
        }
    }




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check keeps a second call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Any MarkerHolder posted on the default bus reloads the first page, whatever the content
     * type.
     */
    @Subscribe
    public void onEvent(MarkerHolder markerHolder) {
        mPresenter.doRequest(false);
    }

    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);
        if (login) {
            // Only a login refreshes the presenter's token; a logout does nothing here.
            mPresenter.resetToken();
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // Uses position to index the presenter's list for the current type; types not listed here
        // ignore the tap.
        switch (collectType) {
            case EXERCISE_FOLLOW:
            case EXERCISE_CREATED:
            case EXERCISE_JOINED:
                ExerciseListInfoRes listInfo = mPresenter.getInfoResList().get(position);
                ExerciseDetailActivity.startExerciseDetailById(mContext, listInfo.getExerciseId());
                break;
            case TRAVELS_CREATED:
            case TRAVELS_FOLLOW:
                ExerciseListInfoRes infoRes = mPresenter.getInfoResList().get(position);
                // Passing this fragment as the starter lets the detail screen's result come back
                // to onActivityResult below.
                TravelsDetailsActivity.startFromFragment(this, infoRes.getExerciseId(),
                        infoRes.getJournalType());
                break;
            case YARD_CREATED:
            case YARD_FOLLOW:
                YardListInfo info = mPresenter.getYardListInfos().get(position);
                YardDetailTestActivity.start(mContext, info.getId());
                break;
            case COMMUNITY_JOINED:
            case COMMUNITY_CREATED:
                CommunityListRes res = mPresenter.getCommunityListRes().get(position);
                CommunityDetailsActivity.start(mContext, res.getGroupIDExtend());
                break;

        }

    }

    /**
     * 操作回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK skips the reload.
        if (resultCode != Activity.RESULT_OK)return;
        // An OK result reloads the first page so that changes made on the opened screen appear.
        mPresenter.doRequest(false);
    }


}
