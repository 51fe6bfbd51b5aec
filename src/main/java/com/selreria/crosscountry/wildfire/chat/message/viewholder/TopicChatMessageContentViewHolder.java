/*
 * Shows a shared topic as a card and opens the topic detail screen by topic id when the card or
 * its share area is tapped. Unlike the route and travels holders, it extends
 * NormalMessageContentViewHolder and loads the cover URL without cropping it.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.wildfire.chat.message.content.TopicChatMessageContent;
import com.lqr.emoji.R;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.conversation.message.viewholder.NormalMessageContentViewHolder;

import app.chat.kit.annotation.AutoRegister;
import app.chat.kit.annotation.ContentType;
import chat.media.ImageLoader2;

@AutoRegister
@ContentType(TopicChatMessageContent.class)
public class TopicChatMessageContentViewHolder extends NormalMessageContentViewHolder {

    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(com.yueyexia.app.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.yueyexia.app.R.id.tv_content)
    public TextView tvContent;

    public TopicChatMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        TopicChatMessageContent content = (TopicChatMessageContent) message.message.content;
        String defaultDesc = getActivity().getString(com.yueyexia.app.R.string.share_content);
        tvTitle.setText("话题分享-"+content.getTopicName());
        // The body is always the shared description string. The topic supplies only the title
        // suffix, the cover and the id.
        tvContent.setText(defaultDesc);
        ImageLoader2.loadImageFromView(itemView, content.getCoverImgUrl(), imageView);

        // Tapping anywhere on the item opens the detail screen for the topic captured at this
        // bind.
        itemView.setOnClickListener(v -> {
            TopicDetailActivity.start(getActivity(),content.getId());
        });
    }


    @OnClick({com.yueyexia.app.R.id.rl_mine_share})
    public void preview() {
        // Performs the same navigation as the item click, reading the content again from the
        // message field.
        TopicDetailActivity.start(getActivity(),((TopicChatMessageContent) message.message.content).getId());

    }

    public static int SendLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_send;
    }

    public static int ReceiveLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_receive;
    }
}
