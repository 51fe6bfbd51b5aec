/*
 * RecyclerView adapter that lists yards by place name and draws a row selected when its yard is in
 * the public selected list. A tap only reports the yard to the listener. The adapter never changes
 * selected itself, so the listener side must update that list and notify the adapter for the
 * highlight to change.
 */
package app.yard.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardListInfo;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;

public class YardSelectAdapter extends RecyclerView.Adapter<YardSelectAdapter.SelectViewHolder>{

    public interface SelectListener {
        void onYardSelected(YardListInfo yard);
    }

    public LayoutInflater inflater;
    public List<YardListInfo> yards;
    public SelectListener listener;
    /**
     * Membership is checked with contains, which compares using YardListInfo's equals.
     */
    public ArrayList<YardListInfo> selected = new ArrayList<>();

    public YardSelectAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public List<YardListInfo> getYards() {
        return yards;
    }

    @Override
    public int getItemCount() {
        if (yards == null) {
            return 0;
        }
        return yards.size();
    }

    public void setData(List<YardListInfo> yards) {
        this.yards = yards;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder holder, int position) {
        YardListInfo yard = yards.get(position);
        holder.nameView.setText(yard.getPlaceName());
        // Clears the start, top, end and bottom drawables on the name view on every bind.
        holder.nameView.setCompoundDrawablesRelative(null, null, null, null);
        holder.nameView.setSelected(selected.contains(yard));
        holder.itemView.setOnClickListener(v -> {
            // setListener must be called before the first tap, because the listener is called
            // directly.
            listener.onYardSelected(yard);
        });
    }

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_yard_item, parent, false);
        return new SelectViewHolder(view);
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public SelectViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.yard_name);
        }
    }

}
