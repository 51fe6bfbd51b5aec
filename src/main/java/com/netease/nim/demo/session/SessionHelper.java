package com.netease.nim.demo.session;

import android.content.Context;

import com.netease.nim.demo.session.viewholder.ClubShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.ExerciseCostMsgViewHolder;
import com.netease.nim.demo.session.viewholder.ExerciseShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.HelpShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.LocationShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.MineShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.RouteShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.TopicShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.TravelsShareMsgViewHolder;
import com.netease.nim.demo.session.viewholder.VideoShareCostMsgViewHolder;
import com.netease.nim.demo.session.viewholder.VideoVoteMsgViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.extension.ClubShareAttachment;
import com.netease.nim.uikit.business.session.extension.CustomAttachParser;
import com.netease.nim.uikit.business.session.extension.ExerciseCostAttachment;
import com.netease.nim.uikit.business.session.extension.ExerciseShareAttachment;
import com.netease.nim.uikit.business.session.extension.HelpShareAttachment;
import com.netease.nim.uikit.business.session.extension.LocationShareAttachment;
import com.netease.nim.uikit.business.session.extension.MineShareAttachment;
import com.netease.nim.uikit.business.session.extension.RouteShareAttachment;
import com.netease.nim.uikit.business.session.extension.TopicShareAttachment;
import com.netease.nim.uikit.business.session.extension.TravelsShareAttachment;
import com.netease.nim.uikit.business.session.extension.VideoCostAttachment;
import com.netease.nim.uikit.business.session.extension.VideoVoteAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Session set-up of the app (custom message parsing, their views, the location provider) and the
 * entry points that open a P2P or team chat.
 */
public class SessionHelper {

    /** Called once when the application starts. */
    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());
        registerViewHolders();
    }

    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(MineShareAttachment.class, MineShareMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ExerciseShareAttachment.class, ExerciseShareMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RouteShareAttachment.class, RouteShareMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TravelsShareAttachment.class, TravelsShareMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ExerciseCostAttachment.class, ExerciseCostMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(VideoCostAttachment.class, VideoShareCostMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ClubShareAttachment.class, ClubShareMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TopicShareAttachment.class, TopicShareMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LocationShareAttachment.class, LocationShareMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(VideoVoteAttachment.class, VideoVoteMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HelpShareAttachment.class, HelpShareMsgViewHolder.class);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }
}
