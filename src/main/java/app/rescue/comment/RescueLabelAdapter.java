/*
 * Supplies the views for a flow layout of plain text labels: each string in the list is inflated
 * into an item_rescue_label view with the text set on its tv_flag view.
 */
package app.rescue.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class RescueLabelAdapter extends TagAdapter<String> {

    public LayoutInflater inflater;

    public RescueLabelAdapter(Context context, List<String> datas) {
        super(datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflated against the parent for its layout params but not attached, since the flow
        // layout adds the view itself.
        View view = inflater.inflate(R.layout.item_rescue_label, parent, false);
        TextView textView = view.findViewById(R.id.tv_flag);
        textView.setText(s);
        return view;
    }

}
