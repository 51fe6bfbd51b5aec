/*
 * Supplies tag cells to an AdapterView from a list of dictionary entries. Each cell shows
 * getDictValue and is drawn selected when the entry's isSelected flag is set. setData replaces the
 * list and asks for a redraw, and a null or empty list gives zero cells. Row views are reused
 * through a TagViewHolder stored as the view's tag.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selreria.crosscountry.bean.DictionaryInfo;
import com.yueyexia.app.R;

import java.util.List;

public class ExerciseTypeTagAdapter extends BaseAdapter {

    public List<DictionaryInfo> mTyepList;

    @Override
    public int getCount() {
        if (mTyepList == null || mTyepList.size() == 0) {
            return 0;
        }
        return mTyepList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mTyepList == null || mTyepList.size() == 0) {
            return null;
        }
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DictionaryInfo item = mTyepList.get(position);
        TagViewHolder holder;
        // A view is inflated only when none is offered for reuse. Otherwise the holder saved in
        // its tag is taken back.
        if (convertView == null) {
            holder = new TagViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_fw, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        // The text view is looked up again on every call, whether the view is new or reused,
        // before it is filled.
        holder.tagView = convertView.findViewById(R.id.tv_tag);
        // The selected state is set on every call, so a reused view shows this entry's flag and
        // not the previous one.
        holder.tagView.setSelected(item.isSelected);
        holder.tagView.setText(item.getDictValue());
        return convertView;
    }

    public void setData(List<DictionaryInfo> typeList) {
        mTyepList = typeList;
        notifyDataSetChanged();
    }

    class TagViewHolder {
        public TextView tagView;
    }


}
