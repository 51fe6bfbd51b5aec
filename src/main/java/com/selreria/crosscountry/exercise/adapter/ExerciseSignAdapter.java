/*
 * Builds rows for a list of sign-up applications: creation is delegated to createHeadHolder and
 * binding to bindHeadHolder, with each holder cast to UserHeadHolder first. getItemCount reports
 * zero rows.
 */
package com.selreria.crosscountry.exercise.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 报名申请列表适配器
 */

public class ExerciseSignAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        bindHeadHolder((UserHeadHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHeadHolder(viewGroup, viewType);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @NonNull
    public UserHeadHolder createHeadHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return null;
    }

    public void bindHeadHolder(@NonNull UserHeadHolder viewHolder, int position) {

    }

    /**
     * Runs ButterKnife binding on itself against the row view as soon as it is built.
     */
    public class UserHeadHolder extends RecyclerView.ViewHolder {
        public UserHeadHolder(View contentView) {
            super(contentView);
            ButterKnife.bind(this,contentView);
        }
    }
}
