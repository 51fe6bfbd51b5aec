package com.netease.nim.demo.avchat.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bellebex.kit.voip.MultiCallVideoFragment;
import com.bellebex.kit.voip.SingleAudioFragment;
import com.bellebex.kit.voip.SingleVideoFragment;

import cn.wildfirechat.avenginekit.AVEngineKit;

/**
 * 音视频通话界面：显示当前通话（单人语音、单人视频或多人视频），没有进行中的通话时直接关闭
 */
public class AVChatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        if (session == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            Fragment fragment;
            if (session.getParticipantIds().size() > 1) {
                fragment = new MultiCallVideoFragment();
            } else if (session.isAudioOnly()) {
                fragment = new SingleAudioFragment();
            } else {
                fragment = new SingleVideoFragment();
            }
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
