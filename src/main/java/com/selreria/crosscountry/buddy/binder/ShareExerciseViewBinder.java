/*
 * Shows each String item as one line of text in a multi-type list. onCreateViewHolder inflates the
 * share search row and gives the holder the binder's context. onBindViewHolder passes the string
 * to the holder, which stores it and writes it to its single TextView.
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

public class ShareExerciseViewBinder extends ItemViewBinder<String, ShareExerciseViewBinder.ViewHolder> {

    public Context context;


    public ShareExerciseViewBinder(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_share_search_member, parent, false);
        // Every holder gets the same Context that was given to the binder's constructor.
        return new ViewHolder(context, root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String text) {
        holder.bindText(text);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public Context context;
        public String text;
        @BindView(R.id.tv_my_community)
        public TextView tvJob;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        private void initView() {
            tvJob.setText(text);
        }

        /**
         * The text is saved first because initView reads the field, not a parameter. A null string
         * leaves the TextView showing nothing.
         */
        private void bindText(String text) {
            this.text = text;
            initView();
        }
    }
}
