/*
 * Supplies the right-hand grid of cities for one province at a time and highlights the city
 * matching selectedIds. Taps go through CityClickListener, which calls the OnListSelectedListener
 * with the province list and positions. selectProvince changes which province's children are
 * shown.
 */
package city.picker.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.popup.callback.OnListSelectedListener;
import app.popup.data.TreeNode;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    public OnListSelectedListener listener;
    public List<TreeNode> provinces;
    /**
     * Children of the province at selectedProvince; always reassigned together with it.
     */
    public List<TreeNode> cities;
    public int selectedProvince;
    public int[] selectedIds;

    /**
     * selectedProvince must be a valid index whose node has non-null children, because
     * getItemCount reads the size of that list.
     */
    public CityAdapter(List<TreeNode> provinces, int selectedProvince, int[] selectedIds) {
        this.provinces = provinces;
        this.cities = provinces.get(selectedProvince).getChildren();
        this.selectedProvince = selectedProvince;
        this.selectedIds = selectedIds;
    }

    public void setListener(OnListSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a position in provinces, not a level; the full rebind also clears the previous
     * highlight.
     */
    public void selectProvince(int selectedParentId) {
        this.selectedProvince = selectedParentId;
        this.cities = provinces.get(selectedParentId).getChildren();
        notifyDataSetChanged();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_select_city_right, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, final int position) {
        final TreeNode item = cities.get(position);
        holder.nameView.setText(item.getTitle());
        // A new listener on each bind captures the current position and node, so a recycled holder
        // reports the row it now shows.
        holder.itemView.setOnClickListener(new CityClickListener(this, item, position));

        // The cast requires tv_city_name's background to be a GradientDrawable. Both branches
        // recolor it so a recycled cell never keeps another cell's color.
        GradientDrawable background = (GradientDrawable) holder.nameView.getBackground();
        // A city is highlighted only when the shown province's level equals selectedIds[0] and the
        // city's level equals selectedIds[1], so the same city level under another province stays
        // grey.
        if (selectedIds[0] == provinces.get(selectedProvince).getLevel() && selectedIds[1] == cities.get(position).getLevel()) {
            holder.nameView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_black_222222));
            background.setColor(MyApplication.getInstance().getResources().getColor(R.color.yellow_ffd600));
        } else {
            holder.nameView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_grey_666666));
            background.setColor(MyApplication.getInstance().getResources().getColor(com.bellebex.kit.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public int[] getSelectedIds() {
        return selectedIds;
    }

    public OnListSelectedListener getListener() {
        return listener;
    }

    public List getProvinces() {
        return provinces;
    }

    public int getSelectedProvince() {
        return selectedProvince;
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CityViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.tv_city_name);
        }
    }
}
