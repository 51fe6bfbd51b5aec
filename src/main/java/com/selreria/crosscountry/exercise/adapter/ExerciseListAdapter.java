/*
 * Shows ExerciseListInfoRes entries as RecyclerView rows for activities and travel posts, and
 * wires taps on each row to detail, profile, club, album, column and media-browser screens.
 * setItems swaps in the list and triggers a full rebind, and onBindViewHolder fills the views
 * according to the class of the holder it receives. Because getItemViewType returns 4 for every
 * position, onCreateViewHolder takes its default branch and builds ExerciseListHolder rows. Each
 * listener captures the item and position from the bind that set it, and the praise and delete
 * requests pass that position to their callbacks. Many handlers cast context to Activity, so the
 * adapter must be built with an Activity.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.ToastUtil;
import com.common.info.VideoInfo;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.request.TravelsDetailsReq;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.column.ui.activity.ColumnDetailActivity;
import com.selreria.crosscountry.exercise.adapter.holder.ExerciseHolder;
import com.selreria.crosscountry.exercise.adapter.holder.ExerciseListHolder;
import com.selreria.crosscountry.exercise.adapter.holder.TravelsEssayHolder;
import com.selreria.crosscountry.exercise.adapter.holder.TravelsHolder;
import com.selreria.crosscountry.listener.ItemClickListener;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import chat.media.ImageLoader2;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 活动及游记列表适配器
 */
