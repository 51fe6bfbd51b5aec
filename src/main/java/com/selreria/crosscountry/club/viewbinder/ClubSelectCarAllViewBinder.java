/*
 * Binds YardTagInfoList tags to item_club_select_all_list rows, writing each tag's type name and
 * coloring the row that equals selectedTag. Taps report the row's position to a
 * ClubSelectCarViewbinder.CarItemClickListener. Both fields are used without null checks, so
 * setSelectedTag must run before rows bind, and setClickListener before rows are tapped.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.content.Context;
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

public class ClubSelectCarAllViewBinder extends ItemViewBinder<YardTagInfoList, ClubSelectCarAllViewBinder.ViewHolder> {
    public Context context;


    public YardTagInfoList selectedTag;
    public ClubSelectCarViewbinder.CarItemClickListener clickListener;

    public ClubSelectCarAllViewBinder(Context context) {
        this.context = context;
    }

    public void setClickListener(ClubSelectCarViewbinder.CarItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setSelectedTag(YardTagInfoList selectedTag) {
        this.selectedTag = selectedTag;
    }

    @NonNull
    @Override
    public ClubSelectCarAllViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_select_all_list, parent, false);
        return new ClubSelectCarAllViewBinder.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubSelectCarAllViewBinder.ViewHolder holder, @NonNull YardTagInfoList item) {
        holder.tvAvatar.setText(item.getTypeName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, so it follows the holder's current place
            // in the adapter.
            clickListener.click(getPosition(holder));
        });
        // The selected tag gets ffa409 and every other row gets 333333. Setting both colors keeps
        // recycled rows from carrying a highlight over.
        if(selectedTag.equals(item))holder.tvAvatar.setTextColor(context.getResources().getColor(R.color.ffa409)); else {
            holder.tvAvatar.setTextColor(context.getResources().getColor(R.color.color_black_333333));
        }


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAvatar)
        public TextView tvAvatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface CarAllItemClickListener {
        void click(int position);
    }

}
