/*
 * Binds ClubInfo items to club list rows in a MultiType list. onCreateViewHolder inflates
 * item_club_list, and the holder binds its views in its constructor. onBindViewHolder then fills
 * the avatar, name, role label, tags and city line, and, by the binder-wide flags, shows either a
 * travel update count or a join-status button. The button can send a join request through the
 * holder's requestJoin, either at once or after ClubApplyDialog, and a row tap opens
 * ClubDetailActivity for the club id. The flags come from the constructors and apply alike to
 * every row.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubDetailReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.club.list.adapter.ClubApplyCallback;
import app.club.list.adapter.ClubGarageTagAdapter;
import app.club.list.adapter.ClubJoinCallback;
import app.http.GsonUtils;
import app.http.HttpPost;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubListViewBinder extends ItemViewBinder<ClubInfo, ClubListViewBinder.ClubListViewHolder> {

    /**
     * Supplies resources for the role and status backgrounds, and is the context for the dialogs
     * and the detail screen.
     */
    public Activity activity;

    //有动态提示，没状态标识
    public ClubListViewBinder(Activity activity) {
        this.activity = activity;

    }
    public ClubListViewBinder(Activity activity,boolean showTravelNotify) {
        this.activity = activity;
        this.showTravelNotify=showTravelNotify;

    }
    //有加入部落标识，没状态标识
    public ClubListViewBinder(Activity activity,boolean showJobTag,boolean showJobWhenMember,boolean isMember) {
        // Only these three flags change here. showTravelNotify keeps its default true, so rows
        // still show update counts, not the status button.
        this.activity = activity;
        this.showJobTag=showJobTag;
        this.showJobWhenMember=showJobWhenMember;
        this.isMember=isMember;

    }

    public boolean showTravelNotify = true;// 最新动态提示，状态标识
    public boolean showJobTag = false; // 显示部落加入标识
    public boolean showJobWhenMember = false; // 根据是否加入部落，来显示部落标识
    public boolean isMember = false;//是否加入部落

    @NonNull
    @Override
    public ClubListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated with attachToRoot false, since the RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_list, parent, false);
        return new ClubListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubListViewHolder holder, @NonNull ClubInfo item) {

        Glide.with(MyApplication.getInstance()).load(item.getLogoImgUrl()).apply(RequestOptions.errorOf(R.drawable.default_error)).into(holder.ivClubAvatar);
        holder.tvClubName.setText(item.getClubName());
        holder.tvClubJob.setText(item.getUserTypeName());
        // The role background follows userType: 0 and any unlisted value use user_type_1, 2 uses
        // user_type_2, and 1 uses user_type_3.
        switch (item.getUserType()) {
            case 0:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_1));
                break;
            case 2:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_2));
                break;
            case 1:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_3));
                break;
            default:
                holder.tvClubJob.setBackground(activity.getResources().getDrawable(R.drawable.icon_club_list_user_type_1));
                break;
        }

        // The string is split into at most four tags, the last keeping the rest: "a,b,c,d,e" gives
        // a, b, c and "d,e". Null or empty gives no tags, so a recycled row drops its old ones.
        if (!TextUtils.isEmpty(item.getCategoryNames())) {
            holder.mTagFlowLayout.setAdapter(new ClubGarageTagAdapter(this, item.getCategoryNames().split(",", 4)));
        } else {
            holder.mTagFlowLayout.setAdapter(new ClubGarageTagAdapter(this, new String[0]));
        }
        // For city X, 12 users and 3 activities this reads "X | 12人 | 3活动".
        holder.tvClubCity.setText(String.format("%s | %s人 | %s活动", item.getCityName(), item.getUserCount(), item.getActivityCount()));


        // Neither check hides the role label, so otherwise it keeps whatever visibility the view
        // already had. isMember is one value for the whole binder, not one per club.
        if (showJobTag) {
            holder.tvClubJob.setVisibility(View.VISIBLE);
        }
        if (showJobWhenMember && isMember) {
            holder.tvClubJob.setVisibility(View.VISIBLE);
        }

        if (showTravelNotify) {
            holder.tvStatus.setVisibility(View.GONE);
            // Shown only for a positive count, so 3 gives "3更新". At 0 the text is still set, but
            // the view is gone.
            holder.tvClubTitle.setVisibility(item.travelsNotifyCount > 0 ? View.VISIBLE : View.GONE);
            holder.tvClubTitle.setText(String.format("%s更新", item.travelsNotifyCount));

        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvClubTitle.setVisibility(View.GONE);
            // isJoin values other than 0, 1 and 2 leave the text and colors from the row's
            // previous bind.
            switch (item.getIsJoin()) {
                case 0:
                    holder.tvStatus.setText("＋加入");
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.color_black_333333));
                    holder.tvStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_ffef6f_12dp));
                    break;
                case 1:
                    holder.tvStatus.setText("已加入");
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.color_black_333333));
                    holder.tvStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_ffef6f_12dp));
                    break;
                case 2:
                    holder.tvStatus.setText("审核中");
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.textcolor_5aadff));
                    holder.tvStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_f2f6fa_12dp));
                    break;
            }
            // Checked after the switch, so a user count of exactly 999 overrides any join label.
            if (item.getUserCount() == 999) {
                holder.tvStatus.setText("已满员");
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.textcolor_c5c5c5));
                holder.tvStatus.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_f2f6fa_12dp));

            }
            // Blacklisted users get only a notice. Otherwise a request goes out only for isJoin 0:
            // at once with empty validation text when joinMode is 0, else through ClubApplyDialog
            // showing the club's question. In that case ClubApplyCallback gets this binder, the
            // holder and the item.
            holder.tvStatus.setOnClickListener(v -> {
                if (item.getIsInBlacklist() == 1) {
                    new NoTitleDialog(activity, "由于管理员限制，无法加入俱乐部").getDialog().show();
                } else {
                    if (item.getIsJoin() == 0) {
                        if (item.getJoinMode() == 0) {
                            holder.requestJoin("", item);
                        } else {
                            new ClubApplyDialog(activity, "申请加入", "请输入回答", item.getQuestion(), new ClubApplyCallback(this, holder, item)).getDialog().show();

                        }
                    }
                }
            });
        }
        holder.itemView.setOnClickListener(v -> {
            // Zeroing the count on the item, not only hiding the view, keeps the update line
            // hidden when the row is bound again.
            if (showTravelNotify) {
                item.travelsNotifyCount = 0;
                holder.tvClubTitle.setVisibility(View.GONE);
            }
            ClubDetailActivity.startDefault(activity, item.getId());
        });

    }


    /**
     * Non-static, so each holder keeps the binder that created it, exposed as binder.
     */
    public class ClubListViewHolder extends RecyclerView.ViewHolder {
        public final ClubListViewBinder binder = ClubListViewBinder.this;
        @BindView(R.id.iv_club_avatar)
        public HeadImageView ivClubAvatar;
        @BindView(R.id.tv_club_job)
        public TextView tvClubJob;
        @BindView(R.id.tv_club_name)
        public TextView tvClubName;

        @BindView(R.id.tv_club_city)
        public TextView tvClubCity;
        @BindView(R.id.tv_club_title)
        public TextView tvClubTitle;

        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.afl_select_tag)
        public TagFlowLayout mTagFlowLayout;

        public ClubListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Sends a ClubDetailReq for the club id, with the validation text, as JSON.
         * ClubJoinCallback gets the response along with this holder and item, and this method
         * itself does not update the row.
         */
        public void requestJoin(String validateInfo, ClubInfo item) {

            ClubDetailReq req = new ClubDetailReq(item.getId());
            req.validateInfo = validateInfo;
            HttpPost.postJson(this, "http://api.clubapp.example/v17/ClubUser/Apply", GsonUtils.toJson3(req), new ClubJoinCallback(this, item));
        }

    }

    /**
     * Static accessors that return the binder's adapter, taken from ItemViewBinder.getAdapter, and
     * its activity.
     */
    public static MultiTypeAdapter adapterOfClub(ClubListViewBinder binder) {
        return binder.getAdapter();
    }

    public static Activity getActivity(ClubListViewBinder binder) {
        return binder.activity;
    }
}
