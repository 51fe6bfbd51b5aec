/*
 * Lists the provinces on the left and marks the one whose level equals selectedId with dark text
 * and a visible indicator. Each row gets a ProvinceClickListener that moves the mark and forwards
 * the tapped position to the PositionListener.
 */
package city.picker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.popup.data.TreeNode;
import app.recycler.gesture.PositionListener;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {

    public List<TreeNode> provinces;
    /**
     * Level of the marked province, compared with each node's level; it starts from the popup's
     * selectedIds[0] and is never written back to that array.
     */
    public int selectedId;
    public PositionListener listener;

    public ProvinceAdapter(List<TreeNode> provinces, int selectedId) {
        this.provinces = provinces;
        this.selectedId = selectedId;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.muitlevel_pop_left_item, parent, false);
        ProvinceViewHolder holder = new ProvinceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, final int position) {
        holder.nameView.setText(provinces.get(position).getTitle());
        // Built on every bind so the listener holds the row's current position.
        holder.itemView.setOnClickListener(new ProvinceClickListener(this, position));

        // Both branches set text color and indicator visibility so a recycled row never keeps
        // another row's marking.
        if (selectedId == provinces.get(position).getLevel()) {
            holder.nameView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_black_222222));
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_grey_666666));
            holder.selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    public PositionListener getListener() {
        return listener;
    }

    public List getProvinces() {
        return provinces;
    }

    /**
     * Only stores the value; the list must be refreshed for the mark to move.
     */
    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    class ProvinceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View selectedView;

        public ProvinceViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.tv_province_name);
            selectedView = itemView.findViewById(R.id.iv_province_selected);
        }
    }
}
