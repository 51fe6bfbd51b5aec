/*
 * Binds the footer row of the affair list. It inflates a fixed layout and shows nothing from the
 * String item it is bound to.
 */
package app.club.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 俱乐部大事列表底部显示处理类
 */
public class AffairFootViewBinder extends ItemViewBinder<String, AffairFootViewBinder.FootViewHolder> {

    @NonNull
    @Override
    public FootViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
        // still lets the layout's params apply.
        View root = inflater.inflate(R.layout.item_club_affair_foot_list, parent, false);
        return new FootViewHolder(root);
    }

    /**
     * Left empty: the footer has no fields to fill, so the item is ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull FootViewHolder holder, @NonNull String item) {
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
