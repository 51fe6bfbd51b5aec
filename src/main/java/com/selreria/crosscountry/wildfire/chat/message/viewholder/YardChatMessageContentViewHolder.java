/*
 * Renders a shared venue message as a card with an image, a title and a summary. Tapping the card
 * opens the venue detail screen. onBind reads the YardChatMessageContent, while preview reads the
 * id through the inherited message field, so a tap uses whichever message was bound last. Send and
 * receive use separate share layouts.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.wildfire.chat.message.content.YardChatMessageContent;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.lqr.emoji.R;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

import app.chat.kit.annotation.ContentViewHolder;
import app.chat.kit.annotation.ContentType;
import chat.media.ImageLoader2;
import app.util.AppUtils;

@ContentViewHolder
@ContentType(YardChatMessageContent.class)
public class YardChatMessageContentViewHolder extends CollectMessageContentViewholder {

    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(com.yueyexia.app.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.yueyexia.app.R.id.tv_content)
    public TextView tvContent;

    public YardChatMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter holder, View itemView) {
        super(fragment, holder, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        YardChatMessageContent content = (YardChatMessageContent) message.message.content;
        // This string resource is the fallback text, used only when the content's summary is null
        // or empty.
        String sumrry = getActivity().getString(com.yueyexia.app.R.string.share_content);
        // The title is a fixed prefix followed by the place name. A null name appends the text
        // "null" through string concatenation.
        tvTitle.setText("场地分享 - "+content.getPlaceName());
        tvContent.setText(!TextUtils.isEmpty(content.getSummary()) ? content.getSummary() : sumrry);
        // The share image URL passes through AppUtils.cropImageToScreen before ImageLoader2 loads
        // it into imageView, with itemView also passed in.
        ImageLoader2.loadImageFromView(itemView,AppUtils.cropImageToScreen(content.getShareImgUrl()),imageView);
    }

    @OnClick(com.yueyexia.app.R.id.rl_mine_share)
    public void preview() {
        // start6 receives the activity and the content id. The cast throws if the bound message
        // holds another content type.
        YardDetailTestActivity.start6(getActivity(), ((YardChatMessageContent) message.message.content).getId());
    }

    public static int SendLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_send;
    }

    public static int ReceiveLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_receive;
    }

}
