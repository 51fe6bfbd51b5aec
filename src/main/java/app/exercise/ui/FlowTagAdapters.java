/*
 * Two flow-layout tag adapters, one for yards and one for clubs, share the same removable-chip
 * layout. Each chip shows a name and has a delete icon that removes its entry from items and
 * redraws the tags.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.YardListInfo;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FlowTagAdapters {


    /**
     *   球场
     */
    public static  class YardTagAdapter extends TagAdapter<YardListInfo> {

        public Context context;
        public List<YardListInfo> items;

        public YardTagAdapter(Context context, List<YardListInfo> items) {
            super(items);
            this.context = context;
            this.items = items;
            this.notifyDataChanged();
        }


        @Override
        public View getView(FlowLayout parent, final int position, YardListInfo yardListInfo) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_flow_layout_yard, parent, false);
            View ivDelete = view.findViewById(R.id.iv_delete);
            // The position is captured when the chip is built, and notifyDataChanged rebuilds the
            // chips. Example: with three yards, deleting index 1 leaves two, redrawn as 0 and 1.
            ivDelete.setOnClickListener(v -> {
               items.remove(position);
               notifyDataChanged();
            });
            TextView viewById = view.findViewById(R.id.tv_tag);
            // The name is read from items by position rather than from the passed-in entry.
            viewById.setText(items.get(position).getPlaceName());

            return view;
        }

    }


    public static class ClubTagAdapter extends TagAdapter<ClubInfo> {

        public Context context;
        public List<ClubInfo> items;

        public ClubTagAdapter(Context context, List<ClubInfo> items) {
            super(items);
            this.context = context;
            this.items = items;
            this.notifyDataChanged();
        }


        @Override
        public View getView(FlowLayout parent, final int position, ClubInfo yardListInfo) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_flow_layout_yard, parent, false);
            View ivDelete = view.findViewById(R.id.iv_delete);
            ivDelete.setOnClickListener(v -> {
                items.remove(position);
                notifyDataChanged();
            });
            TextView viewById = view.findViewById(R.id.tv_tag);
            // Club names are likewise read from items at the position.
            viewById.setText(items.get(position).getClubName());
            return view;
        }


    }
}
