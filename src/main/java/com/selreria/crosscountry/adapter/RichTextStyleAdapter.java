/*
 * Supplies a grid of style swatches. Each cell's background comes from a drawable resource id, and
 * a check mark shows only on the selected cell. changeState records the selected position and
 * redraws every cell.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yueyexia.app.R;

import java.util.List;

public class RichTextStyleAdapter extends BaseAdapter {
    /**
     * Defaults to 0, so the first swatch is marked until changeState is called.
     */
    public int selectorPosition;
    public List<Integer> mDrawableResList;
    public RichTextStyleAdapter(List<Integer> mDrawableResList) {
        this.mDrawableResList = mDrawableResList;
    }

    public void changeState(int position) {
        selectorPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null; unlike the other adapters here, there is no null guard.
        return mDrawableResList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the drawable id at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call, ignoring convertView, so no state carries over
        // from an earlier cell.
        convertView = View.inflate(parent.getContext(), R.layout.item_dialog_rich_text_color, null);
        FrameLayout flBg = (FrameLayout) convertView.findViewById(R.id.fl_rich_bg);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_rich_text_selected);
        flBg.setBackgroundResource(mDrawableResList.get(position));
        // The check mark shows only where the position equals selectorPosition, so at most one
        // cell is marked.
        imageView.setVisibility(selectorPosition == position ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
