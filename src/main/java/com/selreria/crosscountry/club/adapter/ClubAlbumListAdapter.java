/*
 * Shows a club's albums as a RecyclerView list and sends taps to the album creation, login or
 * album detail screens. setAlbums replaces the list and redraws every row. onBindViewHolder fills
 * each row's cover, image count and name from the album at its position, and sets a click listener
 * for that row. When createMode is on, position 0 acts as a create-album entry: it shows a fixed
 * icon, hides the count, and its tap checks login and addPermission before opening the create
 * screen. Position 0 still reads the list's first album for its count and name text.
 */
package com.selreria.crosscountry.club.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import chat.media.ImageLoader2;

import app.util.AppUtils;
import app.comment.StatisticsTracker;

import com.selreria.crosscountry.bean.ClubAlbumListRes;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import java.util.List;

public class ClubAlbumListAdapter extends RecyclerView.Adapter<ClubAlbumListAdapter.ClubAlbumListHolder> {
    /**
     * Null until setAlbums is called, and getItemCount reports 0 while it is null.
     */
    public List<ClubAlbumListRes> albums;//相册集合
    public Context context;
    public int clubId;
    //创建模式
    public boolean createMode = true;
    //是否有添加权限
    public boolean addPermission;

    public ClubAlbumListAdapter(Context context , int clubId , boolean createMode){
        this.context = context;
        this.clubId = clubId;
        this.createMode = createMode;
    }

    public void setAddPermission(boolean addPermission) {
        this.addPermission = addPermission;
    }

    public boolean getAddPermission(){
        return addPermission;
    }

    @Override
    public int getItemCount() {
        if (albums == null) {
            return 0;
        }else{
            return albums.size();
        }
    }

    public void setAlbums(List<ClubAlbumListRes> albums){
        this.albums = albums;
        // Refreshes the whole list, so even a single changed album rebinds every visible row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClubAlbumListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_album_list, parent, false);
        return new ClubAlbumListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubAlbumListHolder holder, int position) {
        ClubAlbumListRes album = albums.get(position);
        if (position == 0 ){
            if (createMode){
                holder.albumCover.setImageResource(R.drawable.icon_create_album);
                holder.albumCount.setVisibility(View.GONE);
            }else{
                ImageLoader2.loadRoundedImage(context,album.getAlbumCoverImgUrl(),14,holder.albumCover);
                holder.albumCount.setVisibility(View.VISIBLE);
            }
        }else {
            ImageLoader2.loadRoundedImage(context,album.getAlbumCoverImgUrl(),14,holder.albumCover);
            holder.albumCount.setVisibility(View.VISIBLE);
        }
        // The text is the image count followed by 张, so 12 gives "12张". It is set even when create
        // mode hides the view.
        holder.albumCount.setText(album.getImgCount()+"张");
        // Calls equals on the name, so a null name throws here. An empty name uses INVISIBLE,
        // which keeps the label's space in the row.
        if(album.getAlbumName().equals("")){
            holder.albumName.setVisibility(View.INVISIBLE);
        }else{
            holder.albumName.setVisibility(View.VISIBLE);
            holder.albumName.setText(album.getAlbumName());
        }
        //条目点击
        holder.itemView.setOnClickListener((v)->{
            if (createMode){
                if (position == 0) {//第一个条目为创建相册
                    if (!MyApplication.getInstance().isLogin()){
                        // The context is cast to Activity for every screen start, so the adapter
                        // must be built with an Activity context.
                        LoginActivity.start((Activity)context);
                    }else {
                        if (!addPermission) {
                            AppUtils.showToast("您没有添加相册权限");
                        }else{
                            ClubCreateAlbumActivity.startCreate((Activity)context,clubId);
                            // The event is recorded only after the create screen has been started,
                            // and only for users who are logged in and allowed to add albums.
                            StatisticsTracker.onEvent("club_album_cre_PE");
                        }
                    }
                }else {
                    ClubAlbumDetailActivity.startDetail((Activity)context,album.getId());
                }
            }else {
                ClubAlbumDetailActivity.startDetail((Activity)context,album.getId());
            }
        });
    }


    public class ClubAlbumListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_album_cover)
        public ImageView albumCover;
        @BindView(R.id.tv_album_count)
        public TextView albumCount;
        @BindView(R.id.tv_album_name)
        public TextView albumName;

        public ClubAlbumListHolder(View inflate) {
            super(inflate);
            // Fills the three @BindView fields from this row's view.
            ButterKnife.bind(this,inflate);
        }
    }
}
