/*
 * Connects the audio-call screen's views to a SingleAudioFragment, wires their click handlers, and
 * later tears both down again. The constructor looks up each view by id under source and assigns
 * the typed ones into the fragment's fields. Views that carry a click listener are also kept in
 * this object's fields, because unbind needs them to detach those listeners. unbind may run only
 * once after construction; a second call throws.
 */
package com.bellebex.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.kit.R;

import app.chat.kit.voip.MuteClickListener2;
import app.chat.kit.voip.SpeakerClickListener;
import app.chat.kit.voip.IncomingHangupClickListener;
import app.chat.kit.voip.OutgoingHangupClickListener;
import app.chat.kit.voip.AcceptCallClickListener;
import app.chat.kit.voip.AudioMinimizeClickListener;

public class SingleAudioFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the flag that unbind has already
   * run.
   */
  public SingleAudioFragment fragment;

  public View muteView;

  public View speakerView;

  public View incomingHangupView;

  public View outgoingHangupView;

  public View acceptView;

  public View minimizeView;

  /**
   * Must run on the UI thread. If an id is absent from source, the lookup throws with the quoted
   * description in its message. Fields assigned before that point stay set.
   */
  @UiThread
  public SingleAudioFragment_ViewBinding(final SingleAudioFragment fragment, View source) {
    this.fragment = fragment;

    fragment.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    fragment.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    // The mute control is found once as a plain View and kept for unbind. It is then cast for the
    // fragment field, so the same object backs both the field and the listener.
    muteView = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mute'");
    fragment.muteImageView = Utils.castView(muteView, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
    // Each listener is constructed with both this binding and the fragment.
    muteView.setOnClickListener(new MuteClickListener2(this, fragment));
    speakerView = Utils.findRequiredView(source, R.id.speakerImageView, "field 'spearImageView' and method 'speakerClick'");
    fragment.spearImageView = Utils.castView(speakerView, R.id.speakerImageView, "field 'spearImageView'", ImageView.class);
    speakerView.setOnClickListener(new SpeakerClickListener(this, fragment));
    fragment.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
    fragment.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
    fragment.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    fragment.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
    // The two hangup views get listeners but no fragment field, so this binding holds the only
    // references to them here.
    incomingHangupView = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangup'");
    incomingHangupView.setOnClickListener(new IncomingHangupClickListener(this, fragment));
    outgoingHangupView = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangup'");
    outgoingHangupView.setOnClickListener(new OutgoingHangupClickListener(this, fragment));
    acceptView = Utils.findRequiredView(source, R.id.acceptImageView, "method 'onCallConnect'");
    acceptView.setOnClickListener(new AcceptCallClickListener(this, fragment));
    minimizeView = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
    minimizeView.setOnClickListener(new AudioMinimizeClickListener(this, fragment));
  }

  /**
   * Reads and clears fragment before anything else. A repeated call therefore sees null and throws
   * instead of touching views that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SingleAudioFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulls every field the constructor set on the fragment, so the fragment no longer holds these
    // views after unbinding.
    fragment.portraitImageView = null;
    fragment.nameTextView = null;
    fragment.muteImageView = null;
    fragment.spearImageView = null;
    fragment.incomingActionContainer = null;
    fragment.outgoingActionContainer = null;
    fragment.descTextView = null;
    fragment.durationTextView = null;

    // Each listener is detached before its view is dropped. Otherwise the view would still refer
    // to a listener that was given this binding and the fragment.
    muteView.setOnClickListener(null);
    muteView = null;
    speakerView.setOnClickListener(null);
    speakerView = null;
    incomingHangupView.setOnClickListener(null);
    incomingHangupView = null;
    outgoingHangupView.setOnClickListener(null);
    outgoingHangupView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    minimizeView.setOnClickListener(null);
    minimizeView = null;
  }
}
