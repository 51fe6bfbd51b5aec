/*
 * Lists the comments for one activity, with pull-to-refresh and paging handled by the presenter.
 * The presenter is initialised from the launching intent, and again from any later intent
 * delivered through onNewIntent. It supplies the list the adapter shows and reports loads, updates
 * and deletions through the view callbacks, which update the adapter and the empty view. Praise
 * events arrive over EventBus only between onStart and onStop, and every onResume reloads the
 * first page.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCommentViewBinder;
import com.selreria.crosscountry.exercise.presenter.ExerciseCommentPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.exercise.model.CommentHolder;
import app.exercise.model.EmptyModel;
import app.exercise.callback2.ExerciseCommentListView;
import app.recycler.gesture.PositionPairListener;
import app.util.AppUtils;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 评论列表
 */

public class ExerciseCommentActivity extends MVPBaseActivity<ExerciseCommentPresenter> implements ExerciseCommentListView, PositionPairListener {

    /**
     * These view fields are assigned by id in ExerciseCommentActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.srl_exercise_comment_refresh_layout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_exercise_comment_list)
    public RecyclerView rvCommentList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * It shows the list returned by mPresenter.getItems() in initData, so later notify calls
     * display whatever that list object holds at that time.
     */
    public MultiTypeAdapter adapter;

    /**
     * The extra key matches the one used when opening the create-comment screen from the menu.
     */
    public static void start(Activity activity, int placeId) {
        Intent intent = new Intent(activity, ExerciseCommentActivity.class);
        intent.putExtra("INTENT_EXERCIXE_COMMENT_PLACE_ID", placeId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_comment;
    }

    @Override
    public void initData() {
        super.initData();

        // The presenter reads its ids from the intent before the binder asks it for getActivityId.
        mPresenter.initData(getIntent());

        adapter = new MultiTypeAdapter();
        adapter.setItems(mPresenter.getItems());
        // The binder's callback reloads the first page; its target id is the presenter's activity
        // id.
        ExerciseCommentViewBinder commentBinder = new ExerciseCommentViewBinder(this, 2, v -> mPresenter.getFirstPager());
        commentBinder.setTargetId(mPresenter.getActivityId());
        adapter.register(CommentInfo.class, commentBinder);
        rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCommentList.setAdapter(adapter);
        rvCommentList.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.color_divider));
    }

    @Override
    public void initListener() {
        // Retry from the empty view shows it in its loading state and reloads the first page.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getFirstPager();
        });
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstPager());
        // Each load-more request also posts an EmptyModel event on the default EventBus.
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getNextPager();
            EventBus.getDefault().post(new EmptyModel());
        });
    }

    /**
     * Both the refresh and load-more indicators are finished with the same result. The first
     * non-empty success clears isFirstLoad. After that, a failure only shows a toast instead of
     * replacing the list with the error view.
     */
    @Override
    public void showCommentLoading(boolean success) {
        srlRefreshLayout.finishRefresh(success);
        srlRefreshLayout.finishLoadMore(success);
        if (success) {
            if (mPresenter.getItems() != null && !mPresenter.getItems().isEmpty()) {
                isFirstLoad = false;
                emptyView.hide();
                adapter.notifyDataSetChanged();
            } else {
                emptyView.showNotData("当前无评论信息，赶紧去评论吧");
            }
        } else {
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("评论"));
    }

    /**
     * Shown to every user; the save item is retitled as an add-comment action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem addComment = menu.findItem(R.id.menu_save);
        addComment.setTitle(R.string.add_comment_tag);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * setIntent makes later getIntent calls return this newer intent, and the presenter is
     * initialised again from it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mPresenter.initData(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Users who cannot log in automatically are sent to the login screen instead of the
            // comment editor.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
            } else {
                Intent intent = new Intent(this, ExerciseCommentCreatedActivity.class);
                intent.putExtra("INTENT_EXERCIXE_COMMENT_PLACE_ID", mPresenter.getActivityId());
                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives CommentHolder events posted on the default EventBus and passes the row index and
     * comment to the presenter.
     */
    @Subscribe
    public void onPraiseClick(CommentHolder holder) {
        mPresenter.onPraise(holder.index, holder.comment);
    }

    /**
     * Runs every time the screen becomes visible, so returning from the comment editor reloads the
     * first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        srlRefreshLayout.autoRefresh();
        mPresenter.getFirstPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so praise events are handled only while the screen is
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On success, a valid position and non-null info refresh only that row, using info as the
     * change payload. On failure with type 10, the row at position is removed, so position must be
     * within the adapter's items.
     */
    @Override
    public void addComment(int type, boolean success, int position, CommentInfo info) {
        if (success) {
            if (position >= 0 && info != null) {
                adapter.notifyItemChanged(position, info);
            }
        } else {
            if (type == 10) {
                adapter.getItems().remove(position);
                adapter.notifyItemRemoved(position);
            }
        }
    }

    /**
     * On success, the row at position is reported as removed, and the empty view is then updated
     * from the presenter's remaining items.
     */
    @Override
    public void showCommentCount(boolean success, int position) {
        if (success) {
            adapter.notifyItemRemoved(position);
            if (mPresenter.getItems() != null && !mPresenter.getItems().isEmpty()) {
                emptyView.hide();
            } else {
                emptyView.showNotData("当前无评论信息，赶紧去评论吧");
            }
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    /**
     * A selected position pair is passed to the presenter's deleteItem, which reports its result
     * through showCommentCount.
     */
    @Override
    public void onPairSelected(int firstPosition, int secondPosition) {
        mPresenter.deleteItem(firstPosition, secondPosition);
    }
}
