/*
 * Renders interest tags as toggleable chips in a multitype list and records which tags the user
 * picked. Each bind sets a chip's selected state from the shared selection list. Each click flips
 * that state, adds or removes the tag from the list, then notifies the optional listener. Callers
 * read the picks through getSelectInterestTagsRes once the user is done.
 */
package com.netease.nim.demo.main.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.InterestTagsRes;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class InterestTagViewBinder extends ItemViewBinder<InterestTagsRes, InterestTagViewBinder.ViewHolder> {

    public GenericListener<Integer> mGenericListener;
    /**
     * Holds the currently picked tags in tap order; contains and remove compare by the item's
     * equals, so two equal tags count as one pick.
     */
    public List<InterestTagsRes> mSelectInterestTagsRes;

    public InterestTagViewBinder() {
        mSelectInterestTagsRes = new ArrayList<>();
    }

    public List<InterestTagsRes> getSelectInterestTagsRes() {
        // Returns the live list rather than a copy, so changes made by the caller also change what
        // later binds show as selected.
        return mSelectInterestTagsRes;
    }

    public void setGenericListener(GenericListener<Integer> genericListener) {
        mGenericListener = genericListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_interest_tag, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InterestTagsRes item) {
        // The toggle goes by the view's selected state, not by the list; onBindViewHolder sets
        // that state from the list, so a recycled view never keeps another tag's state.
        holder.tvInterestTagName.setSelected(mSelectInterestTagsRes.contains(item));
        // The listener is replaced on every bind, so a recycled view toggles the tag it currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (holder.tvInterestTagName.isSelected()) {
                holder.tvInterestTagName.setSelected(false);
                mSelectInterestTagsRes.remove(item);
            } else {
                holder.tvInterestTagName.setSelected(true);
                mSelectInterestTagsRes.add(item);
            }
            if (mGenericListener != null) {
                // Always passes 0, so the listener learns only that the selection changed; it must
                // read getSelectInterestTagsRes for the new picks.
                mGenericListener.clickListener(0);
            }
        });
        holder.tvInterestTagName.setText(item.tagName);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_interest_tag_name)
        public TextView tvInterestTagName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
