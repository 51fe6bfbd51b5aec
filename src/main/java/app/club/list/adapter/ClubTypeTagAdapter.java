/*
 * Flow-layout adapter for choosing a club type. It draws one text tag per entry in the list and
 * marks the entry that equals the current selection. setSelectedTag replaces the selection and
 * redraws all tags.
 */
package app.club.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 俱乐部类型选择标签适配器
 */
public class ClubTypeTagAdapter extends TagAdapter<YardTagInfoList> {

    public Context context;

    /**
     * This is the same list that is handed to the super constructor. getView reads names from it
     * by position.
     */
    public List<YardTagInfoList> items;

    public YardTagInfoList selected;

    /**
     * notifyDataChanged runs after all three fields are set, so the first draw already has the
     * selection.
     */
    public ClubTypeTagAdapter(Context context, List<YardTagInfoList> datas, YardTagInfoList selected) {
        super(datas);
        this.context = context;
        this.items = datas;
        this.selected = selected;
        notifyDataChanged();
    }

    /**
     * Changing the selection rebuilds every tag, so the old tag loses its highlight and the new
     * one gains it.
     */
    public void setSelectedTag(YardTagInfoList selected) {
        this.selected = selected;
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, YardTagInfoList o) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_club_list_select, parent, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // The name is taken from items by position rather than from o.
        tv_title.setText(items.get(position).getTypeName());
        // The selector drawable picks its look from the selected state that is set below.
        tv_title.setBackground(context.getResources().getDrawable(R.drawable.selector_ffef6f_f2f6fa_12dp));
        // selected must not be null, since equals is called on it for every tag.
        // Only the chosen one is set as selected.
        tv_title.setSelected(selected.equals(items.get(position)));
        return view;
    }
}
