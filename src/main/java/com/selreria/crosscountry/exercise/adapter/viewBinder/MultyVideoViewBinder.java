/*
 * Renders a ListBeanContainer as a grid of media thumbnails in a MultiType list. Each bind builds
 * a fresh YardMomentAdapter over the item's list, puts it on the holder's grid, and sets a click
 * listener that opens VideoImageBrowserActivity at the tapped position. Every adapter and browser
 * launch this binder creates uses the activity given to the constructor.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.adapter.YardMomentAdapter;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MultyVideoViewBinder extends ItemViewBinder<ListBeanContainer, MultyVideoViewBinder.MultyVideoViewHolder> {
    /**
     * An inner, non-static holder whose grid field ButterKnife fills in the constructor.
     */
    class MultyVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_multi_img_home)
        MyGridView multiImageViewLayout;

        public MultyVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Context for the thumbnail adapters and for starting the browser, held for the binder's whole
     * lifetime.
     */
    private Activity activity;

    public MultyVideoViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected MultyVideoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_multyvideo_layout, parent, false);
        return new MultyVideoViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull MultyVideoViewHolder holder, @NonNull ListBeanContainer item) {
        // When mList is null, the grid's adapter and listener are cleared, so a recycled holder
        // keeps nothing from its earlier bind.
        List praise = null;
        try {
            praise = item.mList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (praise != null) {
            // Because a new adapter is made on each bind, a recycled holder never shows the
            // previous item's thumbnails, at the cost of one allocation each time the row appears.
            YardMomentAdapter adapter = new YardMomentAdapter(activity);
            adapter.refresh(praise);
            holder.multiImageViewLayout.setAdapter(adapter);
            // The listener reads item.mList when clicked rather than the captured praise, so the
            // browser gets whatever list the item holds at click time. position is the grid cell
            // index; for example, tapping the third cell passes 2.
            holder.multiImageViewLayout.setOnItemClickListener((parent, view, position, id) -> {
                VideoImageBrowserActivity.start(activity, position, item.mList);
            });
        } else {
            holder.multiImageViewLayout.setAdapter(null);
            holder.multiImageViewLayout.setOnItemClickListener(null);
        }
    }
}
