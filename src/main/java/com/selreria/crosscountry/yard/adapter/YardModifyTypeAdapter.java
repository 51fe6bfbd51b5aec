/*
 * Supplies the tags of a modify-type chooser to an AdapterView and highlights one selected
 * position. setData and setCheckedPosition each store their value and then call
 * notifyDataSetChanged. That makes getView redraw every tag with either the selected or the normal
 * background.
 */
package com.selreria.crosscountry.yard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardModifyTypeBean;
import com.yueyexia.app.R;

import java.util.List;

public class YardModifyTypeAdapter extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    public List<YardModifyTypeBean> yardTypeList;
    /**
     * Starts at 0, so the first tag is drawn as selected until setCheckedPosition changes it. No
     * range check is made on the value.
     */
    public int checkedPosition = 0;

    public YardModifyTypeAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return yardTypeList == null ? 0 : yardTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Only a null list yields null. An out-of-range position on a non-null list throws from
        // List.get.
        return yardTypeList == null ? null :  yardTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        YardModifyTypeBean item = yardTypeList.get(position);
        // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.yard_modify_type_item, null);
            viewHolder.tagView = view.findViewById(R.id.tv_tag);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both branches set a background because a recycled row may still carry the selected
        // drawable.
        if (checkedPosition == position) {
            viewHolder.tagView.setBackgroundResource(R.drawable.yard_shape_tag_selected);
        } else {
            viewHolder.tagView.setBackgroundResource(R.drawable.yard_shape_tag_fw);
        }

        if (item != null) {
            viewHolder.tagView.setText(item.getCount());
        }

        return view;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public void setData(List<YardModifyTypeBean> yardTypeList) {
        this.yardTypeList = yardTypeList;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView tagView;
    }

}
