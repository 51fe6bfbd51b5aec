/*
 * Lists the comments of one travels entry, showing avatar, name, expandable text, a picture grid
 * and a praise count per row. setData replaces the list and redraws. Each bind builds a fresh
 * CommentResAdapter for the grid and wires the praise count to praiseComment. praiseComment posts
 * a JSON request carrying the travels id, comment id and praise type, and hands the response to a
 * TravelsPraiseCallback built with this adapter and the row position.
 */
package com.selreria.crosscountry.travels.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.request.TravelsCommentPraiseReq;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.travels.adapter.TravelsPraiseCallback;

import java.util.List;
import java.util.Locale;

/**
 * 功能描述:游记评论适配器
 */
public class TravelsCommentAdapter extends RecyclerView.Adapter<TravelsCommentAdapter.YardCommentHolder> {

    public Context context;
    public List<CommentInfo> comments;
    /**
     * The travels entry these comments belong to. It is sent with every praise request.
     */
    public int travelsId;

    public TravelsCommentAdapter(Context context, int travelsId) {
        this.context = context;
        this.travelsId = travelsId;
    }

    // Exposes the adapter's comment list.
    public static List getComments(TravelsCommentAdapter adapter) {
        // Returns the list field itself, not a copy, and returns null before setData is called.
        return adapter.comments;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public void setData(List<CommentInfo> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(YardCommentHolder holder, int position) {
        // A new grid adapter is built per bind, so a recycled row never shows pictures from the
        // comment it held before.
        CommentResAdapter adapter = new CommentResAdapter(context);
        CommentInfo info = comments.get(position);
        holder.ivUserHead.loadAvatar(info.getUserImgUrl());
        holder.tvUserName.setText(info.getUserName());
        holder.tvCommentContent.setText(info.getContent(), position);
        // The fixed locale keeps the count's number format independent of the device locale.
        holder.tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", info.getPraiseCount()));
        // The row shows as selected, meaning praised, only when praiseStatus is 1.
        holder.tvCommentPraiseNum.setSelected(info.getPraiseStatus() == 1);
        holder.gvPictureDisplay.setFocusable(false);
        holder.gvPictureDisplay.setAdapter(adapter);
        adapter.setData(info.getListMedia());
        holder.tvCommentPraiseNum.setOnClickListener(v -> {
            // Position is read at click time, not captured at bind, so it follows the row if items
            // shift after binding.
            CommentInfo commentInfo = comments.get(holder.getAdapterPosition());
            // Status 0 sends type 1, and any other status sends type 0. For example, an already
            // praised comment (status 1) sends type 0.
            int type = commentInfo.getPraiseStatus() == 0 ? 1 : 0;
            praiseComment(holder.getAdapterPosition(), commentInfo.getId(), type);
        });

        // Opens the commenter's page. The cast requires the adapter's context to be an Activity.
        holder.ivUserHead.setOnClickListener(v -> MyCreateActivity.start((Activity) context, 0, info.getUserID()));
    }

    @Override
    public YardCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travels_comment_view, parent, false);
        return new YardCommentHolder(itemView);
    }

    public void praiseComment(int position, int commentID, int type) {
        TravelsCommentPraiseReq req = new TravelsCommentPraiseReq();
        req.setTravelsID(travelsId);
        req.setCommentID(commentID);
        req.setType(type);
        // The request body is the request object serialized by GsonUtils, and the callback is
        // given this adapter and the row position.
        HttpPost.postJson(context, "http://api.travelapp.example/v17/Travelscomment/AddPraise", GsonUtils.toJson(req), new TravelsPraiseCallback(this, position));
    }

    class YardCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        public HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_comment_content)
        public ExpandableTextView tvCommentContent;
        @BindView(R.id.gv_picture_display)
        public MyGridView gvPictureDisplay;
        @BindView(R.id.tv_comment_praise_num)
        public TextView tvCommentPraiseNum;

        public YardCommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
