/*
 * Header binder used for pages that have no header binder of their own. Binding only switches the
 * row's empty view to its no-data state.
 */
package app.user.adapter;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.demo.main.adapter.binder.CommonHeadViewbinder;
import com.yueyexia.app.R;

public class HeadViewBinder extends CommonHeadViewbinder {
    public final HomeTravelsPagerAdapter pagerAdapter;
    public HeadViewBinder(HomeTravelsPagerAdapter pagerAdapter,int resource) {
        super(resource);
        this.pagerAdapter=pagerAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHeadViewHolder holder, @NonNull HeadViewData headViewData) {
        // Expects the header layout to contain a view with id empty_view.
        UIEmptyView emptyView=holder.itemView.findViewById(R.id.empty_view);
        emptyView.showNotData();
    }
}
