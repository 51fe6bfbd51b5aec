/*
 * Connects a yardHolder's twenty-one views: the location line, the first place card, the first
 * route card, the comment count with its empty hint, and the praise row. It also routes taps on
 * three of these views to the holder's onViewClicked. Each clickable view is kept in its own field
 * so unbind can detach its listener later. Unbinding nulls the holder fields, then removes the
 * three listeners and forgets those views, and it may run only once.
 */
package com.selreria.crosscountry.travels.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelDetailAdapter$yardHolder_ViewBinding implements Unbinder {
    private TravelDetailAdapter.yardHolder target;

    /**
     * These are the views that got a click listener in the constructor, held so unbind can set
     * their listeners back to null. They are kept apart from the holder's fields because unbind
     * clears those first.
     */
    private View addressView;
    private View yardClickView;
    private View routeClickView;

    @UiThread
    public TravelDetailAdapter$yardHolder_ViewBinding(final TravelDetailAdapter.yardHolder target, View source) {
        this.target = target;

        // This scratch variable is reused for each clickable view: the view is looked up untyped,
        // cast into the holder field, stored for unbind and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_location_address, "field 'tvLocationAddress' and method 'onViewClicked'");
        target.tvLocationAddress = Utils.castView(view, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
        addressView = view;
        // DebouncingOnClickListener drops a further tap on any view using this listener class
        // until the main thread has handled the current one, so a rapid double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onViewClicked's switch handles only the place and route cards, so taps on the
                // address line fall into its default branch and do nothing.
                target.onViewClicked(view);
            }
        });
        target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tvYardName'", TextView.class);
        target.tvYardAddress = Utils.findRequiredViewAsType(source, R.id.tv_yard_address, "field 'tvYardAddress'", TextView.class);
        target.tvYardViewNum = Utils.findRequiredViewAsType(source, R.id.tv_yard_view_num, "field 'tvYardViewNum'", TextView.class);
        // onBindViewHolder later calls setOnClickListener on this same view with its own lambda,
        // which replaces this debounced listener on the place card from the first bind on.
        view = Utils.findRequiredView(source, R.id.yard_view, "field 'yardView' and method 'onViewClicked'");
        target.yardView = Utils.castView(view, R.id.yard_view, "field 'yardView'", RelativeLayout.class);
        yardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivCoverRoute = Utils.findRequiredViewAsType(source, R.id.iv_cover_route, "field 'ivCoverRoute'", ImageView.class);
        target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
        target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
        target.tvRouteLineDistance = Utils.findRequiredViewAsType(source, R.id.tv_route_line_distance, "field 'tvRouteLineDistance'", TextView.class);
        target.tvRouteTime = Utils.findRequiredViewAsType(source, R.id.tv_route_time, "field 'tvRouteTime'", TextView.class);
        target.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
        target.tvRouteAddTime = Utils.findRequiredViewAsType(source, R.id.tv_route_add_time, "field 'tvRouteAddTime'", TextView.class);
        // The route card keeps this listener, which opens the route detail for the first entry of
        // the travel's route list.
        view = Utils.findRequiredView(source, R.id.rl_route, "field 'rlRoute' and method 'onViewClicked'");
        target.rlRoute = Utils.castView(view, R.id.rl_route, "field 'rlRoute'", RelativeLayout.class);
        routeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This is the horizontal strip holding both cards; the adapter hides it when both the
        // place card and the route card are gone.
        target.yardRouteContainer = Utils.findRequiredViewAsType(source, R.id.scrollview_yard_route, "field 'yardRouteContainer'", HorizontalScrollView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_community_count, "field 'tvCommentCount'", TextView.class);
        target.yardCover = Utils.findRequiredViewAsType(source, R.id.yard_cover, "field 'yardCover'", ImageView.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.travel_comment_layout, "field 'commentLayout'", LinearLayout.class);
        target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
        target.ivPraiseStatus = Utils.findRequiredViewAsType(source, R.id.iv_praise_status, "field 'ivPraiseStatus'", ImageView.class);
        target.llPraiseCount = Utils.findRequiredViewAsType(source, R.id.ll_praise_count, "field 'llPraiseCount'", LinearLayout.class);
        target.rvPraiseUser = Utils.findRequiredViewAsType(source, R.id.rv_praise_user, "field 'rvPraiseUser'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TravelDetailAdapter.yardHolder target = this.target;
        // A second unbind throws here, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocationAddress = null;
        target.tvYardName = null;
        target.tvYardAddress = null;
        target.tvYardViewNum = null;
        target.yardView = null;
        target.ivCoverRoute = null;
        target.tvRoute = null;
        target.tvRouteName = null;
        target.tvRouteLineDistance = null;
        target.tvRouteTime = null;
        target.tvRouteSpeed = null;
        target.tvRouteAddTime = null;
        target.rlRoute = null;
        target.yardRouteContainer = null;
        target.tvCommentCount = null;
        target.yardCover = null;
        target.commentLayout = null;
        target.tvPraiseCount = null;
        target.ivPraiseStatus = null;
        target.llPraiseCount = null;
        target.rvPraiseUser = null;

        // Listener removal uses the separately stored views, which is why it can run after the
        // holder fields are nulled. Dropping the listeners also drops their reference to the
        // holder.
        addressView.setOnClickListener(null);
        addressView = null;
        yardClickView.setOnClickListener(null);
        yardClickView = null;
        routeClickView.setOnClickListener(null);
        routeClickView = null;
    }
}
