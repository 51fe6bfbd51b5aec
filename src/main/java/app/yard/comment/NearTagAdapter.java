/*
 * RecyclerView adapter that shows near tags as text chips, styled on each bind by the tag's
 * isSelected flag. It only reads the list and the flags, so a caller that changes a flag must
 * notify the adapter before the chip restyles.
 */
package app.yard.comment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class NearTagAdapter extends RecyclerView.Adapter<NearTagAdapter.TagViewHolder> {

    public Context context;
    public List<YardNearTagInfoList> tags;

    public NearTagAdapter(Context context, List<YardNearTagInfoList> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public void onBindViewHolder(@NonNull NearTagAdapter.TagViewHolder holder, int position) {
        YardNearTagInfoList tag = tags.get(position);
        TagViewHolder.getNameView(holder).setText(tag.getName());
        // Selected tags get the selected background and white text. Others get the other
        // background and the layout's text color.
        if (tag.isSelected) {
            TagViewHolder.getNameView(holder).setBackgroundResource(R.drawable.yard_type_tag_selected);
            TagViewHolder.getNameView(holder).setTextColor(context.getResources().getColor(com.bellebex.kit.R.color.white));
        } else {
            TagViewHolder.getNameView(holder).setBackgroundResource(R.drawable.yard_type_shape_tag_fw);
            TagViewHolder.getNameView(holder).setTextColor(holder.defaultTextColors);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return tags == null ? 0 : tags.size();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false applies the layout's params while leaving
        // attachment to the RecyclerView.
        View itemView = inflater.inflate(R.layout.item_tag_near, parent, false);
        return new TagViewHolder(itemView);
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        /**
         * Read from the freshly inflated layout before any bind changes it, so a recycled chip
         * that was selected can return to the layout's own colors.
         */
        private final ColorStateList defaultTextColors;

        public TagViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_tag);
            defaultTextColors = nameView.getTextColors();
        }

        public static TextView getNameView(TagViewHolder holder) {
            return holder.nameView;
        }
    }

}
