/*
 * Supplies rows to an AdapterView from a list of City entries. Each row shows the area name and is
 * styled as selected when its area id equals the id given to the constructor. The list is set
 * through setCityList, and a null list counts as empty. Row views are reused through a holder kept
 * in the view's tag.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.addapp.pickers.entity.City;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import java.util.List;

public class SelectCityAdapter extends BaseAdapter {
    public List<City> mCityList;
    public int mSelectAreaId;

    /**
     * The selected area id is fixed here. No method in this class changes it.
     */
    public SelectCityAdapter(int selectAreaId) {
        mSelectAreaId = selectAreaId;
    }

    public List<City> getCityList() {
        return mCityList;
    }

    /**
     * Only the reference is stored. No data-change notification is sent from here.
     */
    public void setCityList(List<City> cityList) {
        this.mCityList = cityList;
    }

    @Override
    public int getCount() {
        // Before setCityList is called the list is null. Reporting 0 keeps the other methods,
        // which index the list directly, from being called.
        if (mCityList == null) {
            return 0;
        } else {
            return mCityList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return mCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the city's area id, not its position in the list.
        return mCityList.get(position).getAreaId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        City city = mCityList.get(position);

        // A new row is inflated only when there is no view to reuse. Reused views get their holder
        // back from the tag, which avoids calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_select_city, parent, false);
            holder = new CityViewHolder();
            holder.tvCityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        holder.tvCityName.setText(city.getAreaName());

        //设置ITEM状态
        GradientDrawable drawable = (GradientDrawable) holder.tvCityName.getBackground().mutate();
        // The background drawable is mutated first, so rows do not share a colour. Both branches
        // set the text colour and the background, because a reused view may still carry the other
        // style.
        if (mSelectAreaId != city.getAreaId()) {
            holder.tvCityName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_grey_666666));
            drawable.setColor(MyApplication.getInstance().getResources().getColor(com.bellebex.kit.R.color.white));
        } else {
            holder.tvCityName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_black_222222));
            drawable.setColor(MyApplication.getInstance().getResources().getColor(R.color.yellow_ffd600));
        }
        return convertView;
    }

    private class CityViewHolder {
        public TextView tvCityName;
    }
}
