/*
 * Binds ClubInfo items into club list rows: logo, up to three category tags, a summary line, the
 * name and a join button styled by join state. A tap on the row opens the club detail screen. A
 * tap on join does nothing for a joined club and opens login when the user is logged out.
 * Otherwise it runs the join flow: for joinMode 0 that is two steps in ClubListItemHolder, a NIM
 * team join and then, on success or code 808, a server join request whose successful reply marks
 * the item pending and redraws it.
 */
package app.club.travels.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubJoinActivity;
import com.selreria.crosscountry.club.adapter.ClubListAdapter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.http.GsonUtils;
import app.http.HttpPost;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubListItemViewBinder extends ItemViewBinder<ClubInfo, ClubListItemViewBinder.ClubListItemHolder> {

    /**
     * Used as the context for image loading, tag inflation and colours, and for every screen this
     * binder starts.
     */
    public Activity activity;

    public ClubListItemViewBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor that ClubCardTagAdapter uses to inflate tags with this binder's activity.
     */
    public static Activity getActivity(ClubListItemViewBinder binder) {
        return binder.activity;
    }

    /**
     * Both static accessors return the MultiTypeAdapter this binder is registered with.
     * ClubInfoJoinRequestCallback uses one to read the item list and the other to notify the
     * change.
     */
    public static MultiTypeAdapter getAdapter(ClubListItemViewBinder binder) {
        return binder.getAdapter();
    }

    public static MultiTypeAdapter getItemAdapter(ClubListItemViewBinder binder) {
        return binder.getAdapter();
    }

    @NonNull
    @Override
    public ClubListItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_item, parent, false);
        return new ClubListItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubListItemHolder holder, @NonNull ClubInfo item) {
        ImageLoader2.loadImage(activity, item.getLogoImgUrl(), holder.ivCommunityCover);
        holder.itemView.setOnClickListener(v -> ClubDetailActivity.startDefault(activity, item.getId()));
        // TextUtils.isEmpty covers both null and "", so tags are built only when a category list
        // is present.
        if (!TextUtils.isEmpty(item.getCategoryNames())) {
            // Limit 4 keeps at most four pieces, and ClubCardTagAdapter then shows only the first
            // three.
            holder.mTagFlowLayout.setAdapter(new ClubCardTagAdapter(this, item.getCategoryNames().split(",", 4)));
        }
        // For example, city "X" with 12 users and 3 activities gives "X | 12人 | 3活动".
        holder.exerciseNum.setText(String.format("%s | %s人 | %s活动", item.getCityName(), item.getUserCount(), item.getActivityCount()));
        if (item.getClubName() != null) {
            holder.tvCommunityName.setText(item.getClubName());
        }
        // Join states 1, 0 and 2 each set the label, selection and colour. Any other value leaves
        // the button as the recycled view had it.
        if (item.getIsJoin() == 1) {//已加入
            holder.tvCommunityJoin.setText("已加入");
            holder.tvCommunityJoin.setSelected(true);
            holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        } else if (item.getIsJoin() == 0) {//未加入
            holder.tvCommunityJoin.setText("＋加入");
            holder.tvCommunityJoin.setSelected(false);
            holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        } else if (item.getIsJoin() == 2) {//申请中
            holder.tvCommunityJoin.setText("申请中");
            holder.tvCommunityJoin.setSelected(false);
            holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(activity, R.color.textcolor_007aff));
        }
        holder.tvCommunityJoin.setOnClickListener(v -> {
            // Only state 1 stops here; state 0 and state 2 both go on to the join flow.
            if (item.getIsJoin() == 1) {
                return;
            }
            if (activity != null && !MyApplication.getInstance().isLogin()) {
                LoginActivity.start(activity);
                return;
            }
            try {
                // joinMode 0 goes through the in-app team join. Every other mode opens
                // ClubJoinActivity with the club's question, and any exception is printed and the
                // tap dropped.
                if (item.getJoinMode() == 0) {
                    holder.applyToTeam(item);
                } else {
                    ClubJoinActivity.start(activity, item, item.getQuestion());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    class ClubListItemHolder extends ClubListAdapter.ClubHolder {

        // outer binder, read by the join callbacks
        final ClubListItemViewBinder binder = ClubListItemViewBinder.this;

        public ClubListItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Second step: posts the JSON of a ClubDetailReq for the club's id. The reply goes to
         * ClubInfoJoinRequestCallback, which sets join state 2 on success.
         */
        public void sendJoinRequest(ClubInfo item) {
            ClubDetailReq req = new ClubDetailReq(item.getId());
            req.validateInfo = "";
            HttpPost.postJson(this, "http://api.club.example/v17/ClubUser/Apply",
                    GsonUtils.toJson3(req),
                    new ClubInfoJoinRequestCallback(this, item));
        }

        /**
         * First step: asks the NIM TeamService to join the team named by groupIDExtend.
         * ClubInfoJoinTeamCallback then decides whether sendJoinRequest follows.
         */
        public void applyToTeam(ClubInfo item) {
            NIMClient.getService(TeamService.class)
                    .applyJoinTeam(item.getGroupIDExtend(), null)
                    .setCallback(new ClubInfoJoinTeamCallback(this, item));
        }
    }

}
