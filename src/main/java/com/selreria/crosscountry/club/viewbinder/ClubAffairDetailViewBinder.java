/*
 * Binds one club event entry into a list row. onBindViewHolder gives the picture grid a fresh
 * adapter filled with the entry's resources, shows the content and the date, and shows or hides
 * the activity label. It also wires the edit icon to post a ClubStatusEvent that carries the row's
 * position. Subscribers to that event receive only the position, not the item itself.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.club.event.ClubStatusEvent;

import me.drakeet.multitype.ItemViewBinder;

public class ClubAffairDetailViewBinder extends ItemViewBinder<ClubBigEventListRes,ClubAffairDetailViewBinder.ClubAffairDetailViewHolder> {

    public Context context;
    public ClubAffairDetailViewBinder(Context context){
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ClubAffairDetailViewHolder holder, @NonNull ClubBigEventListRes item) {

        CommentResAdapter adapter = new CommentResAdapter(context);
        holder.gvPictureDisplay.setFocusable(false);
        holder.gvPictureDisplay.setAdapter(adapter);
        adapter.setData(item.getResourceList());
        holder.affairContent.setText(item.getContent());
        // Strips a midnight time from the date text. A value ending in " 00:00:00" keeps only the
        // date and its trailing space, and any other time is shown unchanged. A null showDate
        // would throw here.
        holder.affairTime.setText(item.getShowDate().replace("00:00:00",""));
        // Both branches set visibility and the selected state, because a reused row may still
        // carry the previous entry's label state.
        if (!TextUtils.isEmpty(item.getActivityName())){
            holder.activity.setText(item.getActivityName());
            holder.activity.setSelected(true);
            holder.activity.setVisibility(View.VISIBLE);
        }else {
            holder.activity.setVisibility(View.GONE);
            holder.activity.setSelected(false);
        }
        // hands the clicked position to the event bus
        holder.affairEdit.setOnClickListener(v -> org.greenrobot.eventbus.EventBus.getDefault().post(new ClubStatusEvent(holder.getAdapterPosition())));
    }

    @NonNull
    @Override
    public ClubAffairDetailViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_club_affair_detail, parent, false);
        return new ClubAffairDetailViewHolder(root);
    }

    public class ClubAffairDetailViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_affair_time)
        public TextView affairTime;
        @BindView(R.id.tv_affair_content)
        public TextView affairContent;
        @BindView(R.id.iv_affair_edit)
        public ImageView affairEdit;
        @BindView(R.id.gv_picture_display)
        public MyGridView gvPictureDisplay;
        @BindView(R.id.tv_activity)
        public TextView activity;

        public ClubAffairDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
