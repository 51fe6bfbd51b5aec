/*
 * Shows a shared route as a card with a title, a remark and a cover image, and opens the route
 * detail screen with the route's id and motion name when tapped. onBind fills the card and also
 * sets a click listener on the whole item. preview does the same navigation for the share area.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.wildfire.chat.message.content.RouteChatMessageContent;
import com.lqr.emoji.R;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;

import app.chat.kit.annotation.AutoRegister;
import app.chat.kit.annotation.ContentType;
import chat.media.ImageLoader2;
import app.util.AppUtils;

@AutoRegister
@ContentType(RouteChatMessageContent.class)
public class RouteChatMessageContentViewHolder extends CollectMessageContentViewholder {

    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(com.yueyexia.app.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.yueyexia.app.R.id.tv_content)
    public TextView tvContent;

    public RouteChatMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        RouteChatMessageContent content = (RouteChatMessageContent) message.message.content;
        // The shared description string is the fallback when the route carries no remark, so a
        // null or empty remark still shows text.
        String defaultDesc = getActivity().getString(com.yueyexia.app.R.string.share_content);
        tvTitle.setText("轨迹分享" + " - " + content.getMotionName());
        tvContent.setText(TextUtils.isEmpty(content.getRemark()) ? defaultDesc : content.getRemark());
        // The image URL is first passed through AppUtils.cropImageToScreen and then loaded into
        // imageView.
        ImageLoader2.loadImageFromView(itemView, AppUtils.cropImageToScreen(content.getImgUrl()), imageView);

        // The lambda captures the content from this bind, so each rebind replaces the listener
        // with one for the new message.
        itemView.setOnClickListener(v -> {
            RouteDetailActivity.startRouteDetail(getActivity(), content.getId(),content.getMotionName());
        });
    }


    @OnClick({com.yueyexia.app.R.id.rl_mine_share})
    public void preview() {
        // Opens the same detail screen as the item click, using the route id and motion name read
        // from the message field.
        RouteDetailActivity.startRouteDetail(getActivity(), ((RouteChatMessageContent) message.message.content).getId(),((RouteChatMessageContent) message.message.content).getMotionName());

    }

    public static int SendLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_send;
    }

    public static int ReceiveLayoutRes() {
        return com.yueyexia.app.R.layout.conversation_item_share_receive;
    }
}
