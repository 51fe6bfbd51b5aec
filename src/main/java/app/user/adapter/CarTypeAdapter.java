/*
 * RecyclerView adapter for a list of car types. Each row shows the type's name and picture, plus a
 * letter header for items flagged to show one. A tap reports the row's current adapter position to
 * an optional PositionListener. setItems swaps in the whole list and redraws everything.
 */
package app.user.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.gesture.PositionListener;
import chat.media.ImageLoader2;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeViewHolder> {

    /**
     * May be null, which shows an empty list.
     */
    public List<YardTagInfoList> items;
    /**
     * Optional; taps are ignored while it is null.
     */
    public PositionListener itemClickListener;

    /**
     * Keeps the caller's list itself, so later changes to that list show up only after another
     * notify call.
     */
    public void setItems(List<YardTagInfoList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 :items.size();
    }

    @NonNull
    @Override
    public CarTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_user_select_car_type,viewGroup,false);
        return new CarTypeViewHolder(view);
    }

    public void setItemClickListener(PositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The letter header appears only on items with isShowPy set, which lets one header title a run
     * of rows.
     */
    @Override
    public void onBindViewHolder(@NonNull CarTypeViewHolder holder, int position) {
        YardTagInfoList item=items.get(position);
        if(item.isShowPy()){
            holder.indexLetterView.setVisibility(View.VISIBLE);
            holder.indexLetterView.setText(item.getPyTitle());
        }else {
            holder.indexLetterView.setVisibility(View.GONE);
        }
        // An empty or null name leaves the text view as it is.
        if(!TextUtils.isEmpty(item.getTypeName())){
            holder.typeNameView.setText(item.getTypeName());
        }
        // Loads the picture through ImageLoader2, which is given the row view along with the URL
        // and target image view.
        ImageLoader2.loadImageFromView(holder.itemView,item.getImgUrl(),holder.coverView);
        // The position is read at tap time rather than bind time, so it stays correct after
        // inserts or removals above this row; it is -1 if the holder has been detached.
        holder.itemView.setOnClickListener(v->{
            if(itemClickListener!=null){
                itemClickListener.onPositionSelected(holder.getAdapterPosition());
            }
        });

    }

    /**
     * Looks up the three row views once when the holder is created, so binding needs no further
     * findViewById calls.
     */
    static class CarTypeViewHolder extends RecyclerView.ViewHolder{

        public final TextView typeNameView;
        public final ImageView coverView;
        public final TextView indexLetterView;

        public CarTypeViewHolder(View view) {
            super(view);
            typeNameView = (TextView) view.findViewById(R.id.tv_type_name);
            coverView = (ImageView) view.findViewById(R.id.iv_car_cover);
            indexLetterView = (TextView) view.findViewById(R.id.tv_index_letter);
        }
    }
}
