/*
 * Serves one page of a shared tag list to a grid. Each adapter gets the whole list, a zero-based
 * page index and a page size, and maps its local positions 0..count-1 onto the slice that starts
 * at curIndex * pageSize. getItem, getItemId and getView all apply that same offset. getView
 * reuses a recycled cell through the holder stored in its tag before filling in the name and
 * image.
 */
package com.selreria.crosscountry.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<YardTagInfoList> mDatas;
    public int curIndex;//表示第几页
    public int pageSize;//每一页显示的个数

    public GridViewAdapter(Context context, List<YardTagInfoList> mDatas, int curIndex, int pageSize) {
        super();
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }


    /**
     * 先判断数据集的大小是否足够显示满本页栏目 如果够：直接返回每页的多少
     */
    @Override
    public int getCount() {
        // Full pages report pageSize and the last page reports the remainder. For example, with 12
        // items and pageSize 8, page 0 gives 12 > 8, so 8, and page 1 gives 12 > 16 false, so 12 -
        // 8 = 4. curIndex must name a page that starts inside the list.
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas.size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            viewHolder = new GridViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.textView);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridViewHolder) convertView.getTag();
        }

        // Turns the grid position into a list index; for example, position 2 on page 1 with page
        // size 8 is item 10.
        position = position + curIndex * pageSize;

        viewHolder.textView.setText(mDatas.get(position).getTypeName());
        ImageLoader2.loadImage(viewHolder.imageView.getContext(), mDatas.get(position).getImgUrl(), viewHolder.imageView);

        return convertView;
    }

    class GridViewHolder {
        public TextView textView;
        public ImageView imageView;
    }
}
