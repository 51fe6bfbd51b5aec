/*
 * Shows ExerciseListInfoRes items as rows in a MultiType RecyclerView list. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills texts, images and visibility from the item
 * and attaches click listeners that open other screens. The isShowClub and isShowAlbum flags,
 * fixed at construction, work together with nonzero club and album IDs to decide whether those
 * blocks appear. The holder's praise and deleteData methods post requests. On success they edit
 * the adapter's item list at the holder's current position and notify the adapter. Many of the
 * listeners cast mContext to Activity, so those taps need an Activity context.
 */
package com.netease.nim.demo.main.viewholder;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.ToastUtil;
import com.common.info.VideoInfo;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import app.http.JsonCallback;
import app.http.SimpleCallback;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.request.TravelsDetailsReq;
import com.selreria.crosscountry.bean.request.TravelsFollowReq;
import com.selreria.crosscountry.club.event.ClubSelectedEvent;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.column.ui.activity.ColumnDetailActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import chat.media.ImageLoader2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 游记视频列表
 */

public class TravelsMainVideoViewBinder extends ItemViewBinder<ExerciseListInfoRes, TravelsMainVideoViewBinder.TravelsVideoViewHolder> {
    /**
     * Starts activities and serves as the context for the popup and dialog. The click handlers
     * cast it to Activity.
     */
    private Context mContext;
    /**
     * Defaults to false with the one-argument constructor, so the club block stays hidden there.
     */
    private boolean isShowClub;//是否展示社团标签logo
    /**
     * Defaults to true, and only the three-argument constructor can turn the album block off.
     */
    private boolean isShowAlbum=true;//是否展示相册

    public TravelsMainVideoViewBinder(Context context) {
        this.mContext = context;
    }

    public TravelsMainVideoViewBinder(Context context, boolean isShowClub) {
        this.mContext = context;
        this.isShowClub = isShowClub;
    }

    public TravelsMainVideoViewBinder(Context context, boolean isShowClub, boolean isShowAlbum) {
        this.mContext = context;
        this.isShowClub = isShowClub;
        this.isShowAlbum = isShowAlbum;
    }

