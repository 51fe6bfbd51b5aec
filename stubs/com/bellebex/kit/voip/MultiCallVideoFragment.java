// Stand-in for the Wildfire chat UI kit's MultiCallVideoFragment (com.bellebex.kit.voip): the screen of
// a group video call on the AVEngineKit stand-in (no media): the participants by name, mute, video on
// or off, hang up.
package com.bellebex.kit.voip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.remote.ChatManager;

public class MultiCallVideoFragment extends CallFragment {

    public LinearLayout rootLinearLayout;
    public TextView durationTextView;
    public GridLayout participantGridView;
    public FrameLayout focusVideoContainerFrameLayout;
    public ImageView muteImageView;
    public ImageView videoImageView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        rootLinearLayout = column(context);
        durationTextView = text(context, rootLinearLayout);
        focusVideoContainerFrameLayout = new FrameLayout(context);
        rootLinearLayout.addView(focusVideoContainerFrameLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        participantGridView = new GridLayout(context);
        participantGridView.setColumnCount(3);
        rootLinearLayout.addView(participantGridView);
        LinearLayout actions = row(context, rootLinearLayout);
        muteImageView = button(context, actions, "静音", v -> mute());
        videoImageView = button(context, actions, "摄像头", v -> video());
        button(context, actions, "挂断", v -> hangup());
        button(context, actions, "切换摄像头", v -> switchCamera());
        button(context, actions, "添加成员", v -> addParticipant());
        button(context, actions, "最小化", v -> minimize());
        return rootLinearLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        update();
    }

    private void update() {
        AVEngineKit.CallSession session = session();
        if (session == null) {
            return;
        }
        durationTextView.setText(duration().isEmpty() ? state() : duration());
        participantGridView.removeAllViews();
        for (String participant : session.getParticipantIds()) {
            TextView name = new TextView(getContext());
            name.setText(ChatManager.Instance().getUserDisplayName(participant));
            participantGridView.addView(name);
        }
        muteImageView.setSelected(session.isAudioMuted());
        videoImageView.setSelected(!session.isAudioOnly());
    }

    public void mute() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.muteAudio(!session.isAudioMuted());
            update();
        }
    }

    public void video() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.setAudioOnly(!session.isAudioOnly());
            update();
        }
    }

    public void hangup() {
        endCall();
    }

    /** There is no camera behind this engine; nothing to switch. */
    public void switchCamera() {
    }

    public void addParticipant() {
        Toast.makeText(requireContext(), "通话中不能添加成员", Toast.LENGTH_SHORT).show();
    }

    public void minimize() {
        if (getActivity() != null) {
            getActivity().moveTaskToBack(true);
        }
    }
}
