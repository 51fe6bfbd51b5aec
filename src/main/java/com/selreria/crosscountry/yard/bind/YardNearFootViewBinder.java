/*
 * Binds one YardNearDetailInfo to the foot section of a nearby-place list: introduction text, a
 * comment count label, a block shown only when there are no comments, and a section title chosen
 * by nearCategory. It also prepares the nested RecyclerView rv_near_more as a vertical list with a
 * single divider.
 */
package com.selreria.crosscountry.yard.bind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import me.drakeet.multitype.ItemViewBinder;

public class YardNearFootViewBinder extends ItemViewBinder<YardNearDetailInfo, YardNearFootViewBinder.YardNearFootViewHolder> {
    /**
     * Fixed at construction and read on every bind to choose the section title; values 1 to 4 are
     * handled.
     */
    public int nearCategory;
    public Context context;

    public YardNearFootViewBinder(int nearCategory, Context context) {
        this.nearCategory = nearCategory;
        this.context = context;
    }

    @NonNull
    @Override
    public YardNearFootViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_near_foot, parent, false);
        return new YardNearFootViewHolder(rootView);
    }
    @Override
    public void onBindViewHolder(@NonNull YardNearFootViewHolder holder, @NonNull YardNearDetailInfo infos) {
        // Nested scrolling off lets the outer list handle scrolling instead of the inner list
        // scrolling on its own.
        holder.rv_near_more.setNestedScrollingEnabled(false);
        holder.rv_near_more.setFocusable(false);
        holder.rv_near_more.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The count check keeps each rebind of a recycled holder from stacking one more divider.
        if (holder.rv_near_more.getItemDecorationCount() == 0) {
            RecyclerDivider decorator = new RecyclerDivider(context, R.dimen.space_2px);
            holder.rv_near_more.addItemDecoration(decorator);
        }

        holder.near_experience.setText(infos.getIntroduce());

        // The block is visible only when the count is zero and gone for any positive count.
        if (infos.getCommentCount() == 0) {
            holder.near_comment_layout.setVisibility(View.VISIBLE);
        } else {
            holder.near_comment_layout.setVisibility(View.GONE);
        }
        // For example, a count of 3 produces 评论(3).
        holder.tv_comment_count.setText("评论(" + infos.getCommentCount() + ")");

        // Any value other than 1 to 4 leaves the title text unchanged, so a recycled holder would
        // keep the title from its previous bind.
        switch (nearCategory) {
            case 1:
                holder.near_hot_title.setText("附近美食");
                break;
            case 2:
                holder.near_hot_title.setText("附近维修 ");
                break;
            case 3:
                holder.near_hot_title.setText("附近旅馆");
                break;
            case 4:
                holder.near_hot_title.setText("附近洗车");
                break;
        }
    }

    public class YardNearFootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_near_more)
        public RecyclerView rv_near_more;

        @BindView(R.id.near_comment_layout)
        public LinearLayout near_comment_layout;

        @BindView(R.id.near_hot_title)
        public TextView near_hot_title;

        @BindView(R.id.tv_comment_count)
        public TextView tv_comment_count;

        @BindView(R.id.near_experience)
        public TextView near_experience;


        public YardNearFootViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; the fields are null until this returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
