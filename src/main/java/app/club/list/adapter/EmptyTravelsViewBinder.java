/*
 * Shows an empty placeholder row in the travels list. It inflates a fixed layout and ignores its
 * String item. When attached inside a staggered grid, it makes the row span every column so the
 * placeholder is not squeezed into one column.
 */
package app.club.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 无游记显示
 */
public class EmptyTravelsViewBinder extends ItemViewBinder<String, EmptyTravelsViewBinder.EmptyViewHolder> {

    @Override
    public void onViewAttachedToWindow(@NonNull EmptyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Layout params are only in place once the view is attached, so this is where they are
        // checked.
        ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
        // Under other layout managers the params are a different type and are left alone.
        if (p != null && p instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) p;
            //占满一行
            sglp.setFullSpan(true);
        }
    }

    @NonNull
    @Override
    public EmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.empty_club_travels_view, parent, false);
        return new EmptyViewHolder(view);
    }

    /**
     * Left empty: the placeholder has nothing to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull EmptyViewHolder holder, @NonNull String item) {
    }

    /**
     * Only wraps the inflated view and adds no fields or logic of its own.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
