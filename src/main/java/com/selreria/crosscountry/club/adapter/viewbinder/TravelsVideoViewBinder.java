/*
 * Renders one travel entry with video or image media as a row for a multi-type list adapter, and
 * turns taps on that row into screen launches and server requests. onCreateViewHolder inflates the
 * row and links the holder back to this binder. onBindViewHolder fills every view from the model
 * and installs click listeners that capture that model and holder. Praise, pin and delete actions
 * go through static helpers on the holder, which post a JSON request whose callback receives the
 * holder. The showClub and showAlbum flags, fixed by the chosen constructor, decide whether the
 * club and album blocks and the pin option appear.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.comment.CommonUtils;
import app.club.travels.listener.VideoClubSubmitListener;
import app.club.travels.listener.VideoDeleteCallback;
import app.club.travels.listener.VideoExerciseSubmitListener;
import app.club.travels.listener.VideoPraiseCallback;
import app.club.travels.listener.VideoProgressCallback;
import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.request.ClubSetTravelsTopReq;
import com.selreria.crosscountry.bean.request.TravelsDetailsReq;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.column.ui.activity.ColumnDetailActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Every click handler casts context to Activity, so the context passed to any constructor must be
 * an Activity or the first tap throws ClassCastException.
 */
public class TravelsVideoViewBinder extends ItemViewBinder<ExerciseListInfoRes, TravelsVideoViewBinder.TravelsVideoViewHolder> {

    public Context context;
    /**
     * Stays false unless the three-argument constructors set it, so the club block is hidden by
     * default.
     */
    public boolean showClub;
    /**
     * Stays null with the single-argument and album constructors, so code reading it through
     * getListenerOf must allow for null.
     */
    public TravelsChangeListener listener;
    /**
     * Defaults to true, and only the album constructor can turn it off. Turning it off also drops
     * the pin option from the popup and changes how an empty summary is handled.
     */
    public boolean showAlbum = true;

    public TravelsVideoViewBinder(Context context){
        this.context = context;
    }
    public TravelsVideoViewBinder(Context context, TravelsChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }
    public TravelsVideoViewBinder(Context context,boolean showClub, TravelsChangeListener listener) {
        this.context = context;
        this.showClub = showClub;
        this.listener = listener;
    }

    /**
     * 是否显示相册
     */
    public TravelsVideoViewBinder(Context context, boolean showClub, boolean showAlbum) {
        this.context = context;
        this.showClub = showClub;
        this.showAlbum = showAlbum;
    }

    /** Static access to the adapter and listener for the dialog and request callbacks. */
    public static MultiTypeAdapter getAdapterOf(TravelsVideoViewBinder binder) {
        return binder.getAdapter();
    }

    public static MultiTypeAdapter getAdapterFor(TravelsVideoViewBinder binder) {
        return binder.getAdapter();
    }

    public static TravelsChangeListener getListenerOf(TravelsVideoViewBinder binder) {
        return binder.listener;
    }

