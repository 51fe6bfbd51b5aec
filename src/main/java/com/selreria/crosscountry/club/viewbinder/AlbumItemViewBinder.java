/*
 * Binds one club album entry into a list row. onCreateViewHolder inflates the row layout, and the
 * holder's constructor fills its view fields. onBindViewHolder then loads the cover image, writes
 * the album name and the added time, and sets a click that opens the album detail screen for that
 * album's id, started from the activity passed to the constructor.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.ClubAlbumInfo;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import calendar.ui.util.DateUtils;
import app.comment.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.drakeet.multitype.ItemViewBinder;

public class AlbumItemViewBinder extends ItemViewBinder<ClubAlbumInfo, AlbumItemViewBinder.AlbumItemViewHolder> {

    public Activity activity;

    public AlbumItemViewBinder(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onBindViewHolder(@NonNull final AlbumItemViewHolder holder, @NonNull final ClubAlbumInfo item) {

        // Crops the cover to fill the view, then rounds its corners by 4 dp converted to pixels,
        // with a margin of 0.
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPxWithApp(4.0F), 0));
        // Loads through the application instance rather than the activity, and shows the default
        // album cover when loading fails.
        Glide.with(MyApplication.getInstance())
                .load(item.getAlbumCoverImgUrl())
                .apply(RequestOptions.bitmapTransform(transformation)
                        .error(R.drawable.img_club_album_default_cover))
                .into(holder.ivAlbumCover);
        holder.tvClubAlbumName.setText(item.getAlbumName());
        // The view named for a count shows the formatted add time, not a number.
        holder.tvClubAlbumNum.setText(DateUtils.formatDotDate(item.getAddTime()));

        // The listener is set again on every bind, so a recycled row opens the album it now shows.
        holder.itemView.setOnClickListener(v -> ClubAlbumDetailActivity.startAlbumDetail(activity,item.getId()));
    }

    @NonNull
    @Override
    public AlbumItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_album, parent, false);
        return new AlbumItemViewHolder(root);
    }

    class AlbumItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_album_cover)
        public ImageView ivAlbumCover;
        @BindView(R.id.tv_club_album_name)
        public TextView tvClubAlbumName;
        @BindView(R.id.tv_club_album_num)
        public TextView tvClubAlbumNum;

        public AlbumItemViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

    }
}
