/*
 * Builds one text tag per route stop for a flow layout in the scheduling preview.
 */
package app.exercise.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class RouteTagAdapter extends TagAdapter<String> {

    public final SchedulingPreviewActivity activity;
    public final String[] routes;

    public RouteTagAdapter(SchedulingPreviewActivity activity, List<String> items, String[] routes) {
        super(items);
        this.activity = activity;
        this.routes = routes;
    }

    @Override
    public View getView(FlowLayout parent, int position, String content) {
        // Inflating with the parent but without attaching lets the item layout's parameters apply
        // while the flow layout adds the view itself.
        TextView tv = (TextView) LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_scheduling_route, parent, false);
        // Only the tag whose position equals routes.length - 1 loses its compound drawables: with
        // three routes, positions 0 and 1 keep them and 2 does not, so routes must match items in
        // count.
        if (position==routes.length-1) {
            tv.setCompoundDrawables(null, null, null, null);
        }
        tv.setText(content);
        return tv;
    }

}
