/*
 * Renders a travel post (ExerciseListInfoRes) as a row of a multitype RecyclerView list and
 * handles the row's actions. onBindViewHolder fills texts and images and sets visibility from the
 * post's ids, its rights and the showClub and actionEnabled flags. It also installs click
 * listeners that open detail screens, send a praise, or show a popup for top, untop and delete.
 * The inner holder builds the requests and posts them through HttpPost with callback objects.
 * Listeners cast the constructor's Context to Activity, so it must be an Activity.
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

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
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
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.travels.listener.TravelsEssayRecommendListener;
import app.club.travels.listener.TravelsEssayUnrecommendListener;
import app.club.travels.listener.TravelsEssayDeleteCallback;
import app.club.travels.listener.TravelsEssayPraiseCallback;
import app.club.travels.listener.EssayProgressCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 帖子
 */
public class TravelsEssayViewBinder extends ItemViewBinder<ExerciseListInfoRes, TravelsEssayViewBinder.TravelsEssayViewHolder> {

    /**
     * Only the constructors that take this flag set it; the one that takes just a Context leaves
     * it false, so club info stays hidden.
     */
    public boolean showClub;

    /**
     * Set only by the third constructor and exposed through callbackOf; it is null for the other
     * two constructors.
     */
    public TravelsVideoViewBinder.TravelsChangeListener callback;

    public Context context;
    /**
     * Gates the top and untop popup entries and the album strip; it stays true unless the first
     * constructor passes false.
     */
    public boolean actionEnabled = true;

    public TravelsEssayViewBinder(Context context, boolean showClub, boolean actionEnabled) {
        this.context = context;
        this.showClub = showClub;
        this.actionEnabled = actionEnabled;
    }

    public TravelsEssayViewBinder(Context context) {
        this.context = context;
    }

    public TravelsEssayViewBinder(Context context, boolean showClub, TravelsVideoViewBinder.TravelsChangeListener callback) {
        this.context = context;
        this.showClub = showClub;
        this.callback = callback;
    }

    /**
     * adapterOf and adapterFrom both return the adapter this binder is registered with, so code
     * that holds only the binder can reach the list.
     */
    public static MultiTypeAdapter adapterOf(TravelsEssayViewBinder binder) {
        return binder.getAdapter();
    }

    public static MultiTypeAdapter adapterFrom(TravelsEssayViewBinder binder) {
        return binder.getAdapter();
    }

    public static TravelsVideoViewBinder.TravelsChangeListener callbackOf(TravelsEssayViewBinder binder) {
        return binder.callback;
    }

