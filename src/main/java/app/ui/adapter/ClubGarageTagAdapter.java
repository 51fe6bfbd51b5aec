/*
 * Builds the tag views for a flow layout of club garage labels, inflating one item_club_garage
 * TextView per tag with the context taken from the owning club list adapter; only the first three
 * tags (positions 0 to 2) get their text and are shown.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.adapter.MyClubListAdaprer;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

public class ClubGarageTagAdapter extends TagAdapter<String> {

    private final MyClubListAdaprer adapter;

    public ClubGarageTagAdapter(MyClubListAdaprer adapter, String[] tags) {
        super(tags);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, final int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(MyClubListAdaprer.getContext(adapter)).inflate(R.layout.item_club_garage, parent, false);
        if (position >= 3) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(s);
        }
        return tv;
    }
}
