/*
 * Shows communities as horizontal pages: each page is inflated from a layout and filled with a
 * community's name, introduction and cover image. A tap on the page opens the community details,
 * and a tap on the add label opens the ask screen. setCommunityList hands in the list that
 * getCount reads. instantiateItem adds each page view to the container and destroyItem removes it.
 * The view itself is the key the pager matches in isViewFromObject.
 */
package com.netease.nim.demo.main.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.listener.ItemClickListener;
import com.netease.nim.demo.R;

import java.util.List;

public class CommunityHotListAdapter extends PagerAdapter {
    private Activity context;
    private final LayoutInflater inflater;
    private List<CommunityListRes> communityList;
    private ItemClickListener listener;

    public CommunityHotListAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, before setCommunityList is first called, counts as zero pages, so the pager
        // never asks instantiateItem for one.
        return communityList == null ? 0 : communityList.size();
    }

    public void setCommunityList(List<CommunityListRes> communityList) {
        this.communityList = communityList;
        notifyDataSetChanged();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Indexing relies on the pager asking only for positions below getCount, which is above
        // zero only once a list has been set.
        CommunityListRes communityListRes = communityList.get(position);
        View view = inflater.inflate(R.layout.item_hot_community_view, container, false);
        TextView tvCommunityName = view.findViewById(R.id.tv_community_name);
        TextView tvCommunitySummary = view.findViewById(R.id.tv_community_summary);
        TextView tvAddCommunity = view.findViewById(R.id.tv_add_community);
        ImageView ivCommunityCover = view.findViewById(R.id.iv_community_cover);
        tvCommunityName.setText(communityListRes.getGroupName());
        tvCommunitySummary.setText(communityListRes.getIntroduce());
        Glide.with(context)
                .load(communityListRes.getImgUrl())
                .apply(new RequestOptions().centerInside()
                        .placeholder(R.drawable.nim_default_img))
                .into(ivCommunityCover);
        tvAddCommunity.setOnClickListener(v -> {
            BuddyAskActivity.start(context, communityListRes.getGroupIDExtend(), 2);
        });
        view.setOnClickListener(v -> {
            CommunityDetailsActivity.start(context, communityListRes.getGroupIDExtend());
        });
        // The page has to be added to the container here. Returning the same view as the key is
        // what lets isViewFromObject and destroyItem find it again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
