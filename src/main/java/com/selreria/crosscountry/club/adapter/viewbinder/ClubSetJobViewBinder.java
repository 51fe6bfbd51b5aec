/*
 * Lists club jobs, each row showing the job name, its contribution score and whether promotion is
 * possible, and reports taps to an OnJobClickListener by position. onBindViewHolder stores the
 * ClubJobManageRes through setJob, which fills the texts in initView. It then marks the name view
 * selected from item.isSelect, so its look can follow the choice.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.content.Context;
import android.text.Html;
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

public class ClubSetJobViewBinder extends ItemViewBinder<ClubJobManageRes, ClubSetJobViewBinder.ViewHolder> {
    public Context context;
    public OnJobClickListener listener;

    public ClubSetJobViewBinder(Context context, OnJobClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_set_job, parent, false);
        return new ViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubJobManageRes item) {
        holder.setJob(item);
        holder.tvLV.setSelected(item.isSelect);
        holder.itemView.setOnClickListener(v->{
            // getPosition(holder) is evaluated when the click happens, not at bind time, so the
            // index passed to onJobClick reflects the row's place at that moment.
            listener.onJobClick(getPosition(holder));
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lv)
        public TextView tvLV;
        @BindView(R.id.tv_enery)
        public TextView tvEnery;
        @BindView(R.id.tv_islv)
        public TextView tvIsLV;
        public Context context;
        public ClubJobManageRes job;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        private void initView() {
            tvLV.setText(job.typeName);
            // Html.fromHtml colours only the score inside the font tag; the label before it keeps
            // the default text colour.
            tvEnery.setText(Html.fromHtml("贡献值：<font color='#f6ae23'>" + job.lvScore + "</font>"));
            // An isLv of exactly 1 shows the promotable text; any other value shows the
            // not-promotable text.
            tvIsLV.setText(job.isLv==1? "可晋升":"不可晋升");
        }

        private void setJob(ClubJobManageRes job) {
            this.job = job;
            initView();
        }
    }

    public interface OnJobClickListener {
        void onJobClick(int position);
    }
}
