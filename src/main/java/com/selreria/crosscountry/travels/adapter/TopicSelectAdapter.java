/*
 * Shows topics as selectable rows and tracks which ones the user has picked. When maxSelect is 1,
 * a tap reports just that topic to the listener at once. Otherwise taps toggle membership in
 * selectedTopics, capped at maxSelect, and the caller reads the result through getSelectedTopics.
 * HolderView binds its row views with ButterKnife, and setData or setSelectedTopics replace state
 * and redraw every row.
 */
package com.selreria.crosscountry.travels.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.travels.ui.activity.TopicSelectActivity;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.comment.CommonUtils;
import app.share.CenterCropRoundedCornersTransformation;
import app.util.AppUtils;
import app.yard.holder.BlankHolder;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:选择话题适配器
 */

public class TopicSelectAdapter extends RecyclerView.Adapter<TopicSelectAdapter.HolderView> {


    public List<TopicListRes> data;
    public Context context;
    public TopicSelectActivity.Options options;
    /**
     * Starts empty and is replaced by the caller's preselected list when one is given. Selection
     * checks use contains and remove, so they depend on TopicListRes equality.
     */
    public ArrayList<TopicListRes> selectedTopics = new ArrayList<>();
    public OnTopicSelectListener listener;

    public TopicSelectAdapter(Context context, TopicSelectActivity.Options options) {
        this.context = context;
        this.options  = options;

        if (options.mTopicListRes == null) {
            return;
        }

        // Keeps the same list object, not a copy, so multi-select toggles also change
        // options.mTopicListRes.
        selectedTopics = options.mTopicListRes;
    }

    @Override
    @NonNull
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travels_select_topic, parent, false);
        return new HolderView(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        // data is not null here, since getItemCount returns 0 while it is null.
        TopicListRes res = data.get(position);
        // The corner radius is 4 dp converted to pixels. The placeholder shows until the cover
        // loads.
        Glide.with(context).load(res.getCoverImgUrl()).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.nim_default_img).transform(new CenterCropRoundedCornersTransformation(context, CommonUtils.dipToPxWithApp(4.0F)))).into(holder.cover);
        holder.count.setText("内容" + res.getTravelsCount());
        holder.intro.setText(res.getSummary());
        holder.title.setText(res.getTopicName());
        holder.read.setText("浏览" + res.getReadCount());
        // The keep view's selected state mirrors membership, so a recycled row is restored from
        // selectedTopics rather than from its earlier view state.
        holder.keep.setSelected(selectedTopics.contains(res));

        View.OnClickListener clickListener = v -> {
            // Single-select mode ignores selectedTopics and hands a fresh one-item list to the
            // listener. Nothing is reported if no listener is set.
            if (options.maxSelect == 1) {
                ArrayList<TopicListRes> list = new ArrayList<>();
                list.add(res);
                if (null != listener) {
                    listener.onTopicsSelected(list);
                }
            } else {
                if (selectedTopics.contains(res)) {
                    selectedTopics.remove(res);
                    holder.keep.setSelected(false);
                } else {
                    // With maxSelect 3 and three topics chosen, a fourth tap shows a toast and
                    // leaves both the list and the row unchanged.
                    if (selectedTopics.size() >= options.maxSelect) {
                        AppUtils.showToastText(String.format("最多选择%s个话题", options.maxSelect));
                        return;
                    }
                    selectedTopics.add(res);
                    holder.keep.setSelected(true);
                }

                // Once the last topic is deselected, a BlankHolder event is posted on the default
                // EventBus. No event is posted for any other count.
                if (selectedTopics.size() == 0) {
                    EventBus.getDefault().post(new BlankHolder());
                }
            }
        };

        // The whole row and the keep view share one listener, so tapping either toggles the same
        // topic.
        holder.itemView.setOnClickListener(clickListener);
        holder.keep.setOnClickListener(clickListener);

    }

    public ArrayList<TopicListRes> getSelectedTopics() {
        // Returns the live list, so later taps keep changing what the caller holds.
        return selectedTopics;
    }

    public List<TopicListRes> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<TopicListRes> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setSelectedTopics(ArrayList<TopicListRes> selectedTopics) {
        // Replaces the list reference and rebinds all rows so their keep state matches the new
        // selection.
        this.selectedTopics = selectedTopics;
        notifyDataSetChanged();
    }

    public void setOnTopicSelectListener(OnTopicSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTopicSelectListener {
        void onTopicsSelected(ArrayList<TopicListRes> res);
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_cover)
        public ImageView cover;
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.tv_count)
        public TextView count;
        @BindView(R.id.tv_read)
        public TextView read;
        @BindView(R.id.tv_intro)
        public TextView intro;
        @BindView(R.id.tv_keep)
        public TextView keep;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
