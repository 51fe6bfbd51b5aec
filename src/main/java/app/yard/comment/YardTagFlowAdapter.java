/*
 * Builds one chip view per yard type tag for a flow layout. It reads each tag through the base
 * adapter's getItem, shows its type name and marks the chip selected from the tag's isSelected
 * flag.
 */
package app.yard.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.yueyexia.app.R;

import app.flowlayout.TagAdapter;

import java.util.List;

public class YardTagFlowAdapter extends TagAdapter<YardTagInfoList> {

    public final LayoutInflater inflater;

    public YardTagFlowAdapter(Context context, List<YardTagInfoList> tags) {
        super(tags);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position) {
        YardTagInfoList tag = getItem(position);
        // No parent is given, so the layout's root params are not applied.
        View view = inflater.inflate(R.layout.item_tag_fw, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setSelected(tag.isSelected);
        textView.setText(tag.getTypeName());
        return view;
    }
}
