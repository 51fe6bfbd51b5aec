/*
 * Renders a Boolean row as a UIEmptyView. The row shows either a no-friends message or an error
 * state, and its button sends position 0 to a PositionListener. onCreateViewHolder inflates the
 * row, then onBindViewHolder picks the state and rewires the button.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

public class BuddyErrorBinder extends ItemViewBinder<Boolean, BuddyErrorBinder.BuddyErrorHolder> {

    public PositionListener clickListener;

    public BuddyErrorBinder(PositionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BuddyErrorHolder viewHolder, @NonNull Boolean item) {
        View view = viewHolder.itemView;
        // Binding happens only when the inflated root is a UIEmptyView, and any other root is left
        // as it is. A null Boolean would throw on unboxing below.
        if (view instanceof UIEmptyView) {
            UIEmptyView emptyView = ((UIEmptyView) view);
            // true: 暂无好友; false: 加载出错
            if (item) {
                emptyView.showNotData("暂无好友,赶紧去添加一些吧");
            } else {
                emptyView.showError();
            }
            // Each bind replaces the button listener. With no clickListener a tap does nothing;
            // otherwise show(true) runs before position 0 is reported.
            emptyView.setBtnListener(v -> {
                if (clickListener != null) {
                    emptyView.show(true);
                    clickListener.onPositionSelected(0);
                }
            });
        }
    }

    @NonNull
    @Override
    public BuddyErrorHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_buddy_error_view, parent, false);
        return new BuddyErrorHolder(itemView);
    }

    static class BuddyErrorHolder extends RecyclerView.ViewHolder {

        public BuddyErrorHolder(View itemView) {
            super(itemView);
        }
    }
}
