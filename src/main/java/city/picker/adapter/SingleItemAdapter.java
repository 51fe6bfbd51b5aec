/*
 * Shows a flat list with a check icon on the item whose level equals selectedId, used when the
 * data has no second level. Row taps go through SingleItemClickListener, which updates selectedId
 * and forwards the position to the PositionListener.
 */
package city.picker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import app.popup.data.TreeNode;
import app.recycler.gesture.PositionListener;

import java.util.List;

public class SingleItemAdapter extends RecyclerView.Adapter<SingleItemAdapter.SingleViewHolder>{

    public List<TreeNode> items;
    public int selectedId;
    public PositionListener listener;

    public SingleItemAdapter(List<TreeNode> items, int selectedId) {
        this.items = items;
        this.selectedId = selectedId;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public SingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.muitlevel_pop_single_item, parent, false);
        SingleViewHolder holder = new SingleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SingleViewHolder holder, final int position) {
        final TreeNode item = items.get(position);
        holder.nameView.setText(item.getTitle());
        // A fresh listener on each bind ties the tap to the row's current item and position.
        holder.itemView.setOnClickListener(new SingleItemClickListener(this, item, position));

        // Both branches set the selected state and icon so recycled rows stay correct; INVISIBLE
        // rather than GONE keeps the icon's space, so every row lays out the same way.
        if (item.getLevel() == selectedId) {
            holder.itemView.setSelected(true);
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setSelected(false);
            holder.iconView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only stores the value; the list must be refreshed for the check icon to move.
     */
    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    public PositionListener getListener() {
        return listener;
    }

    class SingleViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;

        public SingleViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.id_tv_name);
            iconView = (ImageView)itemView.findViewById(R.id.id_iv_icon);
        }
    }
}
