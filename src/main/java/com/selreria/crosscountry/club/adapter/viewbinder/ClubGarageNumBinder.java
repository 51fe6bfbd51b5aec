/*
 * Shows each String item as a single line of text in its own row, with no click handling. The
 * binder inflates item_club_garage_num and gives the holder its context. Each bind stores the
 * string and writes it to tvJob unchanged.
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

import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubGarageNumBinder extends ItemViewBinder<String, ClubGarageNumBinder.ViewHolder> {

    public Context context;

    public ClubGarageNumBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.setItem(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_club_garage_num, parent, false);
        return new ViewHolder(context, root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        @BindView(R.id.tv_job)
        public TextView tvJob;

        /**
         * Holds the string of the row this holder currently shows; initView reads it right after
         * setItem assigns it.
         */
        public String item;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;

            ButterKnife.bind(this, itemView);
        }

        private void setItem(String item) {
            this.item = item;
            initView();
        }

        private void initView(){
            tvJob.setText(item);
        }
    }
}
