/*
 * Renders the empty-state row for a HeadViewData item: when such a row is bound, its empty_view
 * widget is told to show a fixed no-data message.
 */
package app.topic.ui;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.yueyexia.app.R;

public class EmptyViewBinder extends CommonHeadViewbinder {

    public final TravelsPagerAdapter pager;

    public EmptyViewBinder(TravelsPagerAdapter pager, int layoutRes) {
        super(layoutRes);
        this.pager = pager;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData item) {
        // The item's contents are never read, so every HeadViewData row bound here shows the same
        // message.
        UIEmptyView emptyView = holder.itemView.findViewById(R.id.empty_view);
        emptyView.showNotData("这里空空如也");
    }

}
