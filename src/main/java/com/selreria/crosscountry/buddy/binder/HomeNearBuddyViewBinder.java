/*
 * Renders one home-feed card that holds a horizontal strip of nearby buddies and a more link. Each
 * bind builds a fresh BuddyNearAdapter, attaches it with a horizontal layout manager to the nested
 * list, and feeds it the container's list. The more link checks login first and otherwise opens
 * the full nearby screen. Both click paths cast the stored Context to Activity.
 */
package com.selreria.crosscountry.buddy.binder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.buddy.adapter.BuddyNearAdapter;
import com.selreria.crosscountry.buddy.ui.activity.BuddyNearActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.comment.StatisticsTracker;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeNearBuddyViewBinder extends ItemViewBinder<ListBeanContainer, HomeNearBuddyViewBinder.ViewHolder> {

    public Context context;

    /**
     * Refers only to the adapter of the card bound most recently, because every bind replaces it.
     */
    public BuddyNearAdapter adapter;

    public HomeNearBuddyViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ListBeanContainer item) {

        // A new adapter and layout manager on each bind make the strip match the item just bound,
        // but the nested list is rebuilt on every rebind.
        adapter = new BuddyNearAdapter(context);

        holder.rlv_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.rlv_list.setAdapter(adapter);

        List mList = item.mList;
        adapter.setItems(mList);

        holder.tv_more.setOnClickListener(view -> {
            // Logged-out users go to login, and the nearby screen is neither opened nor recorded.
            if (!MyApplication.getInstance().isLogin()) {
                LoginActivity.start((Activity) context);
                return;
            }
            BuddyNearActivity.start((Activity) context);
            StatisticsTracker.onEvent("message_LM_nearby_more");
        });

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates through the parent's context instead of the supplied inflater. attachToRoot is
        // false so that RecyclerView adds the view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_near_buddy_view_binder, parent, false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more)
        public TextView tv_more;
        @BindView(R.id.rlv_list)
        public RecyclerView rlv_list;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


    }

}
