/*
 * Shows each RouteTag as a sound row. The holder fills in the first resource's length, remark and
 * coordinates. A tap on the row opens the detail screen, and a tap on the sound area posts a
 * RouteTagEvent through EventBus. A partial rebind with a payload does not refresh any data; it
 * only steps the row's image through three frames. That stepping happens only after setLengthUnit
 * has set a non-empty value. As in the photo binder, context is static and must be an Activity for
 * the click cast.
 */
package com.selreria.crosscountry.route.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.route.ui.RouteResourceDetailActivity;
import com.yueyexia.app.R;

import app.route.event.RouteTagEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RouteSoundListViewBinder extends ItemViewBinder<RouteTag, RouteSoundListViewBinder.ViewHolder> {

    public static Context context;
    public List<RouteTag> tags;
    public String name;
    /**
     * One counter for all rows of this binder. It goes up by one on every payload bind, and its
     * value mod 3 picks the frame.
     */
    public int iconIndex = 0;
    public String lengthUnit;

    public RouteSoundListViewBinder(Context context, List<RouteTag> tags, String name) {
        this.context = context;
        this.tags = tags;
        this.name = name;
    }

    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RouteTag item) {
        holder.bindData(item);
        // getPosition runs when the row is tapped, and its result indexes tags, which should
        // follow the list's item order.
        holder.itemView.setOnClickListener(view -> RouteResourceDetailActivity.start4((Activity) context, tags, getPosition(holder), name));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View view = inflater.inflate(R.layout.item_route_new_sound_tag, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RouteTag RouteTag, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. The base class sends that to the two-argument
        // onBindViewHolder above.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, RouteTag, payloads);
        } else {
            // partial update: cycle through the sound animation frames
            if (!TextUtils.isEmpty(lengthUnit)) {
                // The counter is post-incremented, so binds with iconIndex 0, 1, 2, 3 show frames
                // 1, 2, 3, 1. Once the int overflows, the index is negative, the remainder is
                // negative, and setSoundIcon falls through to its default icon.
                holder.setSoundIcon((iconIndex++) % 3);
            }
            // When lengthUnit is exactly 1 followed by the double-prime sign, the frame set just
            // above is replaced by the plain sound icon.
            if (!TextUtils.isEmpty(lengthUnit) && lengthUnit.equals("1\u2033")) {
                holder.ivImage.setImageResource(R.drawable.icon_sound);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_tag_lat)
        public TextView tvTagLat;
        @BindView(R.id.tv_tag_lng)
        public TextView tvTagLng;
        @BindView(R.id.tv_tag_remark)
        public TextView tvTagRemark;
        @BindView(R.id.iv_image)
        public ImageView ivImage;
        @BindView(R.id.tv_sound_length)
        public TextView tvSoundLength;

        /**
         * Remembered so that the sound click can post the tag bound to this row.
         */
        public RouteTag tag;
        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the first resource is used. Its length gets a double prime appended, so a length of
         * 5 shows as 5″. With a null or empty list, the length and remark keep what an earlier
         * bind of this recycled holder set.
         */
        public void bindData(RouteTag item) {
            this.tag = item;
            List<VideoInfo> listMotionTagResource = item.listMotionTagResource;
            if (listMotionTagResource != null && !listMotionTagResource.isEmpty()) {
                tvSoundLength.setText(String.valueOf(item.listMotionTagResource.get(0).getLength() + "\u2033"));
                if (TextUtils.isEmpty(item.listMotionTagResource.get(0).getDescription())) {
                    tvTagRemark.setVisibility(View.GONE);
                } else {
                    tvTagRemark.setVisibility(View.VISIBLE);
                    tvTagRemark.setText(item.listMotionTagResource.get(0).getDescription());

                }

            }
            // Six-decimal rounding in the default locale, for example 120.1234567 becomes
            // 120.123457.
            tvTagLat.setText(String.format("纬度:%.6f", item.lat));
            tvTagLng.setText(String.format("经度:%.6f", item.lng));
        }


        @OnClick(R.id.ll_sound)
        public void onClick() {
            // Posts the tag together with the holder's current position, which lets a receiver
            // tell which row asked for playback.
            EventBus.getDefault().post(new RouteTagEvent(tag, getPosition()));
        }

        /**
         * Values 0, 1 and 2 pick the three frames, and any other value, negative ones included,
         * shows the idle icon.
         */
        public void setSoundIcon(int iconIndex) {

            switch (iconIndex) {
                case 0:
                    ivImage.setImageResource(R.drawable.icon_sound_1);
                    break;
                case 1:
                    ivImage.setImageResource(R.drawable.icon_sound_2);
                    break;
                case 2:
                    ivImage.setImageResource(R.drawable.icon_sound_3);
                    break;
                default:
                    ivImage.setImageResource(R.drawable.icon_sound);
                    break;
            }
        }
    }

}
