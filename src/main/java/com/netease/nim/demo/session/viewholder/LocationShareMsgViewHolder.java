/*
 * Renders a location message as a bundled background image sized from the screen width, with the
 * full address text below it, and opens a map on tap. bindContentView sizes both views from one
 * computed bound, so the address strip stays in proportion to the image. The image is a fixed
 * drawable, not a map of the coordinates. On tap, the longitude, latitude and address go to
 * whatever location provider NimUIKitImpl has registered.
 */
package com.netease.nim.demo.session.viewholder;

import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.extension.LocationShareAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 地址 Holder
 */

public class LocationShareMsgViewHolder extends MsgViewHolderBase {
    public TextView addressText;
    public MsgThumbImageView mapView;

    /**
     * The cast truncates the result. For example, a screen width of 1080 gives 540, and 1081 gives
     * 540 too.
     */
    public static int getLocationDefEdge() {
        // 取屏幕宽度的一半为显示缩略图的默认边长
        int min = (int) (ScreenUtil.screenWidth * 0.5);
        return min;
    }

    public LocationShareMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_location;
    }

    @Override
    public void inflateContentView() {
        mapView = (MsgThumbImageView) view.findViewById(R.id.message_item_location_image);
        addressText = (TextView) view.findViewById(R.id.message_item_location_address);
    }

    @Override
    public void bindContentView() {
        LocationShareAttachment attachment = (LocationShareAttachment) message.getAttachment();
        addressText.setText(attachment.getFullAddress());

        // The bound comes from the default edge and the background drawable. Index 0 is used as
        // the width and index 1 as the height.
        int[] bounds = ImageUtil.getBoundWithLength(getLocationDefEdge(), R.drawable.nim_location_new_bk, true);
        int width = bounds[0];
        int height = bounds[1];

        setLayoutParams(width, height, mapView);
        // The address view gets the same width and 38% of the image height, truncated. For
        // example, a height of 401 gives 152.38, which becomes 152.
        setLayoutParams(width, (int) (height * 0.38), addressText);
        mapView.loadAsResource(R.drawable.nim_location_new_bk, R.drawable.nim_message_item_round_bg);
    }

    @Override
    public void onItemClick() {
        // If no location provider is registered, a tap does nothing. The attachment is read again
        // from the message here instead of from a cached field.
        if (NimUIKitImpl.getLocationProvider() != null) {
            LocationShareAttachment attachment = (LocationShareAttachment) message.getAttachment();
            NimUIKitImpl.getLocationProvider().openMap(context, attachment.getLng(),
                    attachment.getLat(), attachment.getFullAddress());
        }
    }
}