    @NonNull
    @Override
    public TravelsVideoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and the list attaches
        // the row itself.
        View root = inflater.inflate(R.layout.item_travels_video, parent, false);
        TravelsVideoViewHolder holder= new TravelsVideoViewHolder(root);
        // This back-reference lets holder-side dialogs and request callbacks reach this binder's
        // adapter and listener.
        holder.binder = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TravelsVideoViewHolder holder, @NonNull final ExerciseListInfoRes model) {

        // May be null. The item-click handler below checks for null and empty before using it.
        final List<VideoInfo> videoInfoList = model.getTravelsresourceList();
        holder.layoutMultiImg.setList(videoInfoList);
        holder.layoutMultiImg.setOnItemClickListener(new MultiImageViewLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (videoInfoList == null || videoInfoList.isEmpty()) {
                    return;
                }
                // Example: a list with one entry whose flag is not 2 opens the detail screen. A
                // list of three entries, or one entry with flag 2, opens the media browser at the
                // tapped position with share data.
                if (videoInfoList.size() == 1 && videoInfoList.get(0).getFlag() != 2) {
                    TravelsDetailsActivity.start5((Activity) context, model.getExerciseId(),model.getJournalType());
                } else {
                    ShareBean shareBean = null;
                    if (model != null) {
                        shareBean = new ShareBean();
                        shareBean.setId(model.getExerciseId()).setCouverUrl(model.getCoverImgUrl()).setTitle(StringUtil.firstNotEmpty(model.getActivityName(),model.getSummarize())).setType(1);
                    }
                    VideoImageBrowserActivity.startWithShare(context, position, videoInfoList, shareBean);
                }
            }
        });

        /**相册信息**/
        ImageLoader2.loadImageFromView(holder.itemView, model.getAlbumCoverImgUrl(), holder.albumImg);
        // A summary always wins. With no summary, an album name and showAlbum true, the line shows
        // the image and video count text when media exist, or stays visible but empty when they
        // don't. In every other case the line is hidden.
        if (!TextUtils.isEmpty(model.getSummarize())) {
            holder.tvTravelsSummary.setVisibility(View.VISIBLE);
            holder.tvTravelsSummary.setText(model.getSummarize());
        } else if (!TextUtils.isEmpty(model.getAlbumName()) && showAlbum) {
            if (videoInfoList != null && videoInfoList.size() > 0) {
                holder.tvTravelsSummary.setVisibility(View.VISIBLE);
                holder.tvTravelsSummary.setText(CommonUtils.getPlaceholder(model.getTravelsImgCount(), model.getTravelsVideoCount()));
            } else {
                holder.tvTravelsSummary.setVisibility(View.VISIBLE);
                holder.tvTravelsSummary.setText("");
            }
        } else {
            holder.tvTravelsSummary.setVisibility(View.GONE);
        }

        // Nickname, time, club name and album name are cleared when empty.
        if (!TextUtils.isEmpty(model.getNickName())) {
            holder.tvNickname.setText(model.getNickName());
        } else {
            holder.tvNickname.setText("");
        }
        if (!TextUtils.isEmpty(model.getAddTime())) {
            holder.tvCreateTime.setText(TimeUtil.getTimeShowString(model.getAddTime(), false));
        } else {
            holder.tvCreateTime.setText("");
        }
        if (!TextUtils.isEmpty(model.getClubName())) {
            holder.tvClubName.setText(model.getClubName());
        } else {
            holder.tvClubName.setText("");
        }
        if (!TextUtils.isEmpty(model.getAlbumName())) {
            holder.albumName.setText("来源相册：" + model.getAlbumName());
        } else {
            holder.albumName.setText("");
        }
        if (!TextUtils.isEmpty(model.getAlbumRemark())) {
            holder.albumRemark.setVisibility(View.VISIBLE);
            holder.albumRemark.setText(model.getAlbumRemark());
        } else {
            holder.albumRemark.setVisibility(View.GONE);
        }
        // Only status 1 counts as praised; any other value shows the unselected state.
        if (model.getPraiseStatus() == 1) {
            holder.tvPraiseCount.setSelected(true);
        } else {
            holder.tvPraiseCount.setSelected(false);
        }

        // Only the first column item is shown, and the click listener below also opens that first
        // item.
        if (model.getColumnItems() != null && model.getColumnItems().size() > 0) {
            holder.tvColumn.setVisibility(View.VISIBLE);
            holder.tvColumn.setText(model.getColumnItems().get(0).columnItemName);

        } else {
            holder.tvColumn.setVisibility(View.GONE);
        }

        holder.tvColumn.setOnClickListener(v -> ColumnDetailActivity.start2((Activity) context, model.getColumnItems().get(0).columnItemID));

        holder.headImageView.loadAvatar(model.getUserImgUrl());
        holder.headImageView.setOnClickListener(v -> {
            MyCreateActivity.start((Activity) context, 0, model.getUserID());
        });
        holder.tvPraiseCount.setText(String.format("%s", model.getPraiseCount()));
        holder.tvReadCount.setText(String.format("%s", model.getPageView()));
        holder.albumLayout.setOnClickListener(v -> {
            // An album id of 0 means the row has no album, so taps do nothing; the same test hides
            // the block near the end.
            if (model.getAlbumID() != 0){
                ClubAlbumDetailActivity.start((Activity) context, model.getAlbumID());
            }
        });
        // A tap elsewhere on the row opens the same detail screen as a single media item whose
        // flag is not 2.
        holder.itemView.setOnClickListener(v -> TravelsDetailsActivity.start5((Activity) context, model.getExerciseId(),model.getJournalType()));

        /**游记右上角图标可见性**/
        if (model.getHasDeleteRight() == 1 || model.getHasPushRight() == 1){
            // The menu icon shows when either right equals 1, the same two rights the popup checks
            // when building its options.
            holder.travelsMore.setVisibility(View.VISIBLE);
        }else {
            holder.travelsMore.setVisibility(View.GONE);
        }

        /**俱乐部信息**/
        holder.clubLayout.setOnClickListener(v -> {
            if (model.getClubID() != 0)
                ClubDetailActivity.startDefault((Activity) context, model.getClubID());
        });

        // A fresh timestamp is made on each bind, so the throttle only compares clicks made since
        // the holder was last bound.
        AtomicLong clickTime = new AtomicLong();
        holder.tvPraiseCount.setOnClickListener(v -> {
            // Login is checked before the throttle, so a tap that only opens the login screen does
            // not start the one-second window.
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                return;
            }
            // Example: a tap at 5000 ms is sent and recorded. A tap at 5600 ms is 600 ms later and
            // is ignored. A tap at 6100 ms is 1100 ms after the recorded one and is sent.
            if ((System.currentTimeMillis() - clickTime.get()) < 1000){
                return;
            }
            clickTime.set(System.currentTimeMillis());
            // Passes the model's current status, which the request then inverts. The model itself
            // is not changed here.
            TravelsVideoViewHolder.praiseTravels(holder, model.getExerciseId(), model.getPraiseStatus());
        });

        /*置顶场景下不同的UI变化*/
        if (model.getClubTop() == 0) {
            // Any non-zero clubTop shows the pin badge.
            holder.ivTravelsTop.setVisibility(View.GONE);
        } else {
            holder.ivTravelsTop.setVisibility(View.VISIBLE);
        }
        holder.travelsMore.setOnClickListener(v -> {
            // Options are rebuilt on each tap from the current model, so later changes to its
            // rights or clubTop are picked up without rebinding.
            List<ClubTravelsPopup.ClubTravelsType> types = new ArrayList<>();
            if (model.getHasPushRight() == 1){//拥有推荐权限
                if (showAlbum){//需要显示相册
                    // RECOMMENDED is offered when clubTop is 0 and UNRECOMMENDED otherwise, but
                    // only when showAlbum is true.
                    types.add(model.getClubTop() == 0 ? ClubTravelsPopup.ClubTravelsType.RECOMMENDED : ClubTravelsPopup.ClubTravelsType.UNRECOMMENDED);
                }
            }
            if (model.getHasDeleteRight() == 1){//拥有删除权限
                types.add(ClubTravelsPopup.ClubTravelsType.DELETE);
            }
            ClubTravelsPopup popup = new ClubTravelsPopup(context);
            popup.setItemSelectListener(clubTravelsType -> {
            switch (clubTravelsType) {
                case RECOMMENDED:
                    // Pinning is sent at once with flag 1. Unpinning and deleting first ask for
                    // confirmation, and those dialog listeners are given this binder, the holder
                    // and the model.
                    TravelsVideoViewHolder.setTravelsTop(holder, model.getExerciseId(), 1);
                    break;
                case UNRECOMMENDED:
                    new DoneRightDialog(context, "是否取消置顶游记?", new VideoExerciseSubmitListener(TravelsVideoViewBinder.this, holder, model)).getDialog().show();
                    break;
                case DELETE:
                    new DoneRightDialog(context, "是否删除游记?", new VideoClubSubmitListener(TravelsVideoViewBinder.this, holder, model)).getDialog().show();
                    break;
            }
            });
            // The popup is anchored to the activity's decor view rather than to the tapped icon.
            popup.toggleShowing(((Activity) context).getWindow().getDecorView(), types);
        });

        /**俱乐部信息可见性**/
        if (model.getClubID() == 0) {
            // A club id of 0 always hides the block; otherwise showClub decides.
            holder.clubLayout.setVisibility(View.GONE);
        } else {
            if (!showClub) {
                holder.clubLayout.setVisibility(View.GONE);
            } else {
                holder.clubLayout.setVisibility(View.VISIBLE);
            }
        }
        /**相册信息可见性**/
        if (model.getAlbumID() == 0){
            holder.albumLayout.setVisibility(View.GONE);
        }else {
            // Same rule as the club block: album id 0 hides it, otherwise showAlbum decides.
            holder.albumLayout.setVisibility(showAlbum ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The holder carries its row's network actions. Each request passes the holder itself to
     * HttpPost and to the request's callback.
     */
    public static class TravelsVideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onCreateViewHolder right after construction, and null before that.
         */
        public TravelsVideoViewBinder binder;

        @BindView(R.id.layout_multi_img_home)
        public MultiImageViewLayout layoutMultiImg;
        @BindView(R.id.tv_travels_summary)
        public TextView tvTravelsSummary;
        @BindView(R.id.tv_create_time)
        public TextView tvCreateTime;
        @BindView(R.id.tv_nickname)
        public TextView tvNickname;
        @BindView(R.id.tv_club_name)
        public TextView tvClubName;
        @BindView(R.id.tv_praise_count)
        public TextView tvPraiseCount;
        @BindView(R.id.iv_user_head)
        public HeadImageView headImageView;
        @BindView(R.id.ll_club_layout)
        public LinearLayout clubLayout;
        @BindView(R.id.iv_travels_more)
        public ImageView travelsMore;
        @BindView(R.id.ll_album_layout)
        public LinearLayout albumLayout;
        @BindView(R.id.iv_album_img)
        public ImageView albumImg;
        @BindView(R.id.tv_album_name)
        public TextView albumName;
        @BindView(R.id.tv_album_remark)
        public TextView albumRemark;
        @BindView(R.id.tv_read_count)
        public TextView tvReadCount;
        @BindView(R.id.tv_column)
        public TextView tvColumn;
        @BindView(R.id.iv_club_travels_top)
        public ImageView ivTravelsTop;

        public TravelsVideoViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching binding class, so the
            // row layout must contain every bound id.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 点赞操作
         *
         * @param holder           控件集
         * @param exerciseId       游记ID
         * @param isIsRecommended  当前是否处于点赞选中态
         */
        public static void praiseTravels(TravelsVideoViewHolder holder, int exerciseId, int isIsRecommended) {
            // The third argument is the row's current praise status, not the desired one.
            holder.requestPraise(exerciseId, isIsRecommended);

        }

        /**
         * 置顶操作
         */
        public static void setTravelsTop(TravelsVideoViewHolder holder, int exerciseID, int TravelsTop) {
            // TravelsTop becomes the request flag; the popup sends 1 to pin.
            holder.requestTravelsTop(exerciseID, TravelsTop);
        }

        /**
         * 删除游记
         */
        public static void removeTravels(TravelsVideoViewHolder holder, int exerciseId, int type) {
            // type is not sent to the server; it is only passed on to the delete callback.
            holder.deleteData(exerciseId, type);
        }
        /**
         * 游记点赞
         */
        private void requestPraise(int id, int praiseStatus) {
            TravelsFollowReq req = new TravelsFollowReq();
            req.setTravelsID(id);
            // Status 0 sends type 1, and any other status sends 0, so each tap asks for the
            // opposite of the state the row shows.
            req.setType(praiseStatus == 0 ? 1 : 0);
            // The callback also receives the status the request started from.
            HttpPost.postJson(this, "https://api.service.example/v17/Travels/AddPraise", GsonUtils.toJson3(req), new VideoPraiseCallback(this, praiseStatus));
        }

        /**
         * 游记置顶
         */
        private void requestTravelsTop(int exerciseID, int travelsTop) {
            ClubSetTravelsTopReq req = new ClubSetTravelsTopReq();
            req.setFlag(travelsTop);
            req.setTravelsID(exerciseID);
            // Unlike the praise and delete requests, this callback is given only the holder.
            HttpPost.postJson(this, "https://api.service.example/v17/Club/SetTravelsTop", GsonUtils.toJson3(req), new VideoProgressCallback(this));

        }

        /**
         * 删除游记
         */
        private void deleteData(int exerciseId, int type) {
            TravelsDetailsReq fb = new TravelsDetailsReq();
            fb.setTravelsID(exerciseId);
            HttpPost.postJson(this, "https://api.service.example/v17//Travels/Remove", GsonUtils.toJson3(fb), new VideoDeleteCallback(this, type));
        }
    }

    /**
     * Nothing in this binder calls it directly. Owners pass it in through a constructor, and
     * others reach it through getListenerOf.
     */
    public interface TravelsChangeListener{
        void onTravelsChanged();
    }
}
