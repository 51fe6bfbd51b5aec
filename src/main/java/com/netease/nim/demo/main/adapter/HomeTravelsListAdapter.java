/*
 * Shows a list of travels entries in two row styles chosen by each entry's journal type: type 1 as
 * an essay card with one cover image, any other type as a multi-image card. getItemViewType feeds
 * the journal type to onCreateViewHolder, which picks the layout and holder, and onBindViewHolder
 * fills whichever holder it gets. Tapping a row, or a single non-flag-2 image, opens the details
 * screen through openDetails; other image taps open a media browser. Exactly one of activity or
 * fragment is set, by the constructor used, and it decides the context for every screen launch.
 */
package com.netease.nim.demo.main.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import chat.media.ImageLoader2;

import java.util.List;

public class HomeTravelsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only by the Activity constructor; stays null when the adapter is built with a fragment.
     */
    private Activity activity;
    /**
     * Set only by the Fragment constructor; when non-null it takes precedence for every launch.
     */
    private Fragment fragment;
    private List<ExerciseListInfoRes> infoResList;

    public HomeTravelsListAdapter(Activity activity) {
        this.activity = activity;
    }

    public HomeTravelsListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Replaces the whole list and redraws every row; passing null leaves zero rows, as
     * getItemCount shows.
     */
    public void setData(List<ExerciseListInfoRes> infoResList) {
        this.infoResList = infoResList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The journal type doubles as the view type, so it arrives in onCreateViewHolder as
        // viewType.
        return infoResList.get(position).getJournalType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // journal type 1 is shown as an essay with a single cover image
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_travels_essay_list, parent, false);
            holder = new TravelsEssayHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_travels_list, parent, false);
            holder = new TravelsHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExerciseListInfoRes list = infoResList.get(position);
        if (list != null) {
            // The whole row opens details for both row styles.
            holder.itemView.setOnClickListener(v -> openDetails(list));
            if (holder instanceof TravelsHolder) {
                TravelsHolder holderItem = (TravelsHolder) holder;
                // Captured by the image click listener below, so the listener sees this row's
                // resources even after later rebinds reuse the holder.
                List<VideoInfo> resourceList = list.getTravelsresourceList();
                holderItem.layoutMultiImg.setList(resourceList);
                if (!TextUtils.isEmpty(list.getSummarize())) {
                    holderItem.tvTravelsSummary.setText(list.getSummarize());
                } else {
                    // Text is reset explicitly because holders are recycled and would otherwise
                    // keep a previous row's text.
                    holderItem.tvTravelsSummary.setText("");
                }
                if (!TextUtils.isEmpty(list.getNickName())) {
                    holderItem.tvNickname.setText(list.getNickName());
                } else {
                    holderItem.tvNickname.setText("");
                }
                if (!TextUtils.isEmpty(list.getAddTime())) {
                    holderItem.tvCreateTime.setText(TimeUtil.getTimeShowString(list.getAddTime(), false));
                } else {
                    holderItem.tvCreateTime.setText("");
                }
                holderItem.headImageView.loadAvatar(list.getUserImgUrl());
                // For example, a comment count of 12 is shown as "12评".
                holderItem.tvCommentCount.setText(String.format("%s评", list.getCommentCount()));
                holderItem.tvPraiseCount.setText(String.format("%s赞", list.getPraiseCount()));
                // position1 is the index of the tapped image; tapping the third of three images
                // passes 2 to the browser.
                holderItem.layoutMultiImg.setOnItemClickListener((view, position1) -> {
                    // A null or empty resource list makes the tap do nothing.
                    if (resourceList != null && !resourceList.isEmpty()) {
                        // Exactly one resource with a flag other than 2 behaves like a row tap;
                        // several resources, or a single one with flag 2, open the browser.
                        if (resourceList.size() == 1 && resourceList.get(0).getFlag() != 2) {
                            openDetails(list);
                        } else {
                            ShareBean shareBean = null;
                            if (list != null) {
                                shareBean = new ShareBean();
                                // Share data reuses the exercise id, the cover URL and the summary
                                // as its title, with type 1.
                                shareBean.setId(list.getExerciseId())
                                        .setCouverUrl(list.getCoverImgUrl())
                                        .setTitle(list.getSummarize())
                                        .setType(1);
                            }
                            // A fragment-built adapter uses the fragment's host activity as the
                            // context, otherwise the stored activity.
                            VideoImageBrowserActivity.start(fragment != null ? fragment.getActivity() : activity, position1, resourceList,shareBean);
                        }
                    }
                });
            } else if (holder instanceof TravelsEssayHolder) {
                TravelsEssayHolder holderItem = (TravelsEssayHolder) holder;
                // Essay rows load only the cover URL, not the resource list.
                ImageLoader2.loadImage(holder.itemView, list.getCoverImgUrl(), holderItem.layoutMultiImg);
                // Essay rows show the activity name as their title instead of the summary.
                if (!TextUtils.isEmpty(list.getActivityName())) {
                    holderItem.tvTravelsTitle.setText(list.getActivityName());
                } else {
                    holderItem.tvTravelsTitle.setText("");
                }
                if (!TextUtils.isEmpty(list.getNickName())) {
                    holderItem.tvNickname.setText(list.getNickName());
                } else {
                    holderItem.tvNickname.setText("");
                }
                if (!TextUtils.isEmpty(list.getAddTime())) {
                    holderItem.tvCreateTime.setText(TimeUtil.getTimeShowString(list.getAddTime(), false));
                } else {
                    holderItem.tvCreateTime.setText("");
                }
                holderItem.headImageView.loadAvatar(list.getUserImgUrl());
                holderItem.tvCommentCount.setText(String.format("%s评", list.getCommentCount()));
                holderItem.tvPraiseCount.setText(String.format("%s赞", list.getPraiseCount()));
            }
        }
    }

    /**
     * Starts the details screen from the fragment when one was given, else from the activity,
     * passing the exercise id and journal type.
     */
    private void openDetails(ExerciseListInfoRes list) {
        if (fragment != null) {
            TravelsDetailsActivity.startFromFragment(fragment, list.getExerciseId(), list.getJournalType());
        } else {
            TravelsDetailsActivity.startFromActivity(activity, list.getExerciseId(), list.getJournalType());
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or was set to null, yields zero rows.
        return infoResList == null ? 0 : infoResList.size();
    }

    /**
     * Multi-image row; its fields are filled by ButterKnife.bind in the constructor.
     */
    static class TravelsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_multi_img_home)
        MultiImageViewLayout layoutMultiImg;
        @BindView(R.id.tv_travels_summary)
        TextView tvTravelsSummary;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_praise_count)
        TextView tvPraiseCount;
        @BindView(R.id.iv_user_head)
        HeadImageView headImageView;

        public TravelsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Essay row; it uses the same ids as TravelsHolder, but layoutMultiImg is a plain ImageView
     * here.
     */
    static class TravelsEssayHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_travels_title)
        TextView tvTravelsTitle;
        @BindView(R.id.layout_multi_img_home)
        ImageView layoutMultiImg;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_praise_count)
        TextView tvPraiseCount;
        @BindView(R.id.iv_user_head)
        HeadImageView headImageView;

        public TravelsEssayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
