/*
 * Supplies tag views for a FlowLayout from a string array, inflating each from the club garage
 * item layout with the ClubListAdapter's context.
 */
package app.club.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.club.adapter.ClubListAdapter;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

public class GarageTagAdapter extends TagAdapter<String> {

    public final ClubListAdapter adapter;

    public GarageTagAdapter(ClubListAdapter clubListAdapter, String[] split) {
        super(split);
        adapter = clubListAdapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(ClubListAdapter.getContext(adapter))
                .inflate(R.layout.item_club_garage, parent, false);
        // Only the first three tags are shown. For tags {a,b,c,d}, index 3 is still inflated, but
        // it is set GONE and left without text.
        if (position >= 3) {
            tv.setVisibility(View.GONE);
            return tv;
        }
        tv.setText(s);
        return tv;
    }
}
