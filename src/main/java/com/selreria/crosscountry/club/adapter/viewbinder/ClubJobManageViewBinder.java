/*
 * Shows one job-management entry as a row with its type name and reports taps by position.
 * onBindViewHolder fills the label through the holder, then installs a click handler. That handler
 * asks the binder for the holder's position when clicked and passes it to the listener.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubJobManageViewBinder extends ItemViewBinder<ClubJobManageRes, ClubJobManageViewBinder.ViewHolder> {
    /**
     * Invoked without a null check on every row tap, so it must be non-null whenever rows can be
     * clicked.
     */
    public OnItemClickListener listener;
    public Context context;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ClubJobManageViewBinder(Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View v = inflater.inflate(R.layout.item_club_job_manage, viewGroup,false);
        return new ViewHolder(context,v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubJobManageRes item) {
        holder.bind(item);
        // The position is looked up when the click happens, not at bind time, so it reflects where
        // the holder sits in the adapter at that moment.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(ClubJobManageViewBinder.super.getPosition(holder)));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_lv)
        public TextView tvLV;

        public ClubJobManageRes item;
        public Context context;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context=context;
            ButterKnife.bind(this,itemView);
        }

        private void initView(){
            // typeName is set as-is; a null value leaves the label empty.
            tvLV.setText(item.typeName);
        }

        private void bind(ClubJobManageRes item){
            this.item=item;
            initView();
        }
    }
}
