/*
 * Renders one ExerciseListInfoRes as a card in a MultiTypeAdapter list and wires its clicks to
 * detail screens, login, praise toggling and deletion. onCreateViewHolder inflates the card and
 * the holder binds its views through ButterKnife; onBindViewHolder fills text, images and
 * visibility from the item and installs fresh click listeners on every bind. The praise and delete
 * requests run in the holder, and on success they change the adapter's item list at the holder's
 * current position and notify the adapter, so the next bind shows the new state. The two flags can
 * only hide the club and album rows; a zero club or album id hides them regardless.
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
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import app.http.JsonCallback;
import app.http.SimpleCallback;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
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
import com.selreria.crosscountry.wiget.DoneRightDialog;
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

@SuppressWarnings("unchecked")
public class TravelsMainEssayViewBinder extends ItemViewBinder<ExerciseListInfoRes, TravelsMainEssayViewBinder.TravelsEssayViewHolder> {
    /**
     * Cast to Activity for every navigation and for the popup's decor view, so it must be an
     * Activity.
     */
    private Context mContext;
    /**
     * Defaults to false, so the club row stays hidden unless a constructor passes true;
     * isShowAlbum defaults to true, so the album row shows for items with an album unless the
     * three-argument constructor turns it off.
     */
    private boolean isShowClub;
    private boolean isShowAlbum=true;

    public TravelsMainEssayViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    public TravelsMainEssayViewBinder(Context mContext,boolean isShowClub){
        this.mContext = mContext;
        this.isShowClub = isShowClub;
    }

    public TravelsMainEssayViewBinder(Context mContext,boolean isShowClub,boolean isShowAlbum){
        this.mContext = mContext;
        this.isShowClub = isShowClub;
        this.isShowAlbum = isShowAlbum;
    }

    @NonNull
    @Override
    protected TravelsEssayViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View root = inflater.inflate(R.layout.item_main_trivate_item, parent, false);
        return new TravelsEssayViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull TravelsEssayViewHolder holder, @NonNull ExerciseListInfoRes item) {
        ImageLoader2.load(holder.itemView,item.getCoverImgUrl(),holder.layoutMultiImg);
        ImageLoader2.load(holder.itemView,item.getAlbumCoverImgUrl(),holder.albumImg);
        //游记标题
        if (!TextUtils.isEmpty(item.getActivityName())) {
            holder.tvTravelsSummary.setText(item.getActivityName());
        } else {
            // Text is cleared explicitly because holders are reused, and otherwise the previous
            // item's text would stay visible.
            holder.tvTravelsSummary.setText("");
        }
        if (!TextUtils.isEmpty(item.getNickName())) {
            holder.tvNickname.setText(item.getNickName());
        } else {
            holder.tvNickname.setText("");
        }
        if (!TextUtils.isEmpty(item.getAddTime())) {
            // The add time is passed through TimeUtil.getTimeShowString rather than shown raw.
            holder.tvCreateTime.setText(TimeUtil.getTimeShowString(item.getAddTime(), false));
        } else {
            holder.tvCreateTime.setText("");
        }
        if (!TextUtils.isEmpty(item.getClubName())) {
            holder.tvClubName.setText(item.getClubName());
        } else {
            holder.tvClubName.setText("");
        }
        if (!TextUtils.isEmpty(item.getAlbumName())){
            holder.albumName.setText("来源相册："+item.getAlbumName());
        }
        holder.clubLayout.setOnClickListener(view -> {
            // A club id of 0 means the item has no club, so the click does nothing.
            if (item.getClubID()!=0) {
                ClubDetailActivity.start((Activity) mContext, item.getClubID());
            }
        });
        // Holds the time of the last accepted praise click for this bind; it starts at 0, so the
        // first click always passes. Example: clicks at t and t+400 ms send one request, a further
        // click at t+1000 ms sends another.
        AtomicLong al = new AtomicLong();
        holder.tvPraiseCount.setOnClickListener(view -> {
            if (!MyApplication.getInstance().isLogin()){
                LoginActivity.start((Activity)mContext);
                return;
            }
            if (System.currentTimeMillis() - al.get() >= 1000) {
                al.set(System.currentTimeMillis());
                // The current status is passed so the request asks for the opposite one.
                holder.praise(item.getExerciseId(), item.getPraiseStatus());
            }
        });
        if (!TextUtils.isEmpty(item.getAlbumRemark())){
            holder.albumRemark.setVisibility(View.VISIBLE);
            holder.albumRemark.setText(item.getAlbumRemark());
        }else {
            holder.albumRemark.setVisibility(View.GONE);
        }
        // Only a status of 1 shows as selected; any other value shows unselected.
        if (item.getPraiseStatus()==1){
            holder.tvPraiseCount.setSelected(true);
        }else {
            holder.tvPraiseCount.setSelected(false);
        }
        holder.headImageView.loadAvatar(item.getUserImgUrl());
        holder.headImageView.setOnClickListener(view-> MyCreateActivity.start((Activity)mContext,0,item.getUserID()));
        // Formatting with %s turns the number into a String, so setText shows it as text.
        holder.tvPraiseCount.setText(String.format("%s",item.getPraiseCount()));
        holder.tvReadCount.setText(String.format("%s",item.getPageView()));
        holder.itemView.setOnClickListener(view -> TravelsDetailsActivity.start((Activity)mContext,item.getExerciseId(),item.getJournalType()));
        //是否显示游记更多
        if(item.getHasDeleteRight()==1||item.getHasPushRight()==1){
            holder.travelsMore.setVisibility(View.VISIBLE);
        }else {
            holder.travelsMore.setVisibility(View.GONE);
        }
        holder.albumLayout.setOnClickListener(view -> {
            if (item.getAlbumID()!=0){
                ClubAlbumDetailActivity.start((Activity)mContext,item.getAlbumID());
            }
        });
        // Only the first column item is shown, and its id is the one opened on click.
        if (item.getColumnItems()!=null&&item.getColumnItems().size()>0){
            holder.tvColumn.setVisibility(View.VISIBLE);
            holder.tvColumn.setText(item.getColumnItems().get(0).columnItemName);
        }else {
            holder.tvColumn.setVisibility(View.GONE);
        }

        holder.tvColumn.setOnClickListener(v->{
            ColumnDetailActivity.start2((Activity) mContext, item.getColumnItems().get(0).columnItemID);
        });
        holder.travelsMore.setOnClickListener(view -> {
            // A user who is not logged in is sent to login instead of seeing the popup.
            if (!MyApplication.getInstance().isLogin()){
                LoginActivity.start((Activity)mContext);
            }else {
                List<ClubTravelsPopup.ClubTravelsType> list = new ArrayList<>();
                if (item.getHasDeleteRight()==1){
                    list.add(ClubTravelsPopup.ClubTravelsType.DELETE);
                }
                ClubTravelsPopup popup = new ClubTravelsPopup(mContext);
                popup.setItemSelectListener(type -> {
                    switch (type){
                        case DELETE:
                            new DoneRightDialog(mContext, "是否删除游记?", new DoneRightDialog.SubmitListener() {
                                @Override
                                public void onSubmitClick() {
                                    // Deletion only starts after the user confirms in the dialog.
                                    holder.deleteData(item.getExerciseId(),item.getClubID());
                                }
                            }).getDialog().show();
                            break;
                        default:
                            break;
                    }
                });
                // The popup is anchored to the Activity's decor view and shows the options
                // collected above.
                popup.toggleShowing(((Activity)mContext).getWindow().getDecorView(),list);
            }
        });
        // Example: a club id of 5 with isShowClub false hides the row; a club id of 0 hides it
        // whatever the flag.
        if (item.getClubID()==0){
            holder.clubLayout.setVisibility(View.GONE);
        }else {
            holder.clubLayout.setVisibility(isShowClub?View.VISIBLE:View.GONE);
        }
        if (item.getAlbumID()==0){
            holder.albumLayout.setVisibility(View.GONE);
        }else {
            holder.albumLayout.setVisibility(isShowAlbum?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Non-static inner class, so its callbacks can use the binder's members as well as the
     * holder's own.
     */
    public class TravelsEssayViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_travels_summary)TextView tvTravelsSummary;
        @BindView(R.id.layout_multi_img_home)ImageView layoutMultiImg;
        @BindView(R.id.tv_create_time)TextView tvCreateTime;
        @BindView(R.id.tv_nickname)TextView tvNickname;
        @BindView(R.id.tv_club_name)TextView tvClubName;
        @BindView(R.id.tv_praise_count)TextView tvPraiseCount;
        @BindView(R.id.iv_user_head)HeadImageView headImageView;
        @BindView(R.id.ll_club_layout)LinearLayout clubLayout;
        @BindView(R.id.iv_travels_more)ImageView travelsMore;
        @BindView(R.id.ll_album_layout)LinearLayout albumLayout;
        @BindView(R.id.iv_album_img)ImageView albumImg;
        @BindView(R.id.tv_album_name)TextView albumName;
        @BindView(R.id.tv_album_remark)TextView albumRemark;
        @BindView(R.id.tv_read_count)TextView tvReadCount;
        @BindView(R.id.tv_column)TextView tvColumn;

        public TravelsEssayViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }


        /**
         * Posts a remove request for the travels id; the club id is only used on success to notify
         * listeners.
         */
        final void deleteData(int travelsId,int clubId){
            TravelsDetailsReq req = new TravelsDetailsReq();
            req.setTravelsID(travelsId);
            HttpClient.post(this, "https://api.travels.example/v10//Travels/Remove", JsonUtil.toJson(req), new JsonCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    // Listeners receive the club id of the deleted item so they can react for that
                    // club.
                    EventBus.getDefault().post(new ClubSelectedEvent(clubId));

                    try {
                        MultiTypeAdapter adapter = getAdapter();
                        // The item leaves the backing list before the adapter is notified, so the
                        // adapter's count matches the list when it handles the removal.
                        adapter.getItems().remove(getAdapterPosition());
                        adapter.notifyItemRemoved(getAdapterPosition());
                    }catch (Exception e){
                        // Failures such as a holder no longer bound to a position are printed and
                        // not rethrown, leaving the list unchanged.
                        ThrowableExtension.printStackTrace(e);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg, Throwable throwable) {
                    // The cast selects the CharSequence overload of ToastUtil.show for the
                    // server's message.
                    ToastUtil.show((CharSequence) errorMsg);
                }
            });
        }

        private void praise(int travelsId, int type) {
            TravelsFollowReq req = new TravelsFollowReq();
            req.setTravelsID(travelsId);
            // Flips the status: a current type of 0 sends 1, any other value sends 0.
            req.setType(type == 0 ? 1 : 0);
            HttpClient.post(this, "https://api.travels.example/v10/Travels/AddPraise", JsonUtil.toJson(req), new SimpleCallback() {
                @Override
                public void onSuccess(int httpcode) {
                    try {
                        MultiTypeAdapter adapter = getAdapter();
                        // Reads the item at the holder's current position, which is the one the
                        // click came from while the list is unchanged.
                        ExerciseListInfoRes res = (ExerciseListInfoRes) adapter.getItems().get(getAdapterPosition());
                        res.setPraiseStatus(type == 0 ? 1 : 0);
                        // Example: status 0 with 7 praises becomes status 1 with 8; status 1 with
                        // 8 becomes status 0 with 7.
                        res.setPraiseCount(type == 0 ? res.getPraiseCount() + 1 : res.getPraiseCount() - 1);
                        // Notifying the change rebinds the card, which updates the selected state
                        // and the count text from the edited item.
                        adapter.notifyItemChanged(getAdapterPosition());
                    }catch (Exception e){
                        ThrowableExtension.printStackTrace(e);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg, Throwable throwable) {
                    ToastUtil.show((CharSequence) errorMsg);
                }
            });
        }
    }
}
