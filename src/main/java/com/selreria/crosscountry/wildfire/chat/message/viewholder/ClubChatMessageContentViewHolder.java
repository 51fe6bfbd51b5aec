package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.wildfire.chat.message.content.ClubChatMessageContent;
import com.lqr.emoji.R;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

import app.chat.kit.annotation.AutoRegister;
import app.chat.kit.annotation.ContentType;
import chat.media.ImageLoader2;
import app.util.AppUtils;

/**
 * Share card for a club, in the layouts of the other share cards. A tap on rl_mine_share opens
 * the club's detail screen.
 */
@AutoRegister
@ContentType(ClubChatMessageContent.class)
public class ClubChatMessageContentViewHolder extends CollectMessageContentViewholder {

    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(com.yueyexia.app.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.yueyexia.app.R.id.tv_content)
    public TextView tvContent;

    public ClubChatMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        ClubChatMessageContent content = (ClubChatMessageContent) message.message.content;
        String defaultDesc = getActivity().getString(com.yueyexia.app.R.string.share_content);
        tvTitle.setText("俱乐部分享 - " + content.getClubName());
        tvContent.setText(TextUtils.isEmpty(content.getIntroduce()) ? defaultDesc : content.getIntroduce());
        ImageLoader2.loadImageFromView(itemView, AppUtils.cropImageToScreen(content.getLogoImgUrl()), imageView);
    }

    @OnClick({com.yueyexia.app.R.id.rl_mine_share})
    public void preview() {
        ClubDetailActivity.startDefault(getActivity(), ((ClubChatMessageContent) message.message.content).getId());
    }

    public static int SendLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_send;
    }

    public static int ReceiveLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_receive;
    }
}