    @NonNull
    @Override
    public TravelsEssayViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TravelsEssayViewHolder(inflater.inflate(R.layout.item_travels_essay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TravelsEssayViewHolder holder, @NonNull final ExerciseListInfoRes travels) {
        ImageLoader2.loadImageFromView(holder.itemView, travels.getCoverImgUrl(), holder.layoutMultiImg);
        ImageLoader2.loadImageFromView(holder.itemView, travels.getAlbumCoverImgUrl(), holder.albumImg);
        // Each text view is set in both branches and cleared to an empty string when the value is
        // null or empty; rows are recycled, so dropping the else would leave the previous post's
        // text in place.
        if (!TextUtils.isEmpty(travels.getActivityName())) {
            holder.tvTravelsSummary.setText(travels.getActivityName());
        } else {
            holder.tvTravelsSummary.setText("");
        }
        if (!TextUtils.isEmpty(travels.getNickName())) {
            holder.tvNickname.setText(travels.getNickName());
        } else {
            holder.tvNickname.setText("");
        }
        if (!TextUtils.isEmpty(travels.getAddTime())) {
            holder.tvCreateTime.setText(TimeUtil.getTimeShowString(travels.getAddTime(), false));
        } else {
            holder.tvCreateTime.setText("");
        }
        if (!TextUtils.isEmpty(travels.getClubName())) {
            holder.tvClubName.setText(travels.getClubName());
        } else {
            holder.tvClubName.setText("");
        }
        if (!TextUtils.isEmpty(travels.getAlbumName())) {
            // The album name gets a "source album" label in front; an empty name clears the view
            // instead of showing the label alone.
            holder.albumName.setText("来源相册：" + travels.getAlbumName());
        } else {
            holder.albumName.setText("");
        }
        holder.clubLayout.setOnClickListener(view -> {
            // A club id of 0 means the post has no club, so the tap does nothing; the same 0 test
            // hides clubLayout further down.
            if (travels.getClubID() != 0) {
                ClubDetailActivity.startDefault((Activity) context, travels.getClubID());
            }
        });
        // The remark view is shown only when there is remark text, and it is hidden again on
        // rebinding for posts without one.
        if (!TextUtils.isEmpty(travels.getAlbumRemark())) {
            holder.albumRemark.setVisibility(View.VISIBLE);
            holder.albumRemark.setText(travels.getAlbumRemark());
        } else {
            holder.albumRemark.setVisibility(View.GONE);
        }

        holder.headImageView.loadAvatar(travels.getUserImgUrl());
        holder.headImageView.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, travels.getUserID()));
        // %s turns the count into text, so a count of 12 shows as "12".
        holder.tvPraiseCount.setText(String.format("%s", travels.getPraiseCount()));
        holder.tvReadCount.setText(String.format("%s", travels.getPageView()));
        holder.itemView.setOnClickListener(v -> TravelsDetailsActivity.start5((Activity) context, travels.getExerciseId(), travels.getJournalType()));
        // The selected state marks a praised post: praiseStatus 1 selects the count, and any other
        // value clears it.
        if (travels.getPraiseStatus() == 1) {
            holder.tvPraiseCount.setSelected(true);
        } else {
            holder.tvPraiseCount.setSelected(false);
        }
        // Only the first column item is shown; the click listener below opens that same first
        // entry.
        if (travels.getColumnItems() != null && travels.getColumnItems().size() > 0) {
            holder.tvColumn.setVisibility(View.VISIBLE);
            holder.tvColumn.setText(travels.getColumnItems().get(0).columnItemName);
        } else {
            holder.tvColumn.setVisibility(View.GONE);
        }
        holder.tvColumn.setOnClickListener(v -> ColumnDetailActivity.start2((Activity) context, travels.getColumnItems().get(0).columnItemID));
        // The more button appears when the user has the delete right or the push right; which
        // popup entries are offered is worked out again when it is tapped.
        if (travels.getHasDeleteRight() == 1 || travels.getHasPushRight() == 1) {
            holder.travelsMore.setVisibility(View.VISIBLE);
        } else {
            holder.travelsMore.setVisibility(View.GONE);
        }
        holder.albumLayout.setOnClickListener(v -> {
            if (travels.getAlbumID() != 0) {
                ClubAlbumDetailActivity.start((Activity) context, travels.getAlbumID());
            }
        });
        // Holds the time of the last accepted praise tap. It starts at 0, so the first tap always
        // passes. A new AtomicLong is made on each bind, so rebinding resets the throttle; being a
        // final holder, it can still be updated from inside the lambda.
        final AtomicLong al = new AtomicLong();
        holder.tvPraiseCount.setOnClickListener(v -> {
            // A tap while logged out opens the login screen and returns, without touching the
            // throttle or sending anything.
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                return;
            }
            // Taps less than 1000 ms after the last accepted one are dropped: with accepted taps
            // at 5000 and a new one at 5600 ms, the second is ignored (600 < 1000), while one at
            // 6100 ms is sent.
            if (System.currentTimeMillis() - al.get() < 1000L) {
                return;
            }
            al.set(System.currentTimeMillis());
            // Passes the status as bound, before the tap; addPraise flips it to build the request
            // type.
            TravelsEssayViewHolder.praise(holder, travels.getExerciseId(), travels.getPraiseStatus());
        });

        // The top marker is hidden only when clubTop is 0; any other value shows it.
        if (travels.getClubTop() == 0) {
            holder.ivTravelsTop.setVisibility(View.GONE);
        } else {
            holder.ivTravelsTop.setVisibility(View.VISIBLE);
        }
        holder.travelsMore.setOnClickListener(view -> {
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                return;
            }

            // Builds the popup entries. A post with the push right gets RECOMMENDED when clubTop
            // is 0 or UNRECOMMENDED otherwise, but only while actionEnabled is true; the delete
            // right adds DELETE. With push right, actionEnabled true, clubTop 0 and delete right,
            // the list is RECOMMENDED then DELETE.
            List<ClubTravelsPopup.ClubTravelsType> types = new ArrayList<>();
            if (travels.getHasPushRight() == 1 && actionEnabled) {
                types.add(travels.getClubTop() == 0 ? ClubTravelsPopup.ClubTravelsType.RECOMMENDED : ClubTravelsPopup.ClubTravelsType.UNRECOMMENDED);
            }
            if (travels.getHasDeleteRight() == 1) {
                types.add(ClubTravelsPopup.ClubTravelsType.DELETE);
            }
            ClubTravelsPopup popuwindow = new ClubTravelsPopup(context);
            // Deleting and untopping first ask for confirmation through DoneRightDialog, whose
            // listener receives this binder, the holder and the post; topping posts the request at
            // once with flag 1.
            popuwindow.setItemSelectListener(itemType -> {
                switch (itemType) {
                    case DELETE: {
                        //删除
                        new DoneRightDialog(context, "是否删除游记?", new TravelsEssayRecommendListener(TravelsEssayViewBinder.this, holder, travels)).getDialog().show();
                    }
                    break;
                    case RECOMMENDED:
                        //置顶
                        TravelsEssayViewHolder.setTravelsTop(holder, travels.getExerciseId(), 1);
                        break;
                    case UNRECOMMENDED: {
                        //取消置顶
                        new DoneRightDialog(context, "是否取消置顶游记?", new TravelsEssayUnrecommendListener(TravelsEssayViewBinder.this, holder, travels)).getDialog().show();
                    }
                    break;
                }
            });
            // The popup is anchored to the activity's decor view and receives the entry list built
            // above.
            popuwindow.toggleShowing(((Activity) context).getWindow().getDecorView(), types);
        });
        //是否显示俱乐部信息
        if (travels.getClubID() == 0) {
            holder.clubLayout.setVisibility(View.GONE);
        } else {
            // The club strip is shown only when the club id is non-zero and showClub is true;
            // every branch sets visibility, so recycled rows are reset.
            if (!showClub) {
                holder.clubLayout.setVisibility(View.GONE);
            } else {
                holder.clubLayout.setVisibility(View.VISIBLE);
            }
        }
        // The album strip needs a non-zero album id and actionEnabled; if either is missing, it is
        // hidden.
        if (travels.getAlbumID() == 0) {
            holder.albumLayout.setVisibility(View.GONE);
        } else {
            holder.albumLayout.setVisibility(actionEnabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Non-static, so each holder carries its binder, also exposed as binder. The static helpers
     * below delegate to private instance methods that build and post the requests.
     */
    public class TravelsEssayViewHolder extends RecyclerView.ViewHolder {
        public final TravelsEssayViewBinder binder = TravelsEssayViewBinder.this;
        @BindView(R.id.tv_travels_summary)
        public TextView tvTravelsSummary;
        @BindView(R.id.layout_multi_img_home)
        public ImageView layoutMultiImg;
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

        public TravelsEssayViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; until this line they are null.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 删除游记数据
         */
        public static void deleteTravels(TravelsEssayViewHolder holder, int exerciseId, int position) {
            // Passes the list position along so the delete callback receives it together with this
            // holder.
            holder.deleteData(exerciseId, position);
        }

        /**
         * 置顶游记数据
         */
        public static void setTravelsTop(TravelsEssayViewHolder holder, int exerciseId, int type) {
            holder.setClubTravelsTop(exerciseId, type);
        }

        /**
         * Called by the praise tap with the post's status before the tap.
         */
        public static void praise(TravelsEssayViewHolder holder, int exerciseId, int praiseStatus) {
            holder.addPraise(exerciseId, praiseStatus);
        }

        /**
         * 删除数据
         */
        private void deleteData(int exerciseId, int position) {
            // The request carries only the post id. It is serialized with GsonUtils.toJson3 and
            // posted with this holder, and TravelsEssayDeleteCallback handles the result with the
            // holder and the position.
            TravelsDetailsReq travelsDetailsReq = new TravelsDetailsReq();
            travelsDetailsReq.setTravelsID(exerciseId);
            String json = GsonUtils.toJson3(travelsDetailsReq);
            HttpPost.postJson(this, "https://api.app.example/v17//Travels/Remove", json, new TravelsEssayDeleteCallback(this, position));
        }


        /**
         * 点赞
         */
        private void addPraise(int exerciseId, int praiseStatus) {
            TravelsFollowReq travelsFollowReq = new TravelsFollowReq();
            travelsFollowReq.setTravelsID(exerciseId);
            // Sends the opposite of the current status: 0 (not praised) sends type 1, and any
            // other value sends 0. The callback receives the old status, not the requested type.
            travelsFollowReq.setType(praiseStatus == 0 ? 1 : 0);
            String json = GsonUtils.toJson3(travelsFollowReq);
            HttpPost.postJson(this, "https://api.app.example/v17/Travels/AddPraise", json, new TravelsEssayPraiseCallback(this, praiseStatus));

        }

        private void setClubTravelsTop(int exerciseId, int type) {
            ClubSetTravelsTopReq clubSetTravelsTopReq = new ClubSetTravelsTopReq();
            // The flag is passed through as given, and the popup's RECOMMENDED entry passes 1;
            // EssayProgressCallback is built from this holder alone.
            clubSetTravelsTopReq.setFlag(type);
            clubSetTravelsTopReq.setTravelsID(exerciseId);
            String json = GsonUtils.toJson3(clubSetTravelsTopReq);
            HttpPost.postJson(this, "https://api.app.example/v17/Club/SetTravelsTop", json, new EssayProgressCallback(this));
        }
    }
}
