/*
 * Binds the tag section of a nearby place as a four-column grid of tags. onBindViewHolder picks
 * the tag list that matches type: eat, repair, hotel or wash. Tags whose id appears in the
 * comma-separated selectedIds are marked selected, and then a NearTagAdapter is built over that
 * list. selectedIds is fixed for the binder's life, so every bind applies the same selection.
 */
package com.selreria.crosscountry.yard.bind;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;
import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.yueyexia.app.R;

import app.yard.comment.NearTagAdapter;

import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class YardNearTagViewBinder extends ItemViewBinder<YardNearTagAndServiceInfo, YardNearTagViewBinder.YardNearTagViewHolder> {
    public Context context;
    public int type;//1--美食，2--维修，3--住宿,4--洗车
    /**
     * A comma-separated list of ids, such as "3,7". It is compared as strings, so "3, 7" would
     * match 3 but not 7.
     */
    public String selectedIds;

    public YardNearTagViewBinder(int type, Context context, String ids) {
        this.type = type;
        this.context = context;
        this.selectedIds = ids;
    }


    @NonNull
    @Override
    public YardNearTagViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_near_tags, parent, false);
        return new YardNearTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YardNearTagViewHolder holder, @NonNull YardNearTagAndServiceInfo item) {
        // A new four-span layout manager is set on every bind, and before the null check, so the
        // grid always has one.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        holder.afl_impress_layout.setLayoutManager(layoutManager);

        if (item == null) {
            return;
        }
        // A type outside 1 to 4 sets no adapter. A recycled holder then keeps its previous
        // adapter.
        switch (type) {
            case 1:
                if (!TextUtils.isEmpty(selectedIds)) {
                    // split(",") on "3,7" gives ["3","7"]. Trailing empty parts are dropped.
                    List<String> strings = Arrays.asList(selectedIds.split(","));
                    for (YardNearTagInfoList info : item.getEatTagList()) {
                        // The id's string form is compared to each part. Matching only sets
                        // isSelected to true and never clears it, so flags on these list objects
                        // persist across rebinds.
                        if (strings.contains(String.valueOf(info.getId()))) {
                            info.isSelected = true;
                        }
                    }
                }
                // A new adapter is built on each bind over the same list objects that were just
                // flagged.
                holder.afl_impress_layout.setAdapter(new NearTagAdapter(context, item.getEatTagList()));
                break;
            case 2:
                if (!TextUtils.isEmpty(selectedIds)) {
                    List<String> strings = Arrays.asList(selectedIds.split(","));
                    for (YardNearTagInfoList info : item.getRepairTagList()) {
                        if (strings.contains(String.valueOf(info.getId()))) {
                            info.isSelected = true;
                        }
                    }
                }
                holder.afl_impress_layout.setAdapter(new NearTagAdapter(context, item.getRepairTagList()));
                break;
            case 3:
                if (!TextUtils.isEmpty(selectedIds)) {
                    List<String> strings = Arrays.asList(selectedIds.split(","));
                    for (YardNearTagInfoList info : item.getHotelTagList()) {
                        if (strings.contains(String.valueOf(info.getId()))) {
                            info.isSelected = true;
                        }
                    }
                }
                holder.afl_impress_layout.setAdapter(new NearTagAdapter(context, item.getHotelTagList()));
                break;
            case 4:
                if (!TextUtils.isEmpty(selectedIds)) {
                    List<String> strings = Arrays.asList(selectedIds.split(","));
                    for (YardNearTagInfoList info : item.getWashTagList()) {
                        if (strings.contains(String.valueOf(info.getId()))) {
                            info.isSelected = true;
                        }
                    }
                }
                holder.afl_impress_layout.setAdapter(new NearTagAdapter(context, item.getWashTagList()));
                break;
        }
    }

    public class YardNearTagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.impress_layout)
        public RecyclerView afl_impress_layout;


        public YardNearTagViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills afl_impress_layout through the matching _ViewBinding class.
            // The Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
