/*
 * Binds a video-call fragment to its layout by looking up views by id in the given root, storing
 * six of them in the fragment's fields and attaching click listeners to six control views. The
 * constructor does all lookups and wiring at once, and unbind reverses it. Each listener gets both
 * this binding and the fragment. Unbind may run only once per binding; the cleared target marks it
 * as spent.
 */
package com.bellebex.kit.voip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.kit.R;

import app.chat.kit.voip.AddParticipantClickListener;
import app.chat.kit.voip.HangupClickListener;
import app.chat.kit.voip.MinimizeClickListener;
import app.chat.kit.voip.MuteClickListener;
import app.chat.kit.voip.SwitchCameraClickListener;
import app.chat.kit.voip.VideoClickListener;

public class MultiCallVideoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound, or null once unbind has run; unbind checks it to refuse a second call.
     */
    public MultiCallVideoFragment target;

    /**
     * Views that got a listener are kept here so unbind can detach the listeners, including the
     * four controls that have no field on the fragment.
     */
    public View muteView;

    public View videoView;

    public View minimizeView;

    public View addParticipantView;

    public View switchCameraView;

    public View hangupView;

    @UiThread
    public MultiCallVideoFragment_ViewBinding(final MultiCallVideoFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the source or the view has the
        // wrong type. The quoted text names the field for that error message.
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootLinearLayout'", LinearLayout.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        target.participantGridView = Utils.findRequiredViewAsType(source, R.id.videoContainerGridLayout, "field 'participantGridView'", GridLayout.class);
        target.focusVideoContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.focusVideoContainerFrameLayout, "field 'focusVideoContainerFrameLayout'", FrameLayout.class);
        // The mute view is found once and reused for the fragment field, the stored view and the
        // listener. Its description names both the field and the method, so a failure message
        // covers both uses.
        view = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mute'");
        target.muteImageView = Utils.castView(view, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
        muteView = view;
        view.setOnClickListener(new MuteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.videoImageView, "field 'videoImageView' and method 'video'");
        target.videoImageView = Utils.castView(view, R.id.videoImageView, "field 'videoImageView'", ImageView.class);
        videoView = view;
        view.setOnClickListener(new VideoClickListener(this, target));
        // Minimize, add-participant, switch-camera and hang-up only get listeners; the fragment
        // keeps no field for them.
        minimizeView = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
        minimizeView.setOnClickListener(new MinimizeClickListener(this, target));
        addParticipantView = Utils.findRequiredView(source, R.id.addParticipantImageView, "method 'addParticipant'");
        addParticipantView.setOnClickListener(new AddParticipantClickListener(this, target));
        switchCameraView = Utils.findRequiredView(source, R.id.switchCameraImageView, "method 'switchCamera'");
        switchCameraView.setOnClickListener(new SwitchCameraClickListener(this, target));
        hangupView = Utils.findRequiredView(source, R.id.hangupImageView, "method 'hangup'");
        hangupView.setOnClickListener(new HangupClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiCallVideoFragment target = this.target;
        // A second unbind fails here with a clear message instead of a null dereference on the
        // already cleared views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLinearLayout = null;
        target.durationTextView = null;
        target.participantGridView = null;
        target.focusVideoContainerFrameLayout = null;
        target.muteImageView = null;
        target.videoImageView = null;

        // Each listener is removed before its stored view is nulled, because after nulling there
        // is no reference left to reach that view.
        muteView.setOnClickListener(null);
        muteView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
        addParticipantView.setOnClickListener(null);
        addParticipantView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        hangupView.setOnClickListener(null);
        hangupView = null;
    }
}
