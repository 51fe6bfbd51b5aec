/*
 * Shows a header row for the topic list. Tapping it opens TopicListActivity from the Activity
 * given to the constructor. The String item is only the key the multitype adapter uses to pick
 * this binder; nothing in the row depends on its value.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.topic.ui.activity.TopicListActivity;
import com.netease.nim.demo.R;

import me.drakeet.multitype.ItemViewBinder;

public class TopicHeadViewBinder extends ItemViewBinder<String, TopicHeadViewBinder.ViewHolder> {


    public Activity mActivity;

    public TopicHeadViewBinder(Activity context) {
        this.mActivity = context;
    }


    @NonNull
    @Override
    public TopicHeadViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_topic_head, parent, false);
        return new TopicHeadViewBinder.ViewHolder(root);
    }


    @Override
    public void onBindViewHolder(@NonNull TopicHeadViewBinder.ViewHolder holder, @NonNull String data) {
        // Every bind sets the same listener, whatever data holds.
        holder.itemView.setOnClickListener(v -> TopicListActivity.start(mActivity));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
