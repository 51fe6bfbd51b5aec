/*
 * Renders a chat message carrying LocationChatMessageContent as a fixed placeholder map image
 * above an address bar, and opens a map at the message's coordinates when the image is tapped.
 * onBind sizes both views from the same computed bounds, so the address bar always matches the
 * image width. A tap on the image runs through onClick to preview.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.yueyexia.app.R;

import app.chat.kit.annotation.AutoRegister;
import app.chat.kit.annotation.ContentType;

@AutoRegister
@ContentType(LocationChatMessageContent.class)
public class LocationMessageContentViewHolder extends CollectMessageContentViewholder {
    @BindView(R.id.message_item_location_image)
    public MsgThumbImageView mapView;
    @BindView(R.id.message_item_location_address)
    public TextView addressText;

    public LocationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        LocationChatMessageContent content = (LocationChatMessageContent) message.message.content;
        addressText.setText(content.getFullAddress());
        int width;
        int height;
        // 设置显示图片大小
        width = (int) (ScreenUtil.screenWidth * 0.5);
        int[] bounds = ImageUtil.getBoundWithLength(width,
                R.drawable.nim_location_new_bk,
                true);
        // Both views below are resized from these returned values, so bounds must hold the width
        // at index 0 and the height at index 1.
        width = bounds[0];
        height = bounds[1];
        // 更新地图大小
        mapView.getLayoutParams().width = width;
        mapView.getLayoutParams().height = height;

        // 更新地址bar大小
        addressText.getLayoutParams().width = width;
        // The address bar takes 38% of the image height, truncated by the int cast: a height of
        // 300 gives 114.
        addressText.getLayoutParams().height = (int) (height * 0.38);

        // 载入图片
        mapView.loadAsResource(
                R.drawable.nim_location_new_bk,
                R.drawable.nim_message_item_round_bg
        );
    }

    private void preview() {
        LocationChatMessageContent content = (LocationChatMessageContent) message.message.content;
        // Without a registered location provider the tap does nothing. The provider gets longitude
        // before latitude, followed by the full address.
        if (NimUIKitImpl.getLocationProvider() != null) {
            NimUIKitImpl.getLocationProvider().openMap(getActivity(), content.getLng(), content.getLat(), content.getFullAddress());
        }
    }

    @OnClick({R.id.message_item_location_image})
    public void onClick(View view) {
        preview();
    }

    public static int LayoutRes() {
        return R.layout.nim_message_item_location;
    }
}
