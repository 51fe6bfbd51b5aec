/*
 * Renders a club's event history as a vertical timeline inside a MultiType list.
 * onCreateViewHolder inflates one row per event, and onBindViewHolder fills it from a
 * ClubBigEventListRes: a thumbnail with a picture count, the linked activity, the summary, and a
 * month.day label. The year appears only when it differs from the year captured at construction.
 * The timeline line and dot are styled by the row's position in the adapter. When manageable is
 * set, eligible rows get a menu: edit opens ClubEditAffairActivity, and delete confirms in a
 * dialog whose AffairDeleteCallback receives the binder, item, holder and index.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.request.ClubDelBigEventReq;
import com.selreria.crosscountry.club.activity.ClubEditAffairActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.wiget.ListPopupWindow;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.yueyexia.app.R;

import app.club.list.adapter.AffairDeleteCallback;
import app.club.list.adapter.AffairRemoveCallback;
import app.comment.CommonUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubAffairListViewBinder extends ItemViewBinder<ClubBigEventListRes, ClubAffairListViewBinder.ClubAffairListViewHolder> {
    /**
     * Calendar year at the time the binder is built. Rows dated in this year hide their year
     * label.
     */
    public int currentYear;
    /**
     * The manage icon can appear only while this is true. It is read at bind time, so rows already
     * on screen change only when rebound.
     */
    public boolean manageable;

    /**
     * Used as the context for every screen, popup and dialog started from a row.
     */
    public Activity activity;

    public ClubAffairListViewBinder(Activity activity) {
        this.activity = activity;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        this.currentYear = cal.get(Calendar.YEAR);
    }

    @NonNull
    @Override
    public ClubAffairListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_club_affair_list, parent, false);
        return new ClubAffairListViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubAffairListViewHolder holder, @NonNull ClubBigEventListRes item) {
        List<VideoInfo> resourceList = item.getResourceList();
        // With no resources the whole image frame is hidden. One resource shows the first
        // thumbnail without a count. Two or more also show the count, so three resources read 3张.
        if (resourceList == null || resourceList.size() == 0) {
            holder.rlImgLayout.setVisibility(View.GONE);
        } else {
            holder.rlImgLayout.setVisibility(View.VISIBLE);
            ImageLoader2.loadRoundedImageDefault(resourceList.get(0).getFileName(), CommonUtils.dipToPxWithApp(4.0F), holder.ivImg);
            if (resourceList.size() == 1) {
                holder.tvImgCount.setVisibility(View.GONE);
            } else {
                holder.tvImgCount.setVisibility(View.VISIBLE);
                holder.tvImgCount.setText(String.format("%s张", resourceList.size()));
            }
        }
        // An activity id of 0 means no linked activity. The click listener below is attached
        // either way, but a GONE view receives no clicks.
        if (item.getActivityID() == 0) {
            holder.tvActivity.setVisibility(View.GONE);
        } else {
            holder.tvActivity.setVisibility(View.VISIBLE);
            holder.tvActivity.setText(item.getActivityName());
        }
        holder.tvActivity.setOnClickListener(v -> ExerciseDetailActivity.startExerciseDetailById(activity, item.getActivityID()));
        // Opens the browser at index 0 over the same list the row shows.
        holder.rlImgLayout.setOnClickListener(v -> VideoImageBrowserActivity.startBrowser(activity, 0, resourceList));
        holder.tvSummary.setText(item.getContent());
        // INVISIBLE rather than GONE keeps the space of the date column when an event has no date.
        if (TextUtils.isEmpty(item.getShowDate())) {
            holder.tvTimeDate.setVisibility(View.INVISIBLE);
            holder.tvTimeYear.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTimeDate.setVisibility(View.VISIBLE);
            holder.tvTimeYear.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtil.getDateFromFormatString(item.getShowDate()));
            // Calendar.MONTH counts from 0, hence the +1. Month and day are zero-padded, so month
            // index 2 and day 5 give 03.05.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            holder.tvTimeDate.setText(String.format("%s.%s", (month < 10 ? "0" + month : month), (day < 10 ? "0" + day : day)));
            // For the current year the year label is removed and 13dp of top padding pushes the
            // date down. The other branch resets the padding to 0 because a recycled holder keeps
            // whatever padding its last bind set.
            if (currentYear == calendar.get(Calendar.YEAR)) {
                holder.tvTimeYear.setVisibility(View.GONE);
                holder.tvTimeDate.setPadding(0, CommonUtils.dipToPxWithApp(13.0F), 0, 0);
            } else {
                holder.tvTimeDate.setPadding(0, 0, 0, 0);
                holder.tvTimeYear.setVisibility(View.VISIBLE);
                holder.tvTimeYear.setText(String.format("%s", calendar.get(Calendar.YEAR)));
            }
        }
        // mutate gives this view its own copy of the background, so recoloring one dot does not
        // recolor others sharing the drawable. The cast requires the dot's background in the
        // layout to be a GradientDrawable.
        GradientDrawable sd = (GradientDrawable) holder.ivOval.getBackground().mutate();
        // With five items, index 0 hides the segment above the dot. Index 4 hides the segment
        // below and gets the grey dot. Indexes 0 to 3 get the yellow dot with the lower segment
        // shown.
        int itemIndex = holder.getAdapterPosition();
        holder.ivLineTop.setVisibility((itemIndex == 0 ? View.INVISIBLE : View.VISIBLE));
        if (itemIndex == getAdapter().getItems().size() - 1) {
            holder.ivLine.setVisibility(View.GONE);
            sd.setColor(MyApplication.getInstance().getResources().getColor(R.color.grey_e9e9e9));
        } else {
            holder.ivLine.setVisibility(View.VISIBLE);
            sd.setColor(MyApplication.getInstance().getResources().getColor(R.color.yellow_ffd600));
        }
        // Only events with a positive id and type 0, in a manageable binder, show the manage icon.
        // INVISIBLE keeps the icon's space, so the row layout is the same either way.
        if (item.getId() > 0 && item.getType() == 0 && manageable) {
            holder.ivManage.setVisibility(View.VISIBLE);
        } else {
            holder.ivManage.setVisibility(View.INVISIBLE);
        }
        // The edit and delete actions use item and itemIndex as captured when this row was bound,
        // not as they are at the time of the click.
        holder.ivManage.setOnClickListener(v -> {
            int popHeight = CommonUtils.dipToPxWithApp(110.0F);
            ListPopupWindow popupWindow = new ListPopupWindow(activity, popHeight);
            List<ListPopupWindow.PopMenu> popMenus = new ArrayList<>();
            popMenus.add(ListPopupWindow.PopMenu.AFFAIR_EDIT);
            popMenus.add(ListPopupWindow.PopMenu.AFFAIR_DELETE);
            popupWindow.setListener(popMenu -> {
                switch (popMenu) {
                    case AFFAIR_EDIT:
                        ClubEditAffairActivity.startEdit(activity, item, itemIndex);
                        break;
                    case AFFAIR_DELETE:
                        new NoTitleDialog(activity, "确定删除此大事件吗?", new AffairDeleteCallback(this, item, holder, itemIndex)).getDialog().show();
                        break;
                }
            });
            popupWindow.show(v, popMenus);
        });
    }

    public void setManageable(boolean manageable) {
        this.manageable = manageable;
    }

    /**
     * Row holder. binder exposes the enclosing binder to code that holds only the holder.
     */
    public class ClubAffairListViewHolder extends RecyclerView.ViewHolder {
        public final ClubAffairListViewBinder binder = ClubAffairListViewBinder.this;
        @BindView(R.id.tv_time_date)
        public TextView tvTimeDate;
        @BindView(R.id.tv_time_year)
        public TextView tvTimeYear;
        @BindView(R.id.ll_line_container)
        public LinearLayout llLineContainer;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_img_count)
        public TextView tvImgCount;
        @BindView(R.id.rl_img_layout)
        public FrameLayout rlImgLayout;
        @BindView(R.id.tv_activity)
        public TextView tvActivity;
        @BindView(R.id.tv_summary)
        public TextView tvSummary;
        @BindView(R.id.iv_manage)
        public ImageView ivManage;
        @BindView(R.id.iv_line_vertical)
        public View ivLine;
        @BindView(R.id.iv_line_vertical_top)
        public View ivLineTop;
        @BindView(R.id.iv_oval)
        public View ivOval;

        public ClubAffairListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Serializes the request to JSON and posts it with this holder and an AffairRemoveCallback
         * carrying position. The handling of the response is left to that callback.
         */
        public void deleteAffair(ClubDelBigEventReq accesses, int position) {
            String url = "http://api.club-service.example/v17/Club/DeleteClubBigEvent";
            HttpPost.postJson(this, url, GsonUtils.toJson3(accesses), new AffairRemoveCallback(this, position));
        }
    }

    /**
     * Static accessor that returns the adapter this binder is registered with, as given by
     * getAdapter.
     */
    public static MultiTypeAdapter adapterOf(ClubAffairListViewBinder binder) {
        return binder.getAdapter();
    }
}
