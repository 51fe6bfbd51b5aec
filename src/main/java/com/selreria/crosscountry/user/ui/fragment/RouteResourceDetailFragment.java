/*
 * Shows one route resource in one of four layouts, picked by the first resource's flag value:
 * text, image, sound or video. onViewCreated reads the RouteTag that newInstance stored in the
 * arguments and fills in the matching layout. For sound, playSound, onPrepared and stopSound share
 * mediaPlayer and subscription: a tap prepares the player, the prepared callback starts it along
 * with a 500 ms timer, and completion, error, pause or the fragment becoming hidden all end in
 * stopSound. stopSound releases the player and resets the sound icon and the duration text.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.route.presenter.RouteResourceDetailPresenter;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;
import app.util.AppUtils;
import user.profile.RouteResourceTimerSubscriber;
import app.comment.CommonUtils;
import app.route.event.PositionEvent;
import app.route.contract.RouteBaseView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RouteResourceDetailFragment extends BaseMvpFragment<RouteResourceDetailPresenter> implements RouteBaseView, View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {


    @BindView(R.id.txt_layout)
    public RelativeLayout txtLayout;
    @BindView(R.id.sound_layout)
    public RelativeLayout soundLayout;

    @BindView(R.id.img_layout)
    public RelativeLayout imgLayout;


    @BindView(R.id.layout)
    public RelativeLayout layout;


    @BindView(R.id.video_layout)
    public RelativeLayout videoLayout;
    @BindView(R.id.video_img)
    public ImageView videoImg;
    @BindView(R.id.video_play)
    public ImageView videoPlay;

    public static final String DATA_KEY = "DATA";

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.txt)
    public TextView txt;

    //声音播放
    public int soundState = 0;
    @BindView(R.id.ll_sound)
    public LinearLayout llSound;
    /**
     * Read back from the arguments in onViewCreated; stays null if the arguments or the serialized
     * tag are missing.
     */
    public RouteTag routeTag;

    @BindView(R.id.sound_time)
    public TextView soundTime;
    /**
     * Set from the resource length for sound resources; onPrepared will not start playback while
     * this is 0.
     */
    public int duration;
    public VideoInfo videoInfo;
    public MediaPlayer mediaPlayer;
    public Subscription subscription;

    /**
     * Stores the tag under DATA_KEY so onViewCreated can read it back, including when the fragment
     * is recreated from its arguments.
     */
    public static RouteResourceDetailFragment newInstance(RouteTag data) {
        Bundle args = new Bundle();
        args.putSerializable(DATA_KEY, data);
        RouteResourceDetailFragment fragment = new RouteResourceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentID() {
        return R.layout.fragment_route_resource_detail;
    }


    public int flag;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        routeTag = (RouteTag) getArguments().getSerializable(DATA_KEY);
        if (routeTag == null) {
            return;
        }

        // Only the first resource is shown, so the list must hold at least one entry.
        videoInfo = routeTag.listMotionTagResource.get(0);

        flag = videoInfo.getFlag();
        // Flag 2 or any other value not matched below falls through to the video layout.
        if (flag == 0) {
            txtLayout.setVisibility(View.VISIBLE);
            txt.setText(videoInfo.getDescription());
        } else if (flag == 1) {
            imgLayout.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(videoInfo.getFileName()).into(img);
        } else if (flag == 3) {
            soundLayout.setVisibility(View.VISIBLE);
            duration = videoInfo.getLength();
            soundTime.setText(CommonUtils.formatDuration(duration));
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(videoInfo.getThumFileName()).into(videoImg);
        }

        // Listeners are attached only after a tag was found; the early returns above leave every
        // view without a click handler.
        initListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike setUserVisibleHint, this does not check videoInfo for null, so it relies on
        // onViewCreated having set it.
        if (videoInfo.getFlag() == 3) {
            if (subscription == null) return;
            if (mediaPlayer == null) return;
            subscription.unsubscribe();
            ivImage.setImageResource(R.drawable.icon_sound);
            stopSound();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {  //界面不可见
            // setUserVisibleHint can be called before onViewCreated has run, when videoInfo is
            // still null.
            if (videoInfo == null) return;
            if (videoInfo.getFlag() == 3) {
                if (subscription == null) return;
                if (mediaPlayer == null) return;
                subscription.unsubscribe();
                ivImage.setImageResource(R.drawable.icon_sound);
                stopSound();
            }
        }
    }

    private void initListener() {
        llSound.setOnClickListener(this);
        layout.setOnClickListener(this);
        videoPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_sound:
                playSound();
                break;
            case R.id.layout:
                // Sends the resource flag, with a second value of 1, to subscribers of
                // PositionEvent.
                EventBus.getDefault().post(new PositionEvent(videoInfo.getFlag(), 1));
                break;
            case R.id.video_play:
                // Passes the whole resource list, not just the first entry.
                VideoImageBrowserActivity.startWithType(mContext, 0, routeTag.listMotionTagResource, 1);
                break;
        }
    }

    /**
     * Works as a toggle: it starts a new player when none exists or none is playing, and otherwise
     * stops playback.
     */
    private void playSound() {
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            try {
                mediaPlayer = new MediaPlayer();
                /**
                 * 当前视频  如果是网络上的  播放网络上  如果有网络是本地地址播放本地
                 */
                if (!videoInfo.getFileName().startsWith("http")) {
                    File file = new File(videoInfo.getFileName());
                    if (!file.exists()) {
                        AppUtils.showToast("当前文件不存在！");
                        return;
                    }
                    mediaPlayer.setDataSource(file.getPath());
                } else {
                    mediaPlayer.setDataSource(videoInfo.getFileName());
                }
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                // Prepares without blocking the UI thread; playback starts later in onPrepared.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            stopSound();
        }

    }

    /**
     * Does nothing for resources whose flag is not 3. It is safe to call more than once, because
     * after the first call mediaPlayer is null and only the views and the subscription are reset.
     */
    private void stopSound() {
        if (videoInfo.getFlag() == 3) {
            soundState = 0;

            ivImage.setImageResource(R.drawable.icon_sound);

            duration = videoInfo.getLength();
            soundTime.setText(CommonUtils.formatDuration(duration));

            //取消注册
            if (subscription != null) subscription.unsubscribe();
            if (mediaPlayer == null) return;
            mediaPlayer.stop();
            mediaPlayer.release();
            // Cleared so the next playSound builds a fresh player instead of reusing a released
            // one.
            mediaPlayer = null;
        }
    }

    //声音播放完毕直接停止
    @Override
    public void onCompletion(MediaPlayer mp) {
        stopSound();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!mp.isPlaying()) {
            if (duration == 0) {
                AppUtils.showToast("当前声音文件过短无法播放！");
            } else {
                mp.start();
                // The timer ticks right away and then every 500 ms on the main thread, until the
                // subscription is cancelled or the fragment is destroyed. Each tick goes to
                // RouteResourceTimerSubscriber together with this fragment and the player.
                subscription = Observable.interval(0L, 500L, TimeUnit.MILLISECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                        RouteResourceTimerSubscriber(this, mp));
            }
        }
    }

    //声音出错停止
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stopSound();
        // Returning false makes MediaPlayer also call onCompletion, which runs stopSound a second
        // time; stopSound allows for this.
        return false;
    }

    /**
     * Static entry point that lets code outside the fragment, such as the timer subscriber, change
     * the private sound icon.
     */
    public static void updateSoundIcon(RouteResourceDetailFragment myFragment, int status) {
        myFragment.setSoundIcon(status);
    }

    /**
     * Only statuses 0, 1 and 2 change the icon; any other value leaves it as it is.
     */
    private void setSoundIcon(int status) {
        switch (status) {
            case 0:
                ivImage.setImageResource(R.drawable.icon_sound_1);
                break;
            case 1:
                ivImage.setImageResource(R.drawable.icon_sound_2);
                break;
            case 2:
                ivImage.setImageResource(R.drawable.icon_sound_3);
                break;
        }
    }
}
