/*
 * Backs a grid of selectable labels: each cell shows one YardTagInfoList entry's type name and
 * shows its isSelected flag through the TextView's selected state, so the item layout can style
 * chosen entries.
 */
package com.selreria.crosscountry.yard.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import java.util.List;

public class YardTypeGridAdapter extends BaseAdapter {


    /**
     * The adapter keeps this list by reference, so a caller that flips isSelected on an entry only
     * needs notifyDataSetChanged to redraw.
     */
    public List<YardTagInfoList> mYardTypeList;

    public YardTypeGridAdapter(List<YardTagInfoList> mYardTypeList) {
        this.mYardTypeList = mYardTypeList;
    }

    @Override
    public int getCount() {
        return mYardTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YardTagInfoList bean = mYardTypeList.get(position);

        // A recycled cell is reused as is; text and selected state are set again on every call, so
        // no old value is left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_fw, parent, false);
        }
        TextView label = (TextView) convertView.findViewById(R.id.tv_tag);
        label.setSelected(bean.isSelected);
        label.setText(bean.getTypeName());
        return convertView;
    }
}
