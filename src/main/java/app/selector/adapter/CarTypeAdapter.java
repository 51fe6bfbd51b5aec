/*
 * Binds car types to list rows, each with an optional index letter, a name and an icon. Rows track
 * two separate selections: the caller's selectedIds list sets each row's selected state, and
 * selectedPosition, the last tapped row, gets the white background. A tap reports the row position
 * to the listener and then rebinds every row so only the new row stays highlighted. No rows appear
 * until setItems supplies data.
 */
package app.selector.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import app.selector.gesture.OnPositionClickListener;
import chat.media.ImageLoader2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeViewHolder> {
    public List<YardTagInfoList> items;
    /**
     * The list comes from the caller and must not be null; this adapter only reads it, to mark
     * rows as selected.
     */
    public List<Integer> selectedIds;
    public OnPositionClickListener listener;
    /**
     * The value -1 means no row is highlighted, and it changes only when a listener is set and a
     * row is tapped.
     */
    public int selectedPosition = -1;

    // ViewHolder for each car type item
    static class CarTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView typeNameView;
        public final ImageView coverImage;
        public final TextView indexLetter;

        /**
         * The target argument is ignored, and onCreateViewHolder passes null.
         */
        public CarTypeViewHolder(View itemView, CarIconTarget carIconTarget) {
            this(itemView);
        }
        public CarTypeViewHolder(View itemView) {
            super(itemView);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            coverImage = itemView.findViewById(R.id.iv_car_cover);
            indexLetter = itemView.findViewById(R.id.tv_index_letter);
        }

        public static TextView getIndexLetter(CarTypeViewHolder holder) {
            return holder.indexLetter;
        }

        public static TextView getTypeName(CarTypeViewHolder holder) {
            return holder.typeNameView;
        }

        public static ImageView getCoverImage(CarTypeViewHolder holder) {
            return holder.coverImage;
        }
    }

    public CarTypeAdapter(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    // 更新数据
    public void setItems(List<YardTagInfoList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads items before setItems is
        // called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CarTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_car_type, parent, false);
        return new CarTypeViewHolder(view, null);
    }

    // 设置项点击监听器
    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CarTypeViewHolder holder, int position) {
        YardTagInfoList item = items.get(position);
        if (selectedIds.contains(item.getId())) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        if (item.isShowPy()) {
            CarTypeViewHolder.getIndexLetter(holder).setVisibility(View.VISIBLE);
            CarTypeViewHolder.getIndexLetter(holder).setText(item.getPyTitle());
        } else {
            CarTypeViewHolder.getIndexLetter(holder).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getTypeName())) {
            CarTypeViewHolder.getTypeName(holder).setText(item.getTypeName());
        }

        // For example, after a tap on row 2 sets selectedPosition to 2, the full rebind turns row
        // 2 white and makes every other row transparent.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(com.bellebex.kit.R.color.white);
        } else {
            // Clears the highlight from a recycled row.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Row 0 always shows the bundled icon through a 30 by 30 target and ignores its item's
        // image URL. Every other row loads its own URL into the cover image.
        if (position == 0) {
            Glide.with(holder.itemView).load(R.drawable.hot_car_icon).apply(RequestOptions.centerCropTransform()
                    .placeholder(R.drawable.nim_default_img).error(R.drawable.nim_default_img)
            ).into(new CarIconTarget(
                    this,
                    30, 30,
                    holder));
        } else {
            ImageLoader2.loadImageFromView(holder.itemView, item.getImgUrl(), CarTypeViewHolder.getCoverImage(holder));
        }

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct if rows move. Without a listener, a tap neither reports nor
                // highlights.
                listener.onPositionSelected(holder.getAdapterPosition());
                // Tapping the row that is already highlighted skips the full rebind.
                if (selectedPosition != holder.getAdapterPosition()) {
                    selectedPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });
    }
}
