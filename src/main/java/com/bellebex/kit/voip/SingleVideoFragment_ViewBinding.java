/*
 * Connects the video-call screen's views to a SingleVideoFragment, installs click handlers, and
 * undoes both in unbind. The constructor resolves every id under source. The two video surfaces
 * become both fragment fields and click targets, while the containers and labels become fragment
 * fields only. The accept, audio-only, hangup, camera-switch and minimize buttons are click
 * targets only, held in this binding's fields. unbind reverses all of this once, nulling the
 * fragment's fields and removing every listener it installed; a second call throws.
 */
package com.bellebex.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.kit.R;

import app.chat.kit.voip.SwitchCameraClickListener2;
import app.chat.kit.voip.VideoMinimizeClickListener;
import app.chat.kit.voip.SwapFeedsClickListener;
import app.chat.kit.voip.ToggleCallControlsClickListener;
import app.chat.kit.voip.VideoAcceptClickListener;
import app.chat.kit.voip.AudioAcceptClickListener;
import app.chat.kit.voip.OutgoingAudioCallClickListener;
import app.chat.kit.voip.ConnectedAudioCallClickListener;
import app.chat.kit.voip.ConnectedHangupClickListener;
import app.chat.kit.voip.OutgoingVideoHangupClickListener;
import app.chat.kit.voip.IncomingVideoHangupClickListener;

public class SingleVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  public SingleVideoFragment fragment;

  /**
   * pipView and fullscreenView are the same objects stored in the fragment's pipRenderer and
   * fullscreenRenderer. They are kept here as View so unbind can remove their listeners.
   */
  public View pipView;

  public View fullscreenView;

  public View acceptView;

  public View incomingAudioOnlyView;

  public View outgoingAudioOnlyView;

  public View connectedAudioOnlyView;

  public View connectedHangupView;

  public View outgoingHangupView;

  public View incomingHangupView;

  public View switchCameraView;

  public View minimizeView;

  /**
   * Must run on the UI thread. If any id is missing from source, the lookup throws with the quoted
   * description in its message. Fields assigned before that point stay set.
   */
  @UiThread
  public SingleVideoFragment_ViewBinding(final SingleVideoFragment fragment, View source) {
    this.fragment = fragment;

    // The view is found once and then cast to FrameLayout for the fragment. A view of another type
    // therefore fails at the cast, with the field-only description.
    pipView = Utils.findRequiredView(source, R.id.pip_video_view, "field 'pipRenderer' and method 'setSwappedFeeds'");
    fragment.pipRenderer = Utils.castView(pipView, R.id.pip_video_view, "field 'pipRenderer'", FrameLayout.class);
    pipView.setOnClickListener(new SwapFeedsClickListener(this, fragment));
    fullscreenView = Utils.findRequiredView(source, R.id.fullscreen_video_view, "field 'fullscreenRenderer' and method 'toggleCallControlVisibility'");
    fragment.fullscreenRenderer = Utils.castView(fullscreenView, R.id.fullscreen_video_view, "field 'fullscreenRenderer'", FrameLayout.class);
    fullscreenView.setOnClickListener(new ToggleCallControlsClickListener(this, fragment));
    // Containers and text views get no click handling, so they are typed straight into the
    // fragment and not kept in this binding.
    fragment.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
    fragment.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
    fragment.connectedActionContainer = Utils.findRequiredViewAsType(source, R.id.connectedActionContainer, "field 'connectedActionContainer'", ViewGroup.class);
    fragment.inviteeInfoContainer = Utils.findRequiredViewAsType(source, R.id.inviteeInfoContainer, "field 'inviteeInfoContainer'", ViewGroup.class);
    fragment.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    fragment.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    fragment.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    fragment.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
    acceptView = Utils.findRequiredView(source, R.id.acceptImageView, "method 'accept'");
    acceptView.setOnClickListener(new VideoAcceptClickListener(this, fragment));
    incomingAudioOnlyView = Utils.findRequiredView(source, R.id.incomingAudioOnlyImageView, "method 'audioAccept'");
    incomingAudioOnlyView.setOnClickListener(new AudioAcceptClickListener(this, fragment));
    // The outgoing and connected audio-only buttons share the same description but are given
    // different listener classes. A change to one listener does not affect the other.
    outgoingAudioOnlyView = Utils.findRequiredView(source, R.id.outgoingAudioOnlyImageView, "method 'audioCall'");
    outgoingAudioOnlyView.setOnClickListener(new OutgoingAudioCallClickListener(this, fragment));
    connectedAudioOnlyView = Utils.findRequiredView(source, R.id.connectedAudioOnlyImageView, "method 'audioCall'");
    connectedAudioOnlyView.setOnClickListener(new ConnectedAudioCallClickListener(this, fragment));
    // Each of the three hangup views gets its own listener class and its own field, and unbind
    // detaches all three separately.
    connectedHangupView = Utils.findRequiredView(source, R.id.connectedHangupImageView, "method 'hangUp'");
    connectedHangupView.setOnClickListener(new ConnectedHangupClickListener(this, fragment));
    outgoingHangupView = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangUp'");
    outgoingHangupView.setOnClickListener(new OutgoingVideoHangupClickListener(this, fragment));
    incomingHangupView = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangUp'");
    incomingHangupView.setOnClickListener(new IncomingVideoHangupClickListener(this, fragment));
    // Like every other click-only view here, switchCameraView is stored so unbind can reach it
    // again.
    switchCameraView = Utils.findRequiredView(source, R.id.switchCameraImageView, "method 'switchCamera'");
    switchCameraView.setOnClickListener(new SwitchCameraClickListener2(this, fragment));
    minimizeView = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
    minimizeView.setOnClickListener(new VideoMinimizeClickListener(this, fragment));
  }

  /**
   * The local copy lets the field be nulled first. A second call then hits the null check and
   * throws before dereferencing any view field that is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SingleVideoFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clears all ten fragment fields the constructor assigned. Any field added to the constructor
    // has to be cleared here too, or the fragment keeps the view after unbinding.
    fragment.pipRenderer = null;
    fragment.fullscreenRenderer = null;
    fragment.outgoingActionContainer = null;
    fragment.incomingActionContainer = null;
    fragment.connectedActionContainer = null;
    fragment.inviteeInfoContainer = null;
    fragment.portraitImageView = null;
    fragment.nameTextView = null;
    fragment.descTextView = null;
    fragment.durationTextView = null;

    // Each of the eleven kept views loses its listener and is then dropped. A view left with its
    // listener would still reference a listener that was given this binding and the fragment.
    pipView.setOnClickListener(null);
    pipView = null;
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    incomingAudioOnlyView.setOnClickListener(null);
    incomingAudioOnlyView = null;
    outgoingAudioOnlyView.setOnClickListener(null);
    outgoingAudioOnlyView = null;
    connectedAudioOnlyView.setOnClickListener(null);
    connectedAudioOnlyView = null;
    connectedHangupView.setOnClickListener(null);
    connectedHangupView = null;
    outgoingHangupView.setOnClickListener(null);
    outgoingHangupView = null;
    incomingHangupView.setOnClickListener(null);
    incomingHangupView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    minimizeView.setOnClickListener(null);
    minimizeView = null;
  }
}