public class ExerciseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setItems runs; getItemCount treats null as an empty list, so onBindViewHolder is
     * never reached with a null list.
     */
    List<ExerciseListInfoRes> items;
    private ItemClickListener itemClickListener;
    private int listType = 1;
    Context context;
    private ExerciseListInfoRes exerciseInfo;
    private int displayMode = 0;
    /**
     * Set to the current timestamp, converted with ToastUtil.toLong, when the adapter is built and
     * again each time setItems replaces the list.
     */
    private long lastRefreshTime = 0;

    /**
     * The context is cast to Activity by several click handlers, so passing a non-Activity context
     * fails with ClassCastException on the first such tap. displayMode keeps its default of 0
     * here.
     */
    public ExerciseListAdapter(Context context) {
        lastRefreshTime=ToastUtil.toLong(DensityUtils.getTimestamp());
        this.context = context;
    }

    /**
     * Same as the one-argument constructor, but it also stores the given displayMode.
     */
    public ExerciseListAdapter(Context context, int displayMode) {
        this.context = context;
        this.displayMode = displayMode;
        lastRefreshTime=ToastUtil.toLong(DensityUtils.getTimestamp());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Returns 4 for every position. No case in onCreateViewHolder matches 4, so each row is
     * inflated from item_exercise_list_1 and wrapped in ExerciseListHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    public void setExerciseInfo(ExerciseListInfoRes exerciseListInfo) {
        exerciseInfo = exerciseListInfo;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * only after another notify call. notifyDataSetChanged rebinds every visible row, which also
     * resets each row's praise debounce timer.
     */
    public void setItems(List<ExerciseListInfoRes> items) {
        lastRefreshTime=ToastUtil.toLong(DensityUtils.getTimestamp());
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * View types 1, 2 and 3 choose the activity, travel-video and travel-essay layouts. Any other
     * value, including the 4 from getItemViewType, falls to the list-row layout.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exercise_list, viewGroup, false);
                holder = new ExerciseHolder(view);
                break;
            case 2:
                View travels = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_travels_video, viewGroup, false);
                holder = new TravelsHolder(travels);
                break;
            case 3:
                View travelsEssay = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_travels_essay, viewGroup, false);
                holder = new TravelsEssayHolder(travelsEssay);
                break;
            default:
                View listView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exercise_list_1, viewGroup, false);
                holder = new ExerciseListHolder(listView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // A null entry returns before any view is touched, so a recycled holder keeps the text and
        // listeners from its previous bind.
        ExerciseListInfoRes exerciseListInfo = items.get(position);
        if (exerciseListInfo == null) {
            return;
        }
        // The listener reports the position captured at bind time, not the holder's current
        // adapter position. The travel branches below replace this listener with one that opens
        // the detail screen, so itemClickListener is not called for those rows.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });

        if (viewHolder instanceof ExerciseListHolder) {
            ExerciseListHolder holder = (ExerciseListHolder) viewHolder;
            // Empty strings are skipped rather than cleared, so a recycled row can show the title
            // from its previous bind. The same holds for the other optional text fields below.
            if (!TextUtils.isEmpty(exerciseListInfo.getActivityName())) {
                holder.tvExerciseTitle.setText(exerciseListInfo.getActivityName());
            }
            // The date range is shown only when both ends are present, each formatted as MM.dd,
            // for example "03.05 ~ 03.07".
            if (!TextUtils.isEmpty(exerciseListInfo.getStartTime()) && !TextUtils.isEmpty(exerciseListInfo.getEndTime())) {
                String startTime = ToastUtil.formatDate(exerciseListInfo.getStartTime(), "MM.dd");
                String endTime = ToastUtil.formatDate(exerciseListInfo.getEndTime(), "MM.dd");
                holder.tvTime.setText(String.format("%s ~ %s", startTime, endTime));
            }
            // The logo is loaded only when a nickname is present, even if an image URL exists.
            if (!TextUtils.isEmpty(exerciseListInfo.getNickName())) {
                holder.clubName.setText(exerciseListInfo.getNickName());
                if (!TextUtils.isEmpty(exerciseListInfo.getUserImgUrl())) {
                    holder.clubLogo.loadAvatar(exerciseListInfo.getUserImgUrl());
                }
            }
            // The registration count is shown with a suffix, for example a count of 12 reads
            // "12人报名".
            holder.tvPartakeCount.setText(String.format("%s人报名", exerciseListInfo.getUserCount()));
            // Status 1 clears the background; unlisted values set none, so the holder keeps its
            // previous one.
            switch (exerciseListInfo.getStatus()) {
                case 0:
                    holder.tvExerciseStatus.setBackground(MyApplication.getInstance().getResources()
                            .getDrawable(R.drawable.icon_exercise_list_apply));
                    break;
                case 1:
                    holder.tvExerciseStatus.setBackground(null);
                    break;
                case 2://报名结束
                    holder.tvExerciseStatus.setBackground(MyApplication.getInstance().getResources()
                            .getDrawable(R.drawable.icon_exercise_list_end));
                    break;
            }

            // Activity types 1 to 4 map to fixed labels. Any other value leaves the label from the
            // previous bind.
            switch (exerciseListInfo.getActivityType()) {
                case 1:
                    holder.type.setText("越野车队");
                    break;
                case 2:
                    holder.type.setText("疯狂摩托");
                    break;
                case 3:
                    holder.type.setText("公益活动");
                    break;
                case 4:
                    holder.type.setText("其他");
                    break;
            }

            // A cost of exactly 0 reads as free, and any other value, negative included, reads as
            // paid.
            holder.praise.setText(exerciseListInfo.getCost() == 0 ? "免费" : "收费");
            // ExerciseDetailClickListener is given this adapter and the bound item.
            holder.llClubExerciseDetail.setOnClickListener(new ExerciseDetailClickListener(this, exerciseListInfo));
            // Only this cover URL goes through ToastUtil.getImageUrl first. The travel branches
            // pass their URLs to ImageLoader2 unchanged.
            ImageLoader2.load(holder.itemView, ToastUtil.getImageUrl(exerciseListInfo.getCoverImgUrl()), holder.ivExerciseCover);
        } else if (viewHolder instanceof TravelsHolder) {
            TravelsHolder holder = (TravelsHolder) viewHolder;
            // May be null. The summary fallback and the media tap handler check for null and empty
            // before they read it.
            List<VideoInfo> list = exerciseListInfo.getTravelsresourceList();
            holder.layoutMultiImg.setList(list);
            ImageLoader2.load(holder.itemView, exerciseListInfo.getAlbumCoverImgUrl(), holder.albumImg);
            // A summary takes priority. Without one, the image and video counts are shown only if
            // the media list has entries; otherwise the old text stays.
            if (!TextUtils.isEmpty(exerciseListInfo.getSummarize())) {
                holder.tvTravelsSummary.setText(exerciseListInfo.getSummarize());
            } else if (list != null && list.size() > 0) {
                holder.tvTravelsSummary.setText(DensityUtils.formatMediaCount(exerciseListInfo.getTravelsImgCount(), exerciseListInfo.getTravelsVideoCount()));
            }
            if (!TextUtils.isEmpty(exerciseListInfo.getNickName())) {
                holder.tvNickname.setText(exerciseListInfo.getNickName());
            }
            if (!TextUtils.isEmpty(exerciseListInfo.getAddTime())) {
                holder.tvCreateTime.setText(TimeUtil.getTimeShowString(exerciseListInfo.getAddTime(), false));
            }
            if (!TextUtils.isEmpty(exerciseListInfo.getClubName())) {
                holder.tvClubName.setText(exerciseListInfo.getClubName());
            }
            if(!TextUtils.isEmpty(exerciseListInfo.getAlbumName())){
                holder.albumName.setText("来源相册："+exerciseListInfo.getAlbumName());
            }
            if(!TextUtils.isEmpty(exerciseListInfo.getAlbumRemark())){
                holder.albumRemark.setText(exerciseListInfo.getAlbumRemark());
                holder.albumRemark.setVisibility(View.VISIBLE);
            }else{
                holder.albumRemark.setVisibility(View.GONE);
            }
            // Praise status 1 selects the count view, and any other value deselects it.
            if (exerciseListInfo.getPraiseStatus() == 1) {
                holder.tvPraiseCount.setSelected(true);
            } else {
                holder.tvPraiseCount.setSelected(false);
            }
            // A single media entry whose flag is not 2 opens the travel detail screen. Several
            // entries, or one with flag 2, open the browser at the tapped index with share data of
            // type 1 that uses the summary as title. Taps on an empty or null list do nothing.
            holder.layoutMultiImg.setOnItemClickListener((view, position1) -> {
                if (list != null && !list.isEmpty()) {
                    if (list.size() == 1 && list.get(0).getFlag() != 2) {
                        TravelsDetailsActivity.start((Activity) context, exerciseListInfo.getExerciseId(), exerciseListInfo.getJournalType());
                    } else {
                        ShareBean shareBean=null;
                        if(exerciseListInfo!=null){
                            shareBean=new ShareBean();
                            shareBean.setId(exerciseListInfo.getExerciseId()).setCouverUrl(exerciseListInfo.getCoverImgUrl()).setTitle(exerciseListInfo.getSummarize()).setType(1);
                        }
                        VideoImageBrowserActivity.start(context, position1, list,shareBean);
                    }
                }
            });

            ImageLoader2.load(holder.itemView, exerciseListInfo.getUserImgUrl(), holder.headImageView);
            // Opens the author's page with mode 0 and the item's user ID.
            holder.headImageView.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, exerciseListInfo.getUserID()));
            holder.tvPraiseCount.setText(String.format("%s", exerciseListInfo.getPraiseCount()));
            holder.tvReadCount.setText(String.format("%s", exerciseListInfo.getPageView()));
            // Only the first column item is shown. Its click handler reads the same first entry,
            // which is reachable only when the tag is visible because the list is non-empty.
            if (exerciseListInfo.getColumnItems() != null && exerciseListInfo.getColumnItems().size() > 0) {
                holder.tvColumn.setVisibility(View.VISIBLE);
                holder.tvColumn.setText(exerciseListInfo.getColumnItems().get(0).columnItemName);
            } else {
                holder.tvColumn.setVisibility(View.GONE);
            }
            holder.tvColumn.setOnClickListener(view -> ColumnDetailActivity.start2((Activity) context, exerciseListInfo.getColumnItems().get(0).columnItemID));
            // Replaces the generic listener set above, so a tap on the row opens the travel detail
            // screen with the item's ID and journal type.
            holder.itemView.setOnClickListener(v -> {
                TravelsDetailsActivity.start((Activity) context, exerciseListInfo.getExerciseId(), exerciseListInfo.getJournalType());
            });
            // The more button appears when the user holds either the delete right or the push
            // right.
            if (exerciseListInfo.getHasDeleteRight() == 1 || exerciseListInfo.getHasPushRight() == 1) {
                holder.travelsMore.setVisibility(View.VISIBLE);
            } else {
                holder.travelsMore.setVisibility(View.GONE);
            }
            if (exerciseListInfo.getHasDeleteRight() == 1 || exerciseListInfo.getHasPushRight() == 1) {
                holder.travelsMore.setVisibility(View.VISIBLE);
            } else {
                holder.travelsMore.setVisibility(View.GONE);
            }
            holder.albumLayout.setOnClickListener(view -> {
                if(exerciseListInfo.getAlbumID()!=0){
                    ClubAlbumDetailActivity.start((Activity) context, exerciseListInfo.getAlbumID());
                }

            });

            // 点赞防抖：1秒内只处理一次
            AtomicLong al = new AtomicLong();
            // Login is checked before the debounce, so taps while logged out always open the login
            // screen. The timestamp starts at 0, so the first tap passes. For a tap at t, a second
            // tap at t+600 ms is dropped and one at t+1000 ms is sent. A rebind creates a fresh
            // counter, which resets the one-second window.
            holder.tvPraiseCount.setOnClickListener(v -> {
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start((Activity) context);
                    return;
                }
                if (System.currentTimeMillis() - al.get() < 1000L){
                    return;
                }
                al.set(System.currentTimeMillis());
                // Sends the praise status captured at bind time, so it stays the same until the
                // row is rebound.
                requestPraise(exerciseListInfo.getExerciseId(), exerciseListInfo.getPraiseStatus(), position);
            });
            // The popup lists DELETE only when the user has the delete right. With only the push
            // right, it opens with an empty list. Choosing DELETE removes the item at the position
            // captured at bind time.
            holder.travelsMore.setOnClickListener(v -> {
                List<ClubTravelsPopup.ClubTravelsType> types = new ArrayList<>();
                if (exerciseListInfo.getHasDeleteRight() == 1) {
                    types.add(ClubTravelsPopup.ClubTravelsType.DELETE);
                }
                ClubTravelsPopup clubPopup = new ClubTravelsPopup(context);
                clubPopup.setItemSelectListener(type -> {
                    switch (type) {
                        case DELETE:
                            removeTravels(exerciseListInfo.getExerciseId(), position);
                            break;
                    }
                });
                clubPopup.toggleShowing(((Activity) context).getWindow().getDecorView(), types);
            });

            // A club ID of 0 hides the club row, and the click handler also ignores 0.
            if (exerciseListInfo.getClubID() == 0) {
                holder.clubLayout.setVisibility(View.GONE);
            }else{
                holder.clubLayout.setVisibility(View.VISIBLE);
            }
            if(exerciseListInfo.getAlbumID()==0){
                holder.albumLayout.setVisibility(View.GONE);
            }else {
                holder.albumLayout.setVisibility(View.VISIBLE);
            }
            holder.clubLayout.setOnClickListener(view -> {
                if(exerciseListInfo.getClubID()!=0){
                    ClubDetailActivity.start((Activity) context, exerciseListInfo.getClubID());
                }
            });
        }else if (viewHolder instanceof TravelsEssayHolder) {
            // Fills a travel-essay row: the cover goes into layoutMultiImg and the activity name
            // serves as the summary. Praise, club, album, column and more actions follow the
            // travel-video rows.
            TravelsEssayHolder holder = (TravelsEssayHolder) viewHolder;
            ImageLoader2.load(holder.itemView, exerciseListInfo.getCoverImgUrl(), holder.layoutMultiImg);
            ImageLoader2.load(holder.itemView, exerciseListInfo.getAlbumCoverImgUrl(), holder.albumImg);
            if (!TextUtils.isEmpty(exerciseListInfo.getActivityName())) {
                holder.tvTravelsSummary.setText(exerciseListInfo.getActivityName());
            }
            if (!TextUtils.isEmpty(exerciseListInfo.getNickName())) {
                holder.tvNickname.setText(exerciseListInfo.getNickName());
            }
            // The same one-second praise debounce as in the travel-video branch, with its own
            // counter for each bind.
            AtomicLong al = new AtomicLong();
            holder.tvPraiseCount.setOnClickListener(v -> {
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start((Activity) context);
                    return;
                }
                if (System.currentTimeMillis() - al.get() < 1000L){
                    return;
                }
                al.set(System.currentTimeMillis());
                requestPraise(exerciseListInfo.getExerciseId(), exerciseListInfo.getPraiseStatus(), position);
            });
            holder.clubLayout.setOnClickListener(view -> {
                if(exerciseListInfo.getClubID()!=0){
                    ClubDetailActivity.start((Activity) context, exerciseListInfo.getClubID());
                }
            });
            if (!TextUtils.isEmpty(exerciseListInfo.getAddTime())) {
                holder.tvCreateTime.setText(TimeUtil.getTimeShowString(exerciseListInfo.getAddTime(), false));
            }
            if (!TextUtils.isEmpty(exerciseListInfo.getClubName())) {
                holder.tvClubName.setText(exerciseListInfo.getClubName());
            }
            if(!TextUtils.isEmpty(exerciseListInfo.getAlbumName())){
                holder.albumName.setText("来源相册："+exerciseListInfo.getAlbumName());
            }
            if(!TextUtils.isEmpty(exerciseListInfo.getAlbumRemark())){
                holder.albumRemark.setText(exerciseListInfo.getAlbumRemark());
                holder.albumRemark.setVisibility(View.VISIBLE);
            }else{
                holder.albumRemark.setVisibility(View.GONE);
            }
            ImageLoader2.load(holder.itemView, exerciseListInfo.getUserImgUrl(), holder.headImageView);
            holder.headImageView.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, exerciseListInfo.getUserID()));
            holder.tvPraiseCount.setText(String.format("%s", exerciseListInfo.getPraiseCount()));
            holder.tvReadCount.setText(String.format("%s", exerciseListInfo.getPageView()));
            if (exerciseListInfo.getPraiseStatus() == 1) {
                holder.tvPraiseCount.setSelected(true);
            } else {
                holder.tvPraiseCount.setSelected(false);
            }
            if (exerciseListInfo.getColumnItems() != null && exerciseListInfo.getColumnItems().size() > 0) {
                holder.tvColumn.setVisibility(View.VISIBLE);
                holder.tvColumn.setText(exerciseListInfo.getColumnItems().get(0).columnItemName);
            } else {
                holder.tvColumn.setVisibility(View.GONE);
            }
            holder.tvColumn.setOnClickListener(view -> ColumnDetailActivity.start2((Activity) context, exerciseListInfo.getColumnItems().get(0).columnItemID));
            holder.itemView.setOnClickListener(v -> {
                TravelsDetailsActivity.start((Activity) context, exerciseListInfo.getExerciseId(), exerciseListInfo.getJournalType());
            });
            if (exerciseListInfo.getHasDeleteRight() == 1 || exerciseListInfo.getHasPushRight() == 1) {
                holder.travelsMore.setVisibility(View.VISIBLE);
            } else {
                holder.travelsMore.setVisibility(View.GONE);
            }

            holder.albumLayout.setOnClickListener(view -> {
                if(exerciseListInfo.getAlbumID()!=0){
                    ClubAlbumDetailActivity.start((Activity) context, exerciseListInfo.getAlbumID());
                }
            });
            // Unlike the travel-video branch, the more button here requires login before it builds
            // the popup.
            holder.travelsMore.setOnClickListener(v -> {
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start((Activity) context);
                    return;
                }
                List<ClubTravelsPopup.ClubTravelsType> types = new ArrayList<>();
                if (exerciseListInfo.getHasDeleteRight() == 1) {
                    types.add(ClubTravelsPopup.ClubTravelsType.DELETE);
                }
                ClubTravelsPopup clubPopup = new ClubTravelsPopup(context);
                clubPopup.setItemSelectListener(type -> {
                    switch (type) {
                        case DELETE:
                            removeTravels(exerciseListInfo.getExerciseId(), position);
                            break;
                    }
                });
                clubPopup.toggleShowing(((Activity) context).getWindow().getDecorView(), types);
            });
            if (exerciseListInfo.getClubID() == 0) {
                holder.clubLayout.setVisibility(View.GONE);
            }else {
                holder.clubLayout.setVisibility(View.VISIBLE);
            }
            if(exerciseListInfo.getAlbumID()==0){
                holder.albumLayout.setVisibility(View.GONE);
            }else {
                holder.albumLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts the item ID as JSON. RemoveTravelsCallback receives this adapter and the row position,
     * so the list must not change shape before the response arrives for that position to still
     * match.
     */
    private void removeTravels(int travelId, int position) {
        TravelsDetailsReq req = new TravelsDetailsReq();
        req.setTravelsID(travelId);
        HttpClient.post(this, "https://api.offroad-app.example/v10//Travels/Remove", JsonUtil.toJson(req), new RemoveTravelsCallback(this, position));
    }


    /**
     * Sends the opposite of the current state: status 0 gives type 1, and any other status gives
     * type 0. PraiseCallback receives the position and the old status.
     */
    private void requestPraise(int id, int status, int position) {

        TravelsFollowReq req = new TravelsFollowReq();
        req.setTravelsID(id);
        req.setType(status == 0 ? 1 : 0);
        HttpClient.post(this, "https://api.offroad-app.example/v10/Travels/AddPraise", JsonUtil.toJson(req), new PraiseCallback(this, position, status));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
