/*
 * Builds removable tag chips for a FlowLayout from a list of strings, inflating each from the
 * garage flow item layout with the given activity. Tapping a chip's delete icon and tapping its
 * text both report the chip's index to the PositionListener.
 */
package app.club.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import app.recycler.gesture.PositionListener;

import java.util.List;

public class TagFlowAdapter extends TagAdapter<String> {

    public Activity activity;
    /**
     * May be null; in that case taps on a chip do nothing.
     */
    public PositionListener listener;

    public TagFlowAdapter(Activity activity, List<String> list, PositionListener listener) {
        super(list);
        this.activity = activity;
        this.listener = listener;

    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_flow_layout_garage, parent, false);
        // position is captured when the view is built, so the reported index is the one this chip
        // had at that moment.
        view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });
        view.findViewById(R.id.tv_tag).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositionSelected(position);
            }
        });
        TextView tag = (TextView) view.findViewById(R.id.tv_tag);

        tag.setText(s);
        return view;
    }

}
