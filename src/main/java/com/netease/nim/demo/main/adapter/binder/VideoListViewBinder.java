package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import app.comment.DistanceFormatter;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import app.util.AppUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A travels post in a list as a card: first picture or video frame, title, author and praise.
 * Tapping the card opens the post.
 */
public class VideoListViewBinder extends ItemViewBinder<HomeTravelsRes, VideoListViewBinder.VideoListViewHolder> {

    public final Activity mActivity;

    public VideoListViewBinder(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Holder of a travels card that can be praised: praise() asks the server and, once it
     * answers, flips the state and count shown by setFollowStatus().
     */
    public abstract static class BaseTravelsViewHolder extends RecyclerView.ViewHolder {

        public boolean isPraising;

        public BaseTravelsViewHolder(View itemView) {
            super(itemView);
        }

        @NonNull
        public abstract ImageView getAnimationImageView();

        public abstract void setFollowStatus(HomeTravelsRes item);

        public void praise(HomeTravelsRes item) {
            if (item == null || isPraising) {
                return;
            }
            isPraising = true;
            TravelsFollowReq req = new TravelsFollowReq();
            req.setTravelsID(item.id);
            req.setType(item.praiseStatus == 1 ? 0 : 1);
            HttpPost.postJson(this, "https://api.travels.example/v17/Travels/AddPraise", GsonUtils.toJson3(req), new SimpleCallback() {
                @Override
                public void onSuccess(int state) {
                    isPraising = false;
                    if (item.praiseStatus == 1) {
                        item.praiseStatus = 0;
                        item.praiseCount = Math.max(0, item.praiseCount - 1);
                    } else {
                        item.praiseStatus = 1;
                        item.praiseCount++;
                    }
                    setFollowStatus(item);
                }

                @Override
                public void onError(int code, String msg, Throwable e) {
                    isPraising = false;
                    AppUtils.showErrorToast(msg);
                }
            });
        }
    }

    public class VideoListViewHolder extends BaseTravelsViewHolder {
        public final ImageView ivColumnCover;
        public final ImageView ivColumnVideoIcon;
        public final TextView tvColumnTitle;
        public final HeadImageView ivPushHead;
        public final TextView tvColumnPushName;
        public final TextView tvColumnPraise;
        public final ImageView ivPraseStatus;

        public VideoListViewHolder(View view) {
            super(view);
            ivColumnCover = view.findViewById(R.id.iv_column_cover);
            ivColumnVideoIcon = view.findViewById(R.id.iv_column_video_icon);
            tvColumnTitle = view.findViewById(R.id.tv_column_title);
            ivPushHead = view.findViewById(R.id.iv_push_head);
            tvColumnPushName = view.findViewById(R.id.tv_column_push_name);
            tvColumnPraise = view.findViewById(R.id.tv_column_praise);
            ivPraseStatus = view.findViewById(R.id.iv_praise_selected);
        }

        @NonNull
        @Override
        public ImageView getAnimationImageView() {
            return ivPraseStatus;
        }

        @Override
        public void setFollowStatus(HomeTravelsRes item) {
            tvColumnPraise.setText(DistanceFormatter.format(item.praiseCount));
            ivPraseStatus.setImageResource(item.praiseStatus == 1
                    ? R.drawable.icon_travels_praise_selected : R.drawable.icon_home_travels_praise);
        }
    }

    @NonNull
    @Override
    protected VideoListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VideoListViewHolder(inflater.inflate(R.layout.item_home_video, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VideoListViewHolder holder, @NonNull HomeTravelsRes item) {
        String title = !TextUtils.isEmpty(item.travelsName) ? item.travelsName : item.summarize;
        holder.tvColumnTitle.setText(title);
        holder.ivPushHead.loadAvatar(item.userImgUrl);
        holder.tvColumnPushName.setText(item.userName);
        holder.setFollowStatus(item);
        boolean video = item.listResource != null && !item.listResource.isEmpty()
                && item.listResource.get(0).getFlag() == 2;
        holder.ivColumnVideoIcon.setVisibility(video ? View.VISIBLE : View.GONE);
        String cover = item.coverImgUrl;
        if (TextUtils.isEmpty(cover) && item.listResource != null && !item.listResource.isEmpty()) {
            cover = video ? item.listResource.get(0).getThumFileName() : item.listResource.get(0).getFileName();
        }
        Glide.with(MyApplication.getInstance()).load(cover)
                .apply(RequestOptions.placeholderOf(R.drawable.default_image_res_grey).error(R.drawable.default_image_res_grey))
                .into(holder.ivColumnCover);
        holder.itemView.setOnClickListener(v -> TravelsDetailsActivity.start5(mActivity, item.id, item.journalType == 1 ? 1 : 0));
        holder.ivPushHead.setOnClickListener(v -> MyCreateActivity.start(mActivity, 0, item.userID));
        View.OnClickListener praise = v -> {
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start(mActivity);
                return;
            }
            holder.praise(item);
        };
        holder.ivPraseStatus.setOnClickListener(praise);
        holder.tvColumnPraise.setOnClickListener(praise);
    }
}
