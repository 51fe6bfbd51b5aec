/*
 * Supplies the add-album tile in a multitype list of club albums. The tile is inflated from its
 * own layout, and binding decides whether the more icon shows and wires two taps. Tapping the tile
 * opens album creation for the club. Tapping the icon opens the full album list for the club and
 * userId. The activity and club id come from the constructor. userId is read only when the icon is
 * tapped, so it stays 0 until setUserId is called.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.club.activity.ClubAlbumListActivity;
import com.selreria.crosscountry.club.activity.ClubCreateAlbumActivity;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubAddAlbumViewBinder extends ItemViewBinder {
    private Activity activity;
    private int clubId;
    private int userId;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        // The item must be a String or the cast throws ClassCastException, and its value is not
        // used.
        bindAddAlbumItem((ClubAddAlbumViewHolder) holder, (String) o);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ClubAddAlbumViewBinder(Activity activity, int clubId) {
        this.activity = activity;
        this.clubId = clubId;
    }

    @NonNull
    protected ClubAddAlbumViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_club_detail_album_add, parent, false);
        return new ClubAddAlbumViewHolder(rootView);
    }

    protected void bindAddAlbumItem(@NonNull ClubAddAlbumViewHolder holder, @NonNull String data) {
        // The count covers every row in the adapter, this tile included. With 7 rows the icon
        // shows, and with 6 it stays gone.
        int albumCount = getAdapter().getItemCount();

        holder.ivClubAlbumMore.setVisibility(albumCount > 6 ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> ClubCreateAlbumActivity.start(activity, clubId));
        holder.ivClubAlbumMore.setOnClickListener(v -> ClubAlbumListActivity.start(activity, clubId, userId));
    }


    class ClubAddAlbumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_club_album_more)
        ImageView ivClubAlbumMore;

        public ClubAddAlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
