/*
 * Builds one chip view per near tag for a flow layout. Each chip is a quarter of the screen width
 * less 70 dp wide, marked selected from the tag's flag, and given fixed 12 sp black text.
 */
package app.yard.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.yueyexia.app.R;

import app.flowlayout.TagAdapter;
import app.ui.display.util.ScreenUtils;

import java.util.List;

public class NearTagFlowAdapter extends TagAdapter<YardNearTagInfoList> {

    public Context context;
    public final LayoutInflater inflater;
    public List<YardNearTagInfoList> tags;

    public NearTagFlowAdapter(Context context, List<YardNearTagInfoList> tags) {
        super(tags);
        this.context = context;
        this.tags = tags;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position) {
        YardNearTagInfoList tag = tags.get(position);
        // Inflated with no parent, so the layout's root params are not applied and the width is
        // set on the inner text view instead.
        View view = inflater.inflate(R.layout.item_tag_fw, null);

        // Example: with a 1080 px screen and 210 px returned for 70, the width is 870 and each
        // chip gets 217 after integer division.
        int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(70);

        TextView textView = view.findViewById(R.id.tv_tag);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = width / 4;
        textView.setLayoutParams(layoutParams);
        textView.setSelected(tag.isSelected);
        textView.setText(tag.getName());
        textView.setTextSize(12);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        return view;
    }
}
