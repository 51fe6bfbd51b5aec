// Part of the stand-in for the Wildfire chat UI kit's call screens (com.bellebex.kit.voip): what the
// single and multi call fragments share on the AVEngineKit stand-in (no media): plain views built in
// code, the current call, and closing the screen when the call ends.
package com.bellebex.kit.voip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.remote.ChatManager;

abstract class CallFragment extends Fragment {

    AVEngineKit.CallSession session() {
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        if (session == null && getActivity() != null) {
            getActivity().finish();
        }
        return session;
    }

    void endCall() {
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        if (session != null) {
            session.endCall();
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    String name() {
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        return session == null || session.getConversation() == null ? ""
                : ChatManager.Instance().getUserDisplayName(session.getConversation().target);
    }

    String state() {
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        if (session == null) {
            return "通话已结束";
        }
        switch (session.getState()) {
            case Outgoing:
                return "正在等待对方接受邀请";
            case Incoming:
                return "邀请你进行通话";
            case Connected:
                return "通话中";
            default:
                return "";
        }
    }

    String duration() {
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        if (session == null || session.getConnectedTime() == 0) {
            return "";
        }
        long seconds = (System.currentTimeMillis() - session.getConnectedTime()) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    static TextView text(Context context, ViewGroup parent) {
        TextView textView = new TextView(context);
        parent.addView(textView);
        return textView;
    }

    /** A labelled image button (there are no icons here). */
    static ImageView button(Context context, ViewGroup parent, String label, View.OnClickListener listener) {
        LinearLayout item = column(context);
        ImageView imageView = new ImageView(context);
        imageView.setContentDescription(label);
        imageView.setOnClickListener(listener);
        item.addView(imageView, new LinearLayout.LayoutParams(96, 96));
        TextView textView = new TextView(context);
        textView.setText(label);
        textView.setOnClickListener(listener);
        item.addView(textView);
        parent.addView(item);
        return imageView;
    }

    static LinearLayout row(Context context, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        parent.addView(row);
        return row;
    }
}
