/*
 * Shows the users who praised a travel entry as a row of avatars, capped at seven plus a trailing
 * "more" icon. setPraiseUsers replaces the list and redraws. getItemCount and onBindViewHolder
 * both use the threshold of seven to decide whether the last slot is the "more" icon. Tapping an
 * avatar opens MyCreateActivity for that user's id, while tapping the "more" icon does nothing.
 */
package com.selreria.crosscountry.travels.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.TravelsDetailPraiseRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;

import java.util.List;

public class TravelsDetailPraiseUserAdapter extends RecyclerView.Adapter<TravelsDetailPraiseUserAdapter.TravelsDetailPraiseUserViewHolder> {
    public List<TravelsDetailPraiseRes> praiseUsers;
    public LayoutInflater inflater;
    public Activity activity;

    public TravelsDetailPraiseUserAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setPraiseUsers(List<TravelsDetailPraiseRes> praiseUsers) {
        this.praiseUsers = praiseUsers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is null until setPraiseUsers is called, which gives an empty row.
        if (praiseUsers == null) {
            return 0;
        }

        // seven or more users: show seven avatars plus a trailing "more" item
        return praiseUsers.size() >= 7 ? 8 : praiseUsers.size();
    }

    @NonNull
    @Override
    public TravelsDetailPraiseUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_travels_praise_user, viewGroup, false);
        return new TravelsDetailPraiseUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TravelsDetailPraiseUserViewHolder holder, int i) {
        // Example: with 10 users getItemCount is 8, so positions 0 to 6 load the first seven
        // avatars and position 7 shows the "more" drawable; with 5 users all five positions load
        // avatars.
        if (praiseUsers.size() < 7) {
            holder.head.loadAvatar(praiseUsers.get(i).imgUrl);
        } else {
            if (i == 7) {
                ImageLoader2.loadImage(activity, R.drawable.icon_travels_praise_more, holder.head);
            } else {
                holder.head.loadAvatar(praiseUsers.get(i).imgUrl);
            }
        }
        holder.head.setOnClickListener(v -> {
            // With exactly seven users, index 7 is past the end of the list, so this early return
            // keeps a tap on the "more" icon from reading praiseUsers out of range.
            if (praiseUsers.size() >= 7 && i == 7) {
                return;
            }
            MyCreateActivity.start(activity, 0, praiseUsers.get(i).userID);
        });
    }

    public class TravelsDetailPraiseUserViewHolder extends RecyclerView.ViewHolder {
        public TravelsDetailPraiseUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.hv_head)
        public HeadImageView head;
    }

}
