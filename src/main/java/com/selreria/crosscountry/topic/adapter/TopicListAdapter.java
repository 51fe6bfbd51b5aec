/*
 * Shows a list of topics in a RecyclerView, with each row holding a cover, a title, counts, a
 * summary and a follow toggle. Data arrives through setData, and each bind fills one row from a
 * TopicListRes and wires two clicks. A row tap opens topic detail. A toggle tap asks for login,
 * opens an unfollow confirmation, or posts a follow request through the row's holder, which
 * reaches the adapter's context through the static getContext to show a loading dialog first.
 */
package com.selreria.crosscountry.topic.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.TopicFollowReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;
import app.topic.ui.FollowCallback;
import app.topic.ui.FollowClickListener;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {

    public Context context;
    public List<TopicListRes> items;
    public boolean loaded;
    public boolean compact = false;

    /**
     * The context is later cast to Activity for the login and detail screens, so it must be an
     * Activity for those clicks to work.
     */
    public TopicListAdapter(Context context) {
        loaded = false;
        this.context = context;
    }

    public TopicListAdapter(Context context, boolean compact) {
        loaded = false;
        this.context = context;
        this.compact = compact;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData is called, counts as empty, so no rows are shown.
        return items == null ? 0 : items.size();
    }

    public void setData(List<TopicListRes> items) {
        this.items = items;
        // Redraws every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final TopicListRes res = items.get(position);
        ImageLoader2.loadImage(context, res.getCoverImgUrl(), holder.cover);
        holder.count.setText("内容" + res.getTravelsCount());
        holder.intro.setText(res.getSummary());
        holder.title.setText(res.getTopicName());
        holder.read.setText("浏览" + res.getReadCount());
        // Only a status of 1 shows the followed state; any other value, including unknown ones,
        // shows the follow label in the accent color.
        if (res.getFollowStatus() == 1) {
            holder.keep.setSelected(true);
            holder.keep.setText("已关注");
            holder.keep.setTextColor(context.getResources().getColor(R.color.textcolor_c7c7cb));
        } else {
            holder.keep.setSelected(false);
            holder.keep.setText("+关注");
            holder.keep.setTextColor(context.getResources().getColor(R.color.yellow_bar_f6ae23));
        }
        // position is captured at bind time and handed on to the dialog listener and to the
        // request.
        holder.keep.setOnClickListener(view -> {
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                return;
            }
            int followStatus = res.getFollowStatus();
            if (followStatus == 1) {
                new DoneRightDialog(context, context.getResources().getString(R.string.topic_unfollow), new FollowClickListener(TopicListAdapter.this, holder, res, position)).getDialog().show();
                return;
            }

            // Status 0 requests type 1; any other status that is not 1, such as 2, requests type
            // 0.
            ViewHolder.follow(holder, res.getId(), followStatus == 0 ? 1 : 0, position);
        });
        holder.itemView.setOnClickListener(view -> TopicDetailActivity.start((Activity) context, res.getId()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * Lets code that holds only a holder reach the adapter that created it.
         */
        public final TopicListAdapter adapter = TopicListAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void follow(ViewHolder holder, int topicID, int type, int position) {
            holder.requestFollow(topicID, type, position);
        }

        private void requestFollow(int topicID, int type, int position) {
            // The loading dialog is shown only when the context is a BaseActivity; the request is
            // sent either way.
            if (getContext(TopicListAdapter.this) instanceof BaseActivity) {
                ((BaseActivity) getContext(TopicListAdapter.this)).showLoadingDialog();
            }

            TopicFollowReq req = new TopicFollowReq();
            req.setTopicID(topicID);
            req.setType(type);
            // The callback receives this holder, the row position and the requested type.
            HttpPost.postJson(this, "http://api.topics.example/v17/Topic/Follow", GsonUtils.toJson3(req), new FollowCallback(this, position, type));

        }
    }

    public static Context getContext(TopicListAdapter adapter){
        return adapter.context;
    }

}
