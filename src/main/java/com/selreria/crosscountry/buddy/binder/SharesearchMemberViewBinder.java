/*
 * A MultiType item binder that shows each String item as one list row. onCreateViewHolder inflates
 * item_share_search_member and wraps it in a ViewHolder. onBindViewHolder passes the string to
 * setName, which stores it and writes it into the tvJob TextView. The Context given to this binder
 * is handed on to every holder it creates.
 */
package com.selreria.crosscountry.buddy.binder;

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

/**
 * 会员列表
 */
public class SharesearchMemberViewBinder extends ItemViewBinder<String, SharesearchMemberViewBinder.ViewHolder> {


    public Context context;

    public SharesearchMemberViewBinder(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.setName(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_share_search_member, parent, false);
        return new ViewHolder(context, view);
    }

    /**
     * ButterKnife.bind in the constructor has to run before setName, because initView dereferences
     * tvJob.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_community)
        public TextView tvJob;
        public String name;

        public Context context;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        private void initView() {
            tvJob.setText(name);
        }


        /**
         * Keeps the last bound string in name, then shows it at once, so a recycled holder always
         * shows its newest item.
         */
        private void setName(String name) {
            this.name = name;
            initView();
        }
    }


}
