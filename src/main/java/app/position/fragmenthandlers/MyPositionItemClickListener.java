/*
 * Opens CollectionPositionDetailActivity for a tapped row of MyPositionFragment's list. The row
 * index is stored on the fragment first, and a statistics event is logged after the launch;
 * adapter items must be PositionDetailRes.
 */
package app.position.fragmenthandlers;

import android.view.View;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.common.ui.fragment.MyPositionFragment;

import app.comment.StatisticsTracker;
import app.ui.adapter.BindingRecyclerAdapter;

public class MyPositionItemClickListener implements BindingRecyclerAdapter.OnItemClickListener {
    public final MyPositionFragment fragment;

    public MyPositionItemClickListener(final MyPositionFragment pFragment) {
        this.fragment = pFragment;
    }

    @Override // app.ui.adapter.BindingRecyclerAdapter.OnItemClickListener
    public void onItemClick(View v, int position) {
        // position is a fragment field that the delete flow also sets, so it holds whichever row
        // was last tapped or deleted.
        this.fragment.position = position;
        CollectionPositionDetailActivity.launch(this.fragment.getActivity(), (PositionDetailRes) this.fragment.adapter.getItems().get(position));
        StatisticsTracker.onEvent("collection_location_list_PE");
    }
}
