/*
 * Renders one yard entry per row in a MultiType RecyclerView list and reports taps on it through
 * EventBus. onCreateViewHolder inflates the row layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the rating, comment count, title, type and an icon grid
 * from the YardListInfo. The grid gets a fresh YardCoverAdapter on each bind and is disabled, so
 * it only displays covers. A tap looks the item up in the owning adapter and posts it, wrapped in
 * an IntObjectPair with key 3.
 */
package com.selreria.crosscountry.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.selreria.crosscountry.yard.adapter.YardCoverAdapter;
import com.yueyexia.app.R;

import app.user.model.IntObjectPair;

import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class YardViewBinder extends ItemViewBinder<YardListInfo, YardViewBinder.ViewHolder> {

    public Context context;

    public YardViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YardListInfo yardListInfo) {
        // A new cover adapter per bind, so a recycled row never keeps the previous item's adapter
        // and icons.
        YardCoverAdapter yardCoverAdapterTable = new YardCoverAdapter(context);
        holder.rbYardStar.setRating(yardListInfo.getDifficulty());
        holder.tvYardCommentCount.setText(String.valueOf(yardListInfo.getCommentCount()));
        holder.gridView.setAdapter(yardCoverAdapterTable);
        holder.gridView.setClickable(false);
        holder.gridView.setPressed(false);
        //设置禁止滑动事件
        holder.gridView.setEnabled(false);
        // %d needs an integer difficulty; a difficulty of 4 shows as "4分".
        holder.rbYardStartNum.setText(String.format("%d分",yardListInfo.getDifficulty()));
        yardCoverAdapterTable.setData(splitIcons(yardListInfo.getIcon()));
        if (!TextUtils.isEmpty(yardListInfo.getPlaceName())) {
            holder.tvYardTitle.setText(yardListInfo.getPlaceName());
        }
        if (!TextUtils.isEmpty(yardListInfo.getPlaceTypeName())) {
            holder.tvYardContent.setText(yardListInfo.getPlaceTypeName());
        }
        // The position is read when the tap happens, not when the row is bound, so the posted item
        // matches the row's current place after inserts or removals.
        holder.yardItemView.setOnClickListener((v)->{
            Object item = getAdapter().getItems().get(holder.getAdapterPosition());
            EventBus.getDefault().post(new IntObjectPair(3,item));
        });
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.yard_list_item_view, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Splits a comma-separated string into a fixed-size list, e.g. "a.png,b.png" gives [a.png,
     * b.png]; String.split drops trailing empty pieces, so "a.png," gives just [a.png].
     */
    private List<String> splitIcons(String icons) {
        return Arrays.asList(icons.split(","));
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.yard_list_item_view)
        public LinearLayout yardItemView;
        //营地图片
        @BindView(R.id.cover_grid)
        public MyGridView gridView;
        //评论
        @BindView(R.id.tv_yard_comment_count)
        public TextView tvYardCommentCount;
        //营地标题
        @BindView(R.id.tv_yard_title)
        public TextView tvYardTitle;
        //营地类型
        @BindView(R.id.tv_yard_content)
        public TextView tvYardContent;
        //营地星级
        @BindView(R.id.rb_yard_star)
        public StarView rbYardStar;
        @BindView(R.id.rb_yard_star_num)
        public TextView rbYardStartNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



}
