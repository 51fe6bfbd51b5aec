/*
 * Renders tag rows for a multi-type RecyclerView list, each showing a two-digit ordinal, the tag
 * name and a follow toggle. onBindViewHolder goes through the static bindTo to bindData, which
 * stores the item and listener on the holder, and refreshView then draws the row. Taps on the
 * follow button report the row's current position to the listener given to the constructor. The
 * toggle's state is read from the item only when a row is drawn, so a row must be bound again
 * after its item changes.
 */
package com.selreria.crosscountry.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.MyTagsRes;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

public class MytagsViewBinder extends ItemViewBinder<MyTagsRes, MytagsViewBinder.ViewHolder> {

    public Activity activity;
    public PositionListener clickListener;

    public MytagsViewBinder(Activity activity, PositionListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyTagsRes item) {
        ViewHolder.bindTo(holder, holder, item, clickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_tags, parent, false);
        return new ViewHolder(activity, view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tags_position)
        public TextView tvTagsPosition;
        @BindView(R.id.tv_tags_name)
        public TextView tvTagsName;
        @BindView(R.id.tv_flag)
        public TextView tvFlag;
        public Context context;
        public MyTagsRes tag;
        public PositionListener clickListener;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public static void bindTo(ViewHolder viewHolder, ViewHolder holder, MyTagsRes item, PositionListener clickListener) {
            viewHolder.bindData(holder, item, clickListener);

        }

        @OnClick({R.id.tv_flag})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_flag:
                    if (clickListener != null) {
                        clickListener.onPositionSelected(getAdapterPosition());
                    }
                    break;
            }
        }

        private void bindData(ViewHolder holder, MyTagsRes item, PositionListener clickListener) {
            this.tag = item;
            // Stored before refreshView because onClick reads it later, when a tap arrives.
            this.clickListener = clickListener;
            refreshView(holder);
        }

        private void refreshView(ViewHolder holder) {
            // The ordinal starts at 1: adapter position 0 shows 01 and position 11 shows 12. A
            // holder with no position (-1) would show 00.
            int position = holder.getAdapterPosition() + 1;
            // pad single-digit positions to two digits
            if (position < 10) {
                tvTagsPosition.setText("0" + position);
            } else {
                tvTagsPosition.setText(String.valueOf(position));
            }
            tvTagsName.setText(tag.tagName);
            // Only IsSelected == 1 counts as followed; any other value shows the unfollowed state,
            // and setSelected drives the button's selected appearance.
            if (tag.IsSelected == 1) {
                tvFlag.setSelected(true);
                tvFlag.setText("已关注");
            } else {
                tvFlag.setSelected(false);
                tvFlag.setText("+关注");
            }
        }
    }
}
