/*
 * Flow-layout adapter for choosing a province. It draws one text tag per province and marks the
 * tag that equals the current selection. setSelectedProvince swaps the selection and redraws all
 * tags.
 */
package app.club.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.entity.Province;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Province tag adapter. Each tag shows its area name. selected must not be null, and only the
 * chosen province is set as selected.
 */
public class ProvinceTagAdapter extends TagAdapter<Province> {

    public Context context;

    /**
     * This is the same list that is given to the super constructor. getView reads names from it by
     * position.
     */
    public List<Province> items;

    public Province selected;

    public ProvinceTagAdapter(Context context, List<Province> datas, Province selected) {
        super(datas);
        this.context = context;
        this.items = datas;
        this.selected = selected;
        // notifyDataChanged is called only after every field is set, so the first draw can already
        // mark the selected tag.
        notifyDataChanged();
    }

    /**
     * Every tag is rebuilt, so the previous tag loses its highlight and the new one gains it.
     */
    public void setSelectedProvince(Province selected) {
        this.selected = selected;
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, Province o) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_club_list_select, parent, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // The name comes from items at this position, not from the o argument.
        tv_title.setText(items.get(position).getAreaName());
        tv_title.setBackground(context.getResources().getDrawable(R.drawable.selector_ffef6f_f2f6fa_12dp));
        // The match uses Province.equals, applied to the item taken from items.
        tv_title.setSelected(selected.equals(items.get(position)));
        return view;
    }
}
