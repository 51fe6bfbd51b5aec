/*
 * Draws a fixed footer row in a multitype affair list. The row is inflated from its own layout,
 * and binding changes nothing, so its look comes only from that layout.
 */
package com.selreria.crosscountry.club.viewbinder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubAffairListFootViewBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        // The item must be a String or the cast throws ClassCastException, and its value is
        // ignored.
        bindFootItem((ClubAffairListFootViewHolder) holder, (String) o);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected ClubAffairListFootViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_club_affair_foot_list, parent, false);
        return new ClubAffairListFootViewHolder(rootView);
    }

    /**
     * No per-item work is done, so every footer looks the same whatever String it is given.
     */
    protected void bindFootItem(@NonNull ClubAffairListFootViewHolder holder, @NonNull String data) {

    }

    /**
     * The holder keeps no view references and only wraps the inflated footer.
     */
    public class ClubAffairListFootViewHolder extends RecyclerView.ViewHolder {

        public ClubAffairListFootViewHolder(View itemView) {
            super(itemView);
        }

    }
}
