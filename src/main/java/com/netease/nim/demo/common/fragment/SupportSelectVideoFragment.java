/*
 * Lets a caller pick videos through VideoSelectorActivity and receive them in a callback. It does
 * this by adding a UI-less fragment under a fixed tag to the caller's activity and launching the
 * selector from that fragment. Because the fragment itself starts the activity for a result, the
 * result arrives in its onActivityResult, which hands the chosen list to the stored listener. The
 * fragment stays in the activity after use, so a later call finds it by tag, swaps in the new
 * listener and launches again at once.
 */
package com.netease.nim.demo.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoSelectorActivity;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SupportSelectVideoFragment extends Fragment {


    /**
     * selectVideo adds at most one instance per activity under this tag and reuses it on later
     * calls.
     */
    public static final String SELECT_VIDEO_FRAGMENT_TAG = "select_video_fragment_tag";
    /**
     * Receives the selected videos; it is replaced on each reuse, so only the most recent caller
     * is notified.
     */
    public GenericListener<ArrayList<VideoInfo>> mOnSelectVideoListener;

    /*
     * Attaches a headless fragment to the activity that starts the video selector
     * and passes the selected videos to the listener.
     */
    public static void selectVideo(BaseActivity activity, @NonNull GenericListener<ArrayList<VideoInfo>> listener) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        SupportSelectVideoFragment fragmentByTag = (SupportSelectVideoFragment) supportFragmentManager.findFragmentByTag(SELECT_VIDEO_FRAGMENT_TAG);
        if (fragmentByTag == null) {
            SupportSelectVideoFragment supportSelectPhotoFromCameraFragment = getInstance(listener);
            // commitAllowingStateLoss avoids the exception thrown when committing after the
            // activity's state was saved, but the commit is still asynchronous, so the fragment is
            // not yet attached here. The launch therefore waits, and because the timer is bound to
            // DESTROY, a destroyed activity cancels it and the selector never opens.
            supportFragmentManager.beginTransaction().add(supportSelectPhotoFromCameraFragment, SELECT_VIDEO_FRAGMENT_TAG).commitAllowingStateLoss();
            // Start the selector 100 ms after the fragment has been added
            Observable.timer(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aLong -> supportSelectPhotoFromCameraFragment.startSelectVideo());
        } else {
            // The fragment is already attached, so no delay is needed; the new listener replaces
            // the previous one before launching.
            fragmentByTag.setOnSelectVideoListener(listener);
            fragmentByTag.startSelectVideo();
        }
    }

    /**
     * The listener lives only in this field, so it is not restored if the system recreates the
     * fragment through its no-arg constructor.
     */
    public static SupportSelectVideoFragment getInstance(@NonNull GenericListener<ArrayList<VideoInfo>> listener) {
        SupportSelectVideoFragment supportSelectVideoFragment = new SupportSelectVideoFragment();
        supportSelectVideoFragment.setOnSelectVideoListener(listener);
        return supportSelectVideoFragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections (any result other than RESULT_OK) and results without an Intent are
        // dropped without calling the listener.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO) {
                if (mOnSelectVideoListener == null) {
                    return;
                }
                // The extra is read and cast unchecked to ArrayList<VideoInfo>, so a value that is
                // not an ArrayList makes the cast throw ClassCastException.
                Serializable serializableExtra = data.getSerializableExtra("video_switcher_list");
                AppUtils.castTo(serializableExtra);
                ArrayList<VideoInfo> list = (ArrayList<VideoInfo>) serializableExtra;
                mOnSelectVideoListener.clickListener(list);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setOnSelectVideoListener(GenericListener<ArrayList<VideoInfo>> listener) {
        mOnSelectVideoListener = listener;
    }

    /**
     * Calling the fragment's own startActivityForResult routes the result back to this fragment's
     * onActivityResult with REQUEST_CODE_SELECT_VIDEO, which is why the fragment must be attached
     * first.
     */
    public void startSelectVideo() {
        startActivityForResult(new Intent(MyApplication.getInstance(), VideoSelectorActivity.class), VideoSelectorActivity.REQUEST_CODE_SELECT_VIDEO);
    }
}
