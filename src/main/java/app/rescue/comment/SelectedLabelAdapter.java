/*
 * Builds the views for a flow layout of selected labels, each showing its text and a delete icon,
 * and reports taps to a LabelListener by list position. Tapping the icon calls onLabelDelete, and
 * tapping anywhere else on the label calls onLabelClick.
 */
package app.rescue.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SelectedLabelAdapter extends TagAdapter<String> {

    public LayoutInflater inflater;
    public LabelListener listener;

    public SelectedLabelAdapter(Context context, List<String> datas, LabelListener listener) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = inflater.inflate(R.layout.item_rescue_selector_label, parent, false);
        TextView tvName = view.findViewById(R.id.tv_label_name);
        tvName.setText(s);

        ImageView ivDelete = view.findViewById(R.id.iv_label_delete);
        // The position is the one bound when this view was built, so after the list changes the
        // views must be rebuilt or taps report stale indexes.
        ivDelete.setOnClickListener(v -> listener.onLabelDelete(position));
        view.setOnClickListener(v -> listener.onLabelClick(position));

        return view;
    }

    public interface LabelListener {
        void onLabelClick(int position);

        void onLabelDelete(int position);
    }
}