    @NonNull
    @Override
    protected TravelsVideoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View contentView = inflater.inflate(R.layout.item_main_travels_video, parent, false);
        return new TravelsVideoViewHolder(contentView);
    }

    /**
     * Scalar texts are set when the value is non-empty. Otherwise the summary, nickname, time and
     * club name are cleared, and the album name keeps whatever it already shows.
     */
    @Override
    protected void onBindViewHolder(@NonNull TravelsVideoViewHolder holder, @NonNull ExerciseListInfoRes data) {
        //配图
        List<VideoInfo> travelsresourceList = data.getTravelsresourceList();
        // The list is kept in a local variable that the media click listener below captures for
        // later taps.
        holder.layoutMultiImg.setList(travelsresourceList);
        ImageLoader2.displayImage(holder.itemView, data.getAlbumCoverImgUrl(),holder.albumImg);
        //摘要
        if (!TextUtils.isEmpty(data.getSummarize())) {
            holder.tvTravelsSummary.setText(data.getSummarize());
        }else if (!TextUtils.isEmpty(data.getAlbumName())&&travelsresourceList!=null&&travelsresourceList.size()>0){
            // When there is no summary but there is an album name and at least one media item, a
            // count text built from the image and video counts takes the summary's place.
            holder.tvTravelsSummary.setText(DensityUtils.getMediaCountText(data.getTravelsImgCount(),data.getTravelsVideoCount()));
        } else {
            holder.tvTravelsSummary.setText("");
        }

        //昵称，发布时间，社团名称

        if (!TextUtils.isEmpty(data.getNickName())) {
            holder.tvNickname.setText(data.getNickName());
        } else {
            holder.tvNickname.setText("");
        }
        if (!TextUtils.isEmpty(data.getAddTime())) {
            holder.tvCreateTime.setText(TimeUtil.getTimeShowString(data.getAddTime(), false));
        } else {
            holder.tvCreateTime.setText("");
        }
        if (!TextUtils.isEmpty(data.getClubName())) {
            holder.tvClubName.setText(data.getClubName());
        } else {
            holder.tvClubName.setText("");
        }

        //相册名称
        if (!TextUtils.isEmpty(data.getAlbumName())) {
            holder.albumName.setText("来源相册：" + data.getAlbumName());
        }
        if (!TextUtils.isEmpty(data.getAlbumRemark())) {
            // The remark view is set to GONE when there is no text, so an empty remark takes no
            // space.
            holder.albumRemark.setVisibility(View.VISIBLE);
            holder.albumRemark.setText(data.getAlbumRemark());
        } else {
            holder.albumRemark.setVisibility(View.GONE);
        }
        //栏目类型
        if (data.getColumnItems() != null && data.getColumnItems().size() > 0) {
            holder.tvColumn.setVisibility(View.VISIBLE);
            // Only the first column item is shown.
            holder.tvColumn.setText(data.getColumnItems().get(0).columnItemName);
        } else {
            holder.tvColumn.setVisibility(View.GONE);
        }
        holder.tvColumn.setOnClickListener((v) -> {
            // Opens the column detail for the same first entry whose name is shown in the label.
            ColumnDetailActivity.start2((Activity) mContext, data.getColumnItems().get(0).columnItemID);
        });

        holder.layoutMultiImg.setOnItemClickListener((view, position) -> {
            if (travelsresourceList != null && !travelsresourceList.isEmpty()) {
                // A single resource whose flag is not 2 opens the travel details screen. Several
                // resources, or a single one flagged 2, open the media browser at the tapped
                // position together with share data.
                if (travelsresourceList.size() == 1 && travelsresourceList.get(0).getFlag() != 2) {
                    TravelsDetailsActivity.start((Activity) mContext, data.getExerciseId(), data.getJournalType());
                } else {
                    ShareBean shareBean = null;
                    if (data != null) {
                        shareBean = new ShareBean();
                        // The share data carries the item's ID, cover URL and summary, with type
                        // 1.
                        shareBean.setId(data.getExerciseId()).setCouverUrl(data.getCoverImgUrl()).setTitle(data.getSummarize()).setType(1);
                    }
                    VideoImageBrowserActivity.start(mContext, position, travelsresourceList, shareBean);
                }

            }
        });
        // A status of 1 selects the praise view and any other value deselects it, so a recycled
        // row never keeps the previous item's state.
        if (data.getPraiseStatus() == 1) {
            holder.tvPraiseCount.setSelected(true);
        } else {
            holder.tvPraiseCount.setSelected(false);
        }

        //用户头像
        holder.headImageView.loadAvatar(data.getUserImgUrl());
        holder.headImageView.setOnClickListener((v) -> {
            MyCreateActivity.start((Activity) mContext, 0, data.getUserID());
        });

        // 赞
        holder.tvPraiseCount.setText(String.format("%s", data.getPraiseCount()));
        //阅读数
        holder.tvReadCount.setText(String.format("%s", data.getPageView()));
        //相册跳转
        holder.albumLayout.setOnClickListener((v)-> {
            // With an album ID of 0 the tap does nothing; the block is also hidden in that case
            // further down.
            if (data.getAlbumID()!=0){
                ClubAlbumDetailActivity.start((Activity) mContext,data.getAlbumID());
            }
         });
        //跳到游记详情界面
        holder.itemView.setOnClickListener((v) -> {
            // A tap anywhere else on the row opens the travel details.
            TravelsDetailsActivity.start((Activity) mContext, data.getExerciseId(), data.getJournalType());
        });

        //展示游记管理按钮
        if (data.getHasDeleteRight() == 1 || data.getHasPushRight() == 1) {
            holder.travelsMore.setVisibility(View.VISIBLE);
        } else {
            holder.travelsMore.setVisibility(View.GONE);
        }

        //跳到社团
        holder.clubLayout.setOnClickListener((v) -> {
            if (data.getClubID()!=0){
                ClubDetailActivity.start((Activity) mContext, data.getClubID());
            }

        });
        // Records the time of the last accepted praise tap, and each bind creates a new one.
        // Starting at 0 lets the first tap through. For example, taps at 5000 ms and 5600 ms: the
        // second is ignored because 600 < 1000, and a tap at 6100 ms is accepted.
        AtomicLong al = new AtomicLong();
        //赞
        holder.tvPraiseCount.setOnClickListener((v) -> {
          // A user who is not logged in is sent to login, and the timestamp is left unchanged.
          if (!MyApplication.getInstance().isLogin()){
              LoginActivity.start((Activity) mContext);
          }else {
              if (System.currentTimeMillis() - al.get() >= 1000) {
                  al.set(System.currentTimeMillis());
                  // Passes the status seen at bind time; a successful response flips it in the
                  // list.
                  holder.praise(data.getExerciseId(), data.getPraiseStatus());
              }
          }

        });
        holder.travelsMore.setOnClickListener((v) -> {
            // The list is rebuilt on every tap and gets DELETE only when the delete right is 1, so
            // a user with only the push right gets an empty list.
            List<ClubTravelsPopup.ClubTravelsType> clubTravelsTypeList = new ArrayList<>();
            if (data.getHasDeleteRight() == 1) {
                clubTravelsTypeList.add(ClubTravelsPopup.ClubTravelsType.DELETE);
            }
            ClubTravelsPopup clubTravelsPopup = new ClubTravelsPopup(mContext);
            clubTravelsPopup.setItemSelectListener((type) -> {
                switch (type) {
                    case DELETE:
                        new DoneRightDialog(mContext, "是否删除游记?", new DoneRightDialog.SubmitListener() {
                            @Override
                            public void onSubmitClick() {
                                // Runs only after the user confirms the dialog.
                                holder.deleteData(data.getExerciseId(), data.getClubID());
                            }
                        }).getDialog().show();
                        break;
                    default:
                        break;
                }

            });
            // The popup is anchored to the activity's decor view.
            clubTravelsPopup.toggleShowing(((Activity) mContext).getWindow().getDecorView(), clubTravelsTypeList);
        });


        // The club block shows only when the club ID is nonzero and isShowClub is true.
        if (data.getClubID()==0){
            holder.clubLayout.setVisibility(View.GONE);
        }else {
            if (!isShowClub){
                holder.clubLayout.setVisibility(View.GONE);
            }else {
                holder.clubLayout.setVisibility(View.VISIBLE);
            }
        }

        // The album block shows only when the album ID is nonzero and isShowAlbum is true.
        if (data.getAlbumID()==0){
            holder.albumLayout.setVisibility(View.GONE);
        }else {
            holder.albumLayout.setVisibility(isShowAlbum?View.VISIBLE:View.GONE);
        }

    }


    /**
     * This is an inner class, which is how praise and deleteData reach the binder's getAdapter().
     */
    public class TravelsVideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_multi_img_home)
        MultiImageViewLayout layoutMultiImg;
        @BindView(R.id.tv_travels_summary)
        TextView tvTravelsSummary;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_club_name)
        TextView tvClubName;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_praise_count)
        TextView tvPraiseCount;
        @BindView(R.id.iv_user_head)
        HeadImageView headImageView;
        @BindView(R.id.ll_club_layout)
        LinearLayout clubLayout;
        @BindView(R.id.iv_travels_more)
        ImageView travelsMore;
        @BindView(R.id.ll_album_layout)
        LinearLayout albumLayout;
        @BindView(R.id.iv_album_img)
        ImageView albumImg;
        @BindView(R.id.tv_album_name)
        TextView albumName;
        @BindView(R.id.tv_album_remark)
        TextView albumRemark;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_column)
        TextView tvColumn;

        /**
         * A status of 0 sends type 1, and any other status sends type 0. On success the item flips
         * and its count moves by one: status 0 with count 7 becomes status 1 with count 8, and
         * status 1 with count 8 becomes status 0 with count 7.
         */
        private void praise(int travelsID, int status) {
            TravelsFollowReq req = new TravelsFollowReq();
            req.setTravelsID(travelsID);
            req.setType(status == 0 ? 1 : 0);
            HttpClient.post(this, "http://api.travels.example/v10/Travels/AddPraise", JsonUtil.toJson(req), new SimpleCallback() {
                @Override
                public void onSuccess(int result) {
                    try {
                        MultiTypeAdapter adapter = getAdapter();
                        // The item is looked up by the holder's position when the response
                        // arrives, not when the row was bound. Any exception here, such as an
                        // invalid position, is caught and printed.
                        ExerciseListInfoRes listInfoRes = (ExerciseListInfoRes) adapter.getItems().get(getAdapterPosition());
                        listInfoRes.setPraiseStatus(status == 0 ? 1 : 0);
                        listInfoRes.setPraiseCount(status == 0 ? listInfoRes.getPraiseCount() + 1 : listInfoRes.getPraiseCount() - 1);
                        // notifyItemChanged re-runs onBindViewHolder, which redraws the selection
                        // and count and attaches listeners that capture the updated status.
                        adapter.notifyItemChanged(getAdapterPosition());
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }

                @Override
                public void onError(int code, String msg, Throwable e) {
                    // On failure only the server message is shown, and the item is left as it was.
                    ToastUtil.show((CharSequence) msg);
                }
            });
        }

        /**
         * Removes the travel on the server and, on success, removes its row from the list.
         */
        final void deleteData(int travelsId, int clubId) {
            TravelsDetailsReq req = new TravelsDetailsReq();
            req.setTravelsID(travelsId);
            HttpClient.post(this, "http://api.travels.example/v10//Travels/Remove", JsonUtil.toJson(req), new JsonCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    //发布删除游记事件
                    EventBus.getDefault().post(new ClubSelectedEvent(clubId));
                    try {
                        MultiTypeAdapter adapter = getAdapter();
                        // The position is read once for the removal and again for the
                        // notification, and both calls use the same index.
                        adapter.getItems().remove(getAdapterPosition());
                        adapter.notifyItemRemoved(getAdapterPosition());
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }

                @Override
                public void onError(int code, String msg, Throwable e) {
                    // On failure only the toast is shown, and the row stays in the list.
                    ToastUtil.show((CharSequence) msg);
                }
            });
        }


        public TravelsVideoViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class above. The returned Unbinder is
            // not kept here.
            ButterKnife.bind(this, itemView);
        }
    }
}
