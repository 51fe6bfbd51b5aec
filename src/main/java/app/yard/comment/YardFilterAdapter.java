/*
 * Single-choice RecyclerView adapter for yard type tags. The row whose tag id equals selectedId is
 * drawn selected with white text, and the others are drawn black. A tap makes that id the
 * selection, rebinds every row and then tells the listener, if one is set. Data arrive through
 * setData, and setSelectedId sets the selection from outside; both redraw the whole list.
 */
package app.yard.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.bellebex.kit.R;

import java.util.List;

public class YardFilterAdapter extends RecyclerView.Adapter<YardFilterAdapter.FilterViewHolder>{

    public interface FilterListener {
        void onTagSelected(YardTagInfoList tag);
    }

    public LayoutInflater inflater;
    public List<YardTagInfoList> tags;
    public FilterListener listener;
    public Context context;

    public YardFilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Starts at 0, so until something is chosen the row whose tag id is 0, if any, shows as
     * selected.
     */
    public int selectedId = 0;


    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public List<YardTagInfoList> getTags() {
        return tags;
    }

    @Override
    public int getItemCount() {
        if (tags == null) {
            return 0;
        }
        return tags.size();
    }

    public void setData(List<YardTagInfoList> tags) {
        this.tags = tags;
        // The list reference is kept, not copied, so later changes the caller makes show only
        // after another notify.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        YardTagInfoList tag = tags.get(position);
        holder.nameView.setText(tag.getTypeName());
        if (selectedId == tag.getId()) {
            holder.nameView.setSelected(true);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.nameView.setSelected(false);
            holder.nameView.setTextColor(context.getResources().getColor(com.yueyexia.app.R.color.black));
        }
        holder.itemView.setOnClickListener(v -> {
            // Redrawing every row is how the previously selected row loses its highlight. The
            // listener is called after the selection has changed.
            selectedId = tag.getId();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTagSelected(tag);
            }
        });
    }

    public void setSelectedId(int selectedId) {
        this.selectedId= selectedId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item layout's root params are not applied.
        View view = inflater.inflate(com.yueyexia.app.R.layout.item_filtrate_layout, null);
        return new FilterViewHolder(view);
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.yueyexia.app.R.id.yard_name);
        }
    }

}
