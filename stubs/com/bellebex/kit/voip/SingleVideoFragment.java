// Stand-in for the Wildfire chat UI kit's SingleVideoFragment (com.bellebex.kit.voip): the screen of a
// one-to-one video call on the AVEngineKit stand-in (no media, so the video areas stay empty).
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

import androidx.annotation.NonNull;

import cn.wildfirechat.avenginekit.AVEngineKit;

public class SingleVideoFragment extends CallFragment {

    public FrameLayout pipRenderer;
    public FrameLayout fullscreenRenderer;
    public ViewGroup outgoingActionContainer;
    public ViewGroup incomingActionContainer;
    public ViewGroup connectedActionContainer;
    public ViewGroup inviteeInfoContainer;
    public ImageView portraitImageView;
    public TextView nameTextView;
    public TextView descTextView;
    public TextView durationTextView;

    private boolean swappedFeeds;
    private boolean controlsHidden;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = column(context);
        fullscreenRenderer = new FrameLayout(context);
        fullscreenRenderer.setOnClickListener(v -> toggleCallControlVisibility());
        root.addView(fullscreenRenderer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        pipRenderer = new FrameLayout(context);
        pipRenderer.setOnClickListener(v -> setSwappedFeeds());
        root.addView(pipRenderer, new LinearLayout.LayoutParams(120, 160));
        inviteeInfoContainer = column(context);
        root.addView(inviteeInfoContainer);
        portraitImageView = new ImageView(context);
        inviteeInfoContainer.addView(portraitImageView);
        nameTextView = text(context, inviteeInfoContainer);
        descTextView = text(context, inviteeInfoContainer);
        durationTextView = text(context, root);
        outgoingActionContainer = row(context, root);
        button(context, outgoingActionContainer, "切换到语音", v -> audioCall());
        button(context, outgoingActionContainer, "挂断", v -> hangUp());
        incomingActionContainer = row(context, root);
        button(context, incomingActionContainer, "挂断", v -> hangUp());
        button(context, incomingActionContainer, "语音接听", v -> audioAccept());
        button(context, incomingActionContainer, "接听", v -> accept());
        connectedActionContainer = row(context, root);
        button(context, connectedActionContainer, "切换到语音", v -> audioCall());
        button(context, connectedActionContainer, "挂断", v -> hangUp());
        button(context, connectedActionContainer, "切换摄像头", v -> switchCamera());
        button(context, connectedActionContainer, "最小化", v -> minimize());
        return root;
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
        nameTextView.setText(name());
        descTextView.setText(state());
        durationTextView.setText(duration());
        AVEngineKit.CallState state = session.getState();
        boolean connected = state == AVEngineKit.CallState.Connected;
        inviteeInfoContainer.setVisibility(connected ? View.GONE : View.VISIBLE);
        incomingActionContainer.setVisibility(state == AVEngineKit.CallState.Incoming ? View.VISIBLE : View.GONE);
        outgoingActionContainer.setVisibility(state == AVEngineKit.CallState.Outgoing ? View.VISIBLE : View.GONE);
        connectedActionContainer.setVisibility(connected && !controlsHidden ? View.VISIBLE : View.GONE);
    }

    /** Swaps which side's video shows full screen. */
    public void setSwappedFeeds() {
        swappedFeeds = !swappedFeeds;
        pipRenderer.setSelected(swappedFeeds);
        fullscreenRenderer.setSelected(swappedFeeds);
    }

    public void toggleCallControlVisibility() {
        controlsHidden = !controlsHidden;
        update();
    }

    public void accept() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.answerCall(false);
            update();
        }
    }

    public void audioAccept() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.answerCall(true);
            update();
        }
    }

    public void audioCall() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.setAudioOnly(true);
            update();
        }
    }

    public void hangUp() {
        endCall();
    }

    /** There is no camera behind this engine; nothing to switch. */
    public void switchCamera() {
    }

    public void minimize() {
        if (getActivity() != null) {
            getActivity().moveTaskToBack(true);
        }
    }
}
