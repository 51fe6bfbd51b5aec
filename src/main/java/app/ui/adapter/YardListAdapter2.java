/*
 * Adapter that supplies a RecyclerView with one item_yard_view row per YardListInfo entry in the
 * list given to setData.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import java.util.List;

public class YardListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<YardListInfo> yards;

    @Override
    public int getItemCount() {
        // A null list, as before setData is first called, counts as zero rows.
        return yards == null ? 0 : yards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, so the adapter stores no context of its own.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yard_view, parent, false);
        return new YardListViewHolder(itemView);
    }

    public void setData(List<YardListInfo> pages) {
        this.yards = pages;
        // The list reference is replaced and everything is redrawn, so callers pass a complete
        // list, not a delta.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    class YardListViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private android.widget.ImageView icon;
        private TextView addressText;
        private TextView distanceText;
        private TextView priceText;
        private StarView starView;

        YardListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
