/*
 * Shows a list of VideoInfo entries as image tiles in a RecyclerView. setData swaps in the list
 * and redraws everything. Each bound tile loads its picture with Glide and, when tapped, opens
 * VideoImageBrowserActivity with the whole list and the tile's position. Entries with flag 1 load
 * their file name directly and hide the video icon; any other flag loads the thumbnail file name
 * and shows the video icon.
 */
package com.selreria.crosscountry.travels.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class TravelsCommentResAdapter extends RecyclerView.Adapter<TravelsCommentResAdapter.ResHolderView> {
    public Context context;
    public LayoutInflater inflater;
    public List<VideoInfo> videos;

    public TravelsCommentResAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Until setData is called videos is null, so the list shows no items.
        return videos == null ? 0 : videos.size();
    }

    public void setData(List<VideoInfo> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public ResHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params declared on the item's root are not
        // applied.
        View view = inflater.inflate(R.layout.comment_res_item, null);
        return new ResHolderView(view);
    }

    @Override
    public void onBindViewHolder(ResHolderView holder, int position) {
        VideoInfo info = videos.get(position);
        if (info.getFlag() == 1) {
            holder.videoIcon.setVisibility(View.GONE);
            Glide.with(context).load(info.getFileName())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.drawable.default_error))
                    .into(holder.icon);
        } else {
            holder.videoIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(info.getThumFileName())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.drawable.default_error))
                    .into(holder.icon);
        }
        // The lambda captures the position from bind time and passes the adapter's current list,
        // so the browser gets every entry plus the index of the tapped one.
        holder.layout.setOnClickListener(view -> {
            VideoImageBrowserActivity.startBrowser(context, position, videos);
        });
    }

    class ResHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_res_view)
        public FrameLayout layout;
        @BindView(R.id.comment_icon)
        public ImageView icon;
        @BindView(R.id.comment_video_icon)
        public ImageView videoIcon;

        public ResHolderView(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields through ResHolderView_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
