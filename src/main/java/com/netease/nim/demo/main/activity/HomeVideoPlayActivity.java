/*
 * Shows a vertical feed of travel videos one page at a time, all played through one AliPlayer
 * instance. start posts the list and chosen position as a sticky event. Once initData registers
 * the activity, homeVideoEvent fills the list, scrolls to that position and starts its item. While
 * resumed, a scroll listener starts whichever item is fully visible when scrolling stops, and asks
 * the presenter for more when few items remain. The player pauses on pause and on loss of audio
 * focus, and is released on destroy.
 */
package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.HomeVideoPlayViewbinder;
import com.netease.nim.demo.main.fragment.home.presenter.HomeVideoPlayPresenter;
import com.netease.nim.demo.main.fragment.home.view.HomeVideoPlayView;
import com.netease.nim.demo.main.model.HomeVideoPlayEvent;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import app.comment.NetworkUtils;
import app.log.AppLog;
import app.statusbar.StatusBarUtils;
import app.util.AppUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeVideoPlayActivity extends MVPBaseActivity<HomeVideoPlayPresenter> implements HomeVideoPlayView {
    @BindView(R.id.rv_video_list)
    public RecyclerView rvVideoList;
    /**
     * mItems is the list the adapter shows. It is set on the adapter in initData and changed in
     * place, followed by notify calls.
     */
    public MultiTypeAdapter mVideoListAdapter = new MultiTypeAdapter();
    public Items mItems = new Items();

    public AliPlayer mAliPlayer;

    /**
     * Adapter position of the item last started by the scroll listener. -1 means none, so the
     * first idle check always sees a change.
     */
    public int mCurrentPosition = -1;

    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener;

    private void onLoadMore() {
        // Repeated idle events in quick succession produce a single request.
        if (TimeUtil.isFastDoubleClick()) {
            return;
        }
        mPresenter.getVideoList(false);
    }

    public RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // With the PagerSnapHelper attached, the first completely visible item is
                        // the page on screen. -1 is returned when no item is fully visible, and is
                        // ignored below.
                        int visibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                        if (mCurrentPosition != visibleItemPosition) {
                            if (visibleItemPosition < 0) {
                                return;
                            }
                            // Counts items from the visible one to the end. For example, with 10
                            // items, position 7 gives 3 and more are requested, while position 6
                            // gives 4 and none are.
                            int lastItem = mItems.size() - visibleItemPosition;
                            if (lastItem <= 3) {
                                onLoadMore();
                            }
                            AppLog.e("当前条目   : " + visibleItemPosition);
                            mCurrentPosition = visibleItemPosition;
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(visibleItemPosition);
                            if (viewHolder instanceof HomeVideoPlayViewbinder.HomeVideoPlayViewHolder) {
                                ((HomeVideoPlayViewbinder.HomeVideoPlayViewHolder) viewHolder).startPlay();
                            }
                        }
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    AppLog.e("拖动  : ");
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }
        }
    };

    public static void start(Activity context, Items data, int position) {
        Intent intent = new Intent(context, HomeVideoPlayActivity.class);
        context.startActivity(intent);
        // The event is sticky because the new activity registers with EventBus only later, in
        // initData, and a sticky event is delivered on registration.
        EventBus.getDefault().postSticky(new HomeVideoPlayEvent(data, position));
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    @Override
    public int getContentID() {
        StatusBarUtils.setTransparent(this);
        return R.layout.activity_home_video_play;
    }

    @Subscribe(sticky = true)
    public void homeVideoEvent(HomeVideoPlayEvent event) {
        // Removing the sticky event stops it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        mItems.addAll(event.mItems);
        mVideoListAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager layoutManager = rvVideoList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(event.position, 0);
        }

        if (!NetworkUtils.isWifi(this)) {
            AppUtils.showToast((CharSequence) "当前网络不是WiFi,请注意流量消耗!");
        }

        // The holder is looked up 200 ms later, after the scroll has been applied. If the item at
        // that position has no video holder, nothing plays.
        Observable.timer(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(sec -> {
                    RecyclerView.ViewHolder viewHolder = rvVideoList.findViewHolderForAdapterPosition(event.position);
                    if (viewHolder instanceof HomeVideoPlayViewbinder.HomeVideoPlayViewHolder) {
                        ((HomeVideoPlayViewbinder.HomeVideoPlayViewHolder) viewHolder).startPlay();
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        mAliPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getInstance());
        mAliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        mAliPlayer.enableHardwareDecoder(true);
        mAliPlayer.enableLog(false);
        mAliPlayer.setAutoPlay(true);
        // The same player instance is handed to the binder used for every HomeTravelsRes item.
        mVideoListAdapter.register(HomeTravelsRes.class, new HomeVideoPlayViewbinder(this, mAliPlayer));
        mVideoListAdapter.setItems(mItems);
        rvVideoList.setLayoutManager(new WrapperLinearLayoutManager(this));
        rvVideoList.setAdapter(mVideoListAdapter);
        rvVideoList.setItemViewCacheSize(5);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvVideoList);
        EventBus.getDefault().register(this);

        AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // The listener is kept in a field because abandonAudioFocus in onDestroy needs the same
        // instance. Only AUDIOFOCUS_LOSS pauses playback; other focus changes are ignored.
        audioManager.requestAudioFocus(mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                }
            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }


    @Override
    public void loadTravelsFinish(boolean isSuccess, boolean isRefresh, List<HomeTravelsRes> list) {
        dismissLoadingDialog();
        // On failure the list stays as it was.
        if (!isSuccess) {
            return;
        }
        if (isRefresh) {
            mItems.clear();
            mItems.addAll(list);
            mVideoListAdapter.notifyDataSetChanged();
            // 未调用OnScrollListener时，自动播放第一个Item
            RecyclerView.ViewHolder viewHolder = rvVideoList.findViewHolderForAdapterPosition(0);
            if (viewHolder instanceof HomeVideoPlayViewbinder.HomeVideoPlayViewHolder) {
                ((HomeVideoPlayViewbinder.HomeVideoPlayViewHolder) viewHolder).startPlay();
            }
        } else {
            mItems.addAll(list);
            // The inserted range starts at the old size. For example, 10 items plus 5 new gives a
            // size of 15, so positions 10 to 14 are reported.
            mVideoListAdapter.notifyItemRangeInserted(mItems.size() - list.size(), list.size());
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the base class's messageDialog, and only leaves the screen when that
        // dialog is not showing.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(mAudioFocusListener);
        mAudioFocusListener = null;
        if (mAliPlayer != null) {
            mAliPlayer.release();
            // Nulling the field makes the focus listener's and onPause's null checks skip the
            // released player.
            mAliPlayer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
        // The listener is removed while paused and added again in onResume, so scrolling while
        // paused starts nothing. The status bar change made in getContentID is also undone here.
        rvVideoList.removeOnScrollListener(mOnScrollListener);
        StatusBarUtils.restore(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        rvVideoList.addOnScrollListener(mOnScrollListener);
    }
}
