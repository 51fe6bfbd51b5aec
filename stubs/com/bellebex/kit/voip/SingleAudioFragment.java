// Stand-in for the Wildfire chat UI kit's SingleAudioFragment (com.bellebex.kit.voip): the screen of a
// one-to-one voice call on the AVEngineKit stand-in (no media): who, state, mute, speaker, answer and
// hang up.
package com.bellebex.kit.voip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.wildfirechat.avenginekit.AVEngineKit;

public class SingleAudioFragment extends CallFragment {

    public ImageView portraitImageView;
    public TextView nameTextView;
    public ImageView muteImageView;
    public ImageView spearImageView;
    public ViewGroup incomingActionContainer;
    public ViewGroup outgoingActionContainer;
    public TextView descTextView;
    public TextView durationTextView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = column(context);
        portraitImageView = new ImageView(context);
        root.addView(portraitImageView);
        nameTextView = text(context, root);
        descTextView = text(context, root);
        durationTextView = text(context, root);
        outgoingActionContainer = row(context, root);
        muteImageView = button(context, outgoingActionContainer, "静音", v -> mute());
        button(context, outgoingActionContainer, "挂断", v -> hangup());
        spearImageView = button(context, outgoingActionContainer, "免提", v -> speakerClick());
        button(context, outgoingActionContainer, "最小化", v -> minimize());
        incomingActionContainer = row(context, root);
        button(context, incomingActionContainer, "挂断", v -> hangup());
        button(context, incomingActionContainer, "接听", v -> onCallConnect());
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
        boolean incoming = session.getState() == AVEngineKit.CallState.Incoming;
        incomingActionContainer.setVisibility(incoming ? View.VISIBLE : View.GONE);
        outgoingActionContainer.setVisibility(incoming ? View.GONE : View.VISIBLE);
        muteImageView.setSelected(session.isAudioMuted());
        spearImageView.setSelected(session.isSpeakerOn());
    }

    public void mute() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.muteAudio(!session.isAudioMuted());
            update();
        }
    }

    public void speakerClick() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.setSpeakerOn(!session.isSpeakerOn());
            update();
        }
    }

    public void hangup() {
        endCall();
    }

    public void onCallConnect() {
        AVEngineKit.CallSession session = session();
        if (session != null) {
            session.answerCall(true);
            update();
        }
    }

    public void minimize() {
        if (getActivity() != null) {
            getActivity().moveTaskToBack(true);
        }
    }
}
