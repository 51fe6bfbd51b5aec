/*
 * Shows a plain string as a row of the new-member layout in a RecyclerView list.
 * onCreateViewHolder inflates the row and lets ButterKnife bind its text view. onBindViewHolder
 * stores the string in the holder and writes it into that view.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubNewMemberViewBinder extends ItemViewBinder<String, ClubNewMemberViewBinder.ViewHolder> {

    /**
     * Passed into every holder this binder creates; the row code shown never reads it.
     */
    public Context context;
    public ClubNewMemberViewBinder(Context context){
        this.context = context;
    }
    @NonNull
    @Override
    public ClubNewMemberViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_new_member, parent, false);
        return new ViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubNewMemberViewBinder.ViewHolder holder,@NonNull String job) {
        holder.setJob(job);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_job)
        public TextView tvJob;
        public Context context;
        public String job;

        public ViewHolder(Context context,View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this,itemView);
        }

        /**
         * Saves the string before initView runs, so the label and the job field always agree.
         */
        private void setJob(String job){
            this.job = job;
            initView();
        }

        private void initView(){
            tvJob.setText(job);
        }

    }
}
