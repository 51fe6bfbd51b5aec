/*
 * Shows one avatar per row in a multitype list of album users, taking a UserInfo for each item. A
 * userID of 0 marks a placeholder that shows a fixed more-users icon. Any other id loads the
 * user's image URL through Glide. The first row gets a 9dp left inset. Every other row resets its
 * padding to zero, because a recycled holder may still carry the first row's padding.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.utils.DensityUtils;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubAlbumUserHeadViewBinder extends ItemViewBinder {
    private Activity activity;


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        bindUserHead((ClubAlbumUserHeadViewHolder) holder, (ColumnItemListRes.UserInfo) o);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public ClubAlbumUserHeadViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    protected ClubAlbumUserHeadViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_album_user_head, parent, false);
        return new ClubAlbumUserHeadViewHolder(rootView);
    }

    protected void bindUserHead(@NonNull ClubAlbumUserHeadViewHolder holder, @NonNull ColumnItemListRes.UserInfo data) {

        // Any nonzero id, negative ones too, takes the Glide branch.
        if (data.userID==0){
            holder.ivUserHead.setImageResource(R.drawable.icon_album_more_user_head);
        }else {
            // Glide is given the application context, so the request follows the application's
            // lifecycle and not the activity's.
            Glide.with(MyApplication.getInstance()).load(data.userImgUrl).into(holder.ivUserHead);
        }

        // getAdapterPosition returns NO_POSITION (-1) for a detached holder, and that case falls
        // into the zero-padding branch.
        if (holder.getAdapterPosition()==0){
            holder.itemView.setPadding(DensityUtils.dp2px(9.0F),0,0,0);
        }else {
            holder.itemView.setPadding(0,0,0,0);
        }

        holder.itemView.setOnClickListener(v -> {
            if (data.userID>0){
            }
        });
    }


    class ClubAlbumUserHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        HeadImageView ivUserHead;

        public ClubAlbumUserHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
