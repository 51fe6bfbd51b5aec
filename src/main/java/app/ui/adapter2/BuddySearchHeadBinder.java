/*
 * Binds a String header row that reports position 0 to a PositionListener when any part of it is
 * tapped. onCreateViewHolder inflates the layout and onBindViewHolder attaches the click handler.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

public class BuddySearchHeadBinder extends ItemViewBinder<String, BuddySearchHeadBinder.BuddySearchHeadHolder> {

    public PositionListener clickListener;

    public BuddySearchHeadBinder(PositionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BuddySearchHeadHolder viewHolder, @NonNull String item) {
        // The handler reads clickListener at tap time, so a listener put in the public field after
        // binding still gets the tap. While the field is null, taps are ignored.
        viewHolder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // Always 0, whatever the header's adapter position.
                clickListener.onPositionSelected(0);
            }
        });
    }

    @NonNull
    @Override
    public BuddySearchHeadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_buddy_search_head, parent, false);
        return new BuddySearchHeadHolder(itemView);
    }

    static class BuddySearchHeadHolder extends RecyclerView.ViewHolder {

        public BuddySearchHeadHolder(View itemView) {
            super(itemView);
        }
    }
}
