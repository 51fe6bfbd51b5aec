package com.selreria.crosscountry.club.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 列表为空时的占位行，文字取自条目本身
 */
public class ClubEmptyViewBinder extends ItemViewBinder<String, ClubEmptyViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.common_empty_view, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.emptyView.showNotData(TextUtils.isEmpty(item) ? "这里空空如也" : item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public UIEmptyView emptyView;

        public ViewHolder(View itemView) {
            super(itemView);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }
}
