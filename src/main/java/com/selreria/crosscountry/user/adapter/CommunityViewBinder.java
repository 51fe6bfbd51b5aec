/*
 * Shows one community per list row. It inflates the row layout, fills the avatar, name,
 * introduction and member count from a CommunityListRes, and turns a tap on the row into a sticky
 * event bus post carrying that row's item. The list library calls onCreateViewHolder and then
 * onBindViewHolder, and both forward to helpers that subclasses can override.
 */
package com.selreria.crosscountry.user.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.user.event.ItemClickEvent;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class CommunityViewBinder extends ItemViewBinder<CommunityListRes, CommunityViewBinder.ViewHolder> {
    /**
     * Used only as the Glide request context for avatar loads.
     */
    private Context context;

    public CommunityViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected CommunityViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }


    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_global_community, parent, false);
        return new CommunityViewBinder.ViewHolder(view);
    }

    protected void bindData(@NonNull CommunityViewBinder.ViewHolder holder, @NonNull CommunityListRes item) {
        Glide.with(context)
                .load(item.getImgUrl())
                .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.nim_default_img))
                .into(holder.hivAvatar);
        holder.tvName.setText(item.getGroupName());
        holder.tvDesc.setText(item.getIntroduce());
        // Appends the member suffix to the count, so 12 becomes "12人"; the fixed locale keeps the
        // digit format the same whatever the device settings.
        holder.tvPeopleNum.setText(String.format(Locale.CHINA, "%d人", item.getUserCount()));
        holder.baseLayout.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it follows
            // moves; NO_POSITION means the row is being removed or is not laid out yet, and the
            // tap is ignored.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the item at that position from the adapter's current list, not the item that
            // was bound.
            Object lineDetail = getAdapter().getItems().get(position);
            // Sticky posting keeps the last event, so a subscriber that registers later still
            // receives it.
            EventBus.getDefault().postSticky(new ItemClickEvent(1, lineDetail));
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommunityListRes item) {
        bindData(holder, item);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_community_layout)
        LinearLayout baseLayout;
        @BindView(R.id.hiv_community_avatar)
        HeadImageView hivAvatar;
        @BindView(R.id.tv_community_name)
        TextView tvName;
        @BindView(R.id.tv_community_desc)
        TextView tvDesc;
        @BindView(R.id.tv_community_people_num)
        TextView tvPeopleNum;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
