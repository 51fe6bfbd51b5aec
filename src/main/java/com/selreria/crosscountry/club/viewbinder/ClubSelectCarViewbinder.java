/*
 * Binds YardTagInfoList tags to item_club_list_select rows as title text, whose selected state is
 * on only for the tag equal to selectedTag. Tapping a title passes the holder's current position
 * to clickListener, the CarItemClickListener declared here and also used by the other select
 * binders. Both fields must be set before binding and tapping, since neither is null-checked.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubSelectCarViewbinder extends ItemViewBinder<YardTagInfoList, ClubSelectCarViewbinder.ClubSelectCarViewHolder> {

    public YardTagInfoList selectedTag;
    public CarItemClickListener clickListener;


    public void setClickListener(CarItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectedTag(YardTagInfoList selectedTag) {
        this.selectedTag = selectedTag;
    }

    @NonNull
    @Override
    public ClubSelectCarViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_list_select, parent, false);
        return new ClubSelectCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubSelectCarViewHolder holder, @NonNull YardTagInfoList item) {
        holder.tvTitle.setText(item.getTypeName());
        // Only the view's selected flag changes here, and any visual difference comes from the
        // view's own state styling.
        holder.tvTitle.setSelected(selectedTag.equals(item));
        holder.tvTitle.setOnClickListener(v -> {
            // Only the title is clickable, not the whole row, and the position is read at tap
            // time.
            clickListener.click(getPosition(holder));
        });
    }


    class ClubSelectCarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ClubSelectCarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CarItemClickListener {
        void click(int position);
    }


}
